/*
 * Holds one shared instance, INSTANCE, created once in the static initializer. The BigDecimal
 * bounds built there stay in local variables and are never stored in fields.
 */
package app.ads.revenue;

import app.barcode.Keyword;
import util.concurrent.Marker;

import java.math.BigDecimal;

public final class SafeDecimalBounds implements Marker, Keyword {
    public static final SafeDecimalBounds INSTANCE;

    static {
        BigDecimal valueOf = BigDecimal.valueOf(-9007199254740991L);
        BigDecimal valueOf2 = BigDecimal.valueOf(9007199254740991L);
        INSTANCE = new SafeDecimalBounds();
    }
}
