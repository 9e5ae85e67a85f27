/*
 * Enumerates four ways of fitting an image inside a view.
 */
package app.crop.handler;

public enum ScaleType {
    FIT_CENTER,
    CENTER,
    CENTER_CROP,
    CENTER_INSIDE
}
