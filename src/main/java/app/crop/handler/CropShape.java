/*
 * Two crop window outlines: rectangular or oval.
 */
package app.crop.handler;

public enum CropShape {
    RECTANGLE,
    OVAL
}
