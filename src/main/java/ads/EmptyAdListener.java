/*
 * AdListener with an empty try_ override for LoadAdError; AdHelper gives one to each native ad
 * loader.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdListener extends AdListener {
    @Override
    public final void try_(LoadAdError loadAdError) {
    }
}
