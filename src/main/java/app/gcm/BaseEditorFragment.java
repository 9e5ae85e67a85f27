/*
 * Adds a final integer type to an RpcRequest built from the other three arguments.
 */
package app.gcm;

import android.os.Bundle;

public final class BaseEditorFragment extends RpcRequest {
    public final int type;

    public BaseEditorFragment(int i, int i2, Bundle bundle, int i3) {
        super(i, i2, bundle);
        this.type = i3;
    }
}
