// Stand-in for the analytics protobuf output (xkkkatwurcjlvdq_2): switch_ writes a tag, static_
// a raw varint, for_ a byte, goto_ a byte string; the others write a tagged field (try_ int32,
// extends_ uint32, while_ fixed32, import_ int64, case_ fixed64). new_ is the writer that wraps it.
package com.google.android.gms.internal.measurement;

import app.appid.AppIdHolder;

public abstract class xkkkatwurcjlvdq_2 {
    public AppIdHolder new_;

    public abstract void switch_(int field, int wireType);

    public abstract void static_(int value);

    public abstract void for_(byte value);

    public abstract void goto_(lyzkgbbxmcdwzid_2 bytes);

    public abstract void try_(int field, int value);

    public abstract void extends_(int field, int value);

    public abstract void while_(int field, int value);

    public abstract void import_(int field, long value);

    public abstract void case_(int field, long value);
}
