/*
 * Supplies the measurement flag-override source; create ignores its builder argument, and every
 * call of the returned supplier yields an empty Optional.
 */
package app.json;

import com.google.android.gms.internal.measurement.sfilckbejdixokd_2;

import java.util.Optional;

import app.provider.ValueSupplier;

/** Builds the supplier of flag overrides for the measurement flags of a context. */
public final class SupplierFactory {
    private SupplierFactory() {
    }

    /** The app ships no flag override file, so the supplier always answers with none. */
    public static ValueSupplier create(sfilckbejdixokd_2 builder) {
        return Optional::empty;
    }
}
