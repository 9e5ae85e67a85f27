// Stand-in for a Mobile Ads internal result listener (vpfdjdxyhlcpdjx); no ad work runs, so the
// results it is given are kept nowhere.
package com.google.android.gms.internal.ads;

public class vpfdjdxyhlcpdjx implements akdqyzuvfenchst {
    @Override
    public void w0(Object result) {
    }
}
