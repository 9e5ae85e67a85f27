package app.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.internal.ads.lifdacwhsvgojav;
import com.google.android.gms.internal.ads.unisbdvhbsqgxgg;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback with two variants: kind 0 finishes a {@link zzej} initialization and
 * notifies its pending listeners, kind 1 forwards the result to a
 * {@link lifdacwhsvgojav}.
 */
public final class ResultDispatcher extends unisbdvhbsqgxgg {

    public final Object target;
    public final int kind;

    public ResultDispatcher(zzej target) {
        this.kind = 0;
        this.target = target;
    }
    public ResultDispatcher(lifdacwhsvgojav target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void q1(List sdkConfigSet) {
        // kind is fixed by the constructor used and decides how target is cast. Only 0 and 1 are
        // ever set.
        switch (this.kind) {
            case 0:
                Object mCreator = target;
                ArrayList listeners;
                // Both flags and the listener snapshot change under the same lock, so no caller
                // sees one without the other.
                synchronized (((zzej) mCreator).do_) {
                    Object wrapper = target;
                    zzej originalWrapper = (zzej) wrapper;
                    ((zzej) wrapper).for_ = false;
                    originalWrapper.new_ = true;
                    // Take the pending listeners out under the lock, notify them outside it
                    listeners = new ArrayList<>(originalWrapper.if_);
                    ((zzej) target).if_.clear();
                }

                // Runs after the lock is released and before any listener is called.
                zzej.new_(sdkConfigSet);
                int size = listeners.size();

                // Iterates over the snapshot, so listeners added after the clear are not called
                // here.
                for (int i = 0; i < size; i++) {
                    ((OnInitializationCompleteListener) listeners.get(i)).do_();
                }
                break;
            // Reached for kind 1 and for any value other than 0.
            default:
                ((lifdacwhsvgojav) target).if_(sdkConfigSet);
        }
    }
}
