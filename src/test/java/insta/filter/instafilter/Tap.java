/*
 * Lets Robolectric tests click a view through the window's own touch dispatch, so hit testing and
 * the view's touch handling run as they would on a device.
 */
package insta.filter.instafilter;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/** Taps as a finger does: a down and an up at a view's on-screen centre, sent to its window. */
final class Tap {
    private Tap() {}

    static void on(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The view posts its click when the up event arrives, so the main looper is idled here to
        // run that click before on returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
