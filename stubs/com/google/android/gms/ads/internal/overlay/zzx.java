// Stand-in for the Mobile Ads internal overlay event sink (zzx): do_ the current id, if_ its
// extra, try_ whether an overlay is open; do_(name, params) reports an event, kept nowhere.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public final class zzx {
    public String do_;
    public Object if_;
    public boolean try_;

    public void do_(String event, Map params) {
    }
}
