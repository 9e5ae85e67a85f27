/*
 * Single-method interface returning a BarcodeMatrix; format is an int and hints is an untyped map.
 */
package app.barcode;

import java.util.Map;

import app.matrix.BarcodeMatrix;

/**
 * Encodes text as a barcode of the given format and size in pixels.
 */
public interface BarcodeEncoder {
    BarcodeMatrix encode(String contents, int format, int width, int height, Map hints);
}
