/*
 * Empty marker interface with no methods.
 */
package app.crop.handler;

public interface CropMarker {}
