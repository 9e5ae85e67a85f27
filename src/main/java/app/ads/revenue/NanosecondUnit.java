/*
 * Shared INSTANCE of a type extending KeywordBase and implementing Marker.
 */
package app.ads.revenue;

import app.barcode.KeywordBase;

public final class NanosecondUnit extends KeywordBase implements Marker {
    public static final NanosecondUnit INSTANCE = new NanosecondUnit();
}
