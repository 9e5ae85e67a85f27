// Stand-in for the analytics protobuf internals (qzenjcqxqzxeszp_2); do_ is the UTF-8 charset.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class qzenjcqxqzxeszp_2 {
    public static final Charset do_ = StandardCharsets.UTF_8;

    private qzenjcqxqzxeszp_2() {
    }
}
