// Stand-in for the analytics protobuf message base (sykpnllmhuqpnir_2); do_ is its serialized
// size under a schema.
package com.google.android.gms.internal.measurement;

public abstract class sykpnllmhuqpnir_2 implements dnkeckqoipvenfs_2 {
    public abstract int do_(eltaufobkbahgas_2 schema);
}
