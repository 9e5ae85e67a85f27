/*
 * Declares an interface with no methods or constants of its own.
 */
package app.crop.handler;

public interface CropMarker2
{
}
