// Stand-in for the analytics protobuf message type (dnkeckqoipvenfs_2).
package com.google.android.gms.internal.measurement;

public interface dnkeckqoipvenfs_2 {
}
