// Stand-in for a Mobile Ads internal result listener (akdqyzuvfenchst); w0 takes a result or an
// error.
package com.google.android.gms.internal.ads;

public interface akdqyzuvfenchst {
    void w0(Object result);
}
