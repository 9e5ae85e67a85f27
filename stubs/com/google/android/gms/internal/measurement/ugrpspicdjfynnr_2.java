// Stand-in for an obfuscated class the app uses three ways: as the Play billing logger
// (ugrpspicdjfynnr_2(context, log context)), whose private_ is the log context and whose events
// (interface_ failures, protected_ purchase updates) go nowhere; as the builder of a product's
// purchase parameters (no-arg), private_ the product and abstract_ the offer token; and volatile_
// clears the analytics flag cache, which holds nothing.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.android.gms.internal.play_billing.dqmmojkhpeuchye_2;
import com.google.android.gms.internal.play_billing.rosuiizyarbntbt_2;
import com.google.android.gms.internal.play_billing.vvueijtdsjroyae_2;

public final class ugrpspicdjfynnr_2 {
    public Context context;
    public Object private_;
    public String abstract_;

    public ugrpspicdjfynnr_2() {
    }

    public ugrpspicdjfynnr_2(Context context, rosuiizyarbntbt_2 logContext) {
        this.context = context;
        this.private_ = logContext;
    }

    public void interface_(vvueijtdsjroyae_2 failure) {
    }

    public void protected_(dqmmojkhpeuchye_2 update) {
    }

    public static void volatile_() {
    }
}
