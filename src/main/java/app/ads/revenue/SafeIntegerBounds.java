/*
 * Holds one shared instance, INSTANCE, created once in the static initializer. The BigInteger
 * bounds built there stay in local variables and are never stored in fields.
 */
package app.ads.revenue;

import app.barcode.Keyword;
import util.concurrent.Marker;

import java.math.BigInteger;

public final class SafeIntegerBounds implements Marker, Keyword {
    public static final SafeIntegerBounds INSTANCE;

    static {
        BigInteger valueOf = BigInteger.valueOf(-9007199254740991L);
        BigInteger valueOf2 = BigInteger.valueOf(9007199254740991L);
        INSTANCE = new SafeIntegerBounds();
    }
}
