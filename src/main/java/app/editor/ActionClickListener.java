/*
 * Click listener that calls onApply on its callback when its type is 0 and onReset for any other
 * type, doing nothing when the callback is null.
 */
package app.editor;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final ActionCallback callback;

    public ActionClickListener(ActionCallback _callback, int _type) {
        type = _type;
        callback = _callback;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            if (callback != null) {
                callback.onApply();
            }
        } else {
            if (callback != null) {
                callback.onReset();
            }
        }
    }
}
