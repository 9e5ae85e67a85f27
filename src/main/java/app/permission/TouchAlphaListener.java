/*
 * Dims a touched view to half opacity while it is pressed and restores full opacity on release or
 * cancel. It always returns false, so the touch is not consumed and the view's own click handling
 * still runs.
 */
package app.permission;

import android.view.MotionEvent;
import android.view.View;

public final class TouchAlphaListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // MotionEvent action codes: 0 down, 1 up, 3 cancel; 2 (move) and anything else leave
            // alpha unchanged.
            case 0:
                v.setAlpha(0.5f);
                break;
            case 1:
            case 3:
                v.setAlpha(1.0f);
                break;
            case 2:
            default:
                return false;
        }
        return false;
    }
}
