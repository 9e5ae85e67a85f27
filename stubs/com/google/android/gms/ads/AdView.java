// Stand-in for the Mobile Ads banner AdView: an empty view whose load (do_) never fills; the
// listener's failure runs on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public String adUnitId;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The size is ignored and can be set again; the SDK's AdView keeps the size and throws when it
     * is set twice.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No ad is ever paid for, so the listener is never called. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /** Null: no ad was ever loaded. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void do_(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            NoFill.post(listener::try_);
        }
    }
}
