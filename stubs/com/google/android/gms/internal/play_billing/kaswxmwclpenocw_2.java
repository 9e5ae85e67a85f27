// Stand-in for the protobuf InvalidProtocolBufferException of Play billing (kaswxmwclpenocw_2);
// do_ is the invalid UTF-8 error.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public final class kaswxmwclpenocw_2 extends IOException {
    public kaswxmwclpenocw_2(String message) {
        super(message);
    }

    public static kaswxmwclpenocw_2 do_() {
        return new kaswxmwclpenocw_2("Protocol message had invalid UTF-8.");
    }
}
