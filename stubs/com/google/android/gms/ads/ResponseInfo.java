// Stand-in for the Mobile Ads ResponseInfo of a loaded ad; do_ is the adapter class name.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public final String adapterClassName;

    public ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String do_() {
        return adapterClassName;
    }
}
