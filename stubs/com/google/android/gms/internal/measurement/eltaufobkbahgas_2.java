// Stand-in for the analytics protobuf schema (eltaufobkbahgas_2); for_ writes a message's fields
// through a writer.
package com.google.android.gms.internal.measurement;

import app.appid.AppIdHolder;

public interface eltaufobkbahgas_2 {
    void for_(Object message, AppIdHolder writer);
}
