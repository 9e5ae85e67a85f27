/*
 * Base for in-process binder objects; asBinder returns the object itself, so no proxy is involved.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local binder object that is its own interface.
 */
public abstract class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
