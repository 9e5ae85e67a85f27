// Stand-in for a Mobile Ads internal audio state (mqblsgdqocbeyve): for_ whether audio may play,
// if_ muted, do_ the volume. Nothing plays here.
package com.google.android.gms.internal.ads;

public class mqblsgdqocbeyve {
    public boolean if_;

    public boolean for_(boolean defaultValue) {
        return defaultValue;
    }

    public float do_() {
        return 0.0f;
    }
}
