// Stand-in for the Play services future callback (huihxbyngegzdfq): if_ on success, continue_ on
// failure.
package com.google.android.gms.internal.ads;

public interface huihxbyngegzdfq {
    void if_(Object result);

    void continue_(Throwable throwable);
}
