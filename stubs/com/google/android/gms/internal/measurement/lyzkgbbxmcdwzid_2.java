// Stand-in for the analytics protobuf byte string (lyzkgbbxmcdwzid_2); native_ is its size.
package com.google.android.gms.internal.measurement;

public abstract class lyzkgbbxmcdwzid_2 {
    public abstract int native_();
}
