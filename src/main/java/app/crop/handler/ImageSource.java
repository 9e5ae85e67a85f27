/*
 * Two image sources a user can pick: the camera or the gallery.
 */
package app.crop.handler;

public enum ImageSource {
    CAMERA,
    GALLERY
}
