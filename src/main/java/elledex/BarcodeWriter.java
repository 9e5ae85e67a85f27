/*
 * Holds two groups of static helpers plus a base class for one-dimensional barcode writers. The
 * key helpers copy the platform's key routing for activities, dialogs and other windows on
 * releases before API 28, and cache reflective lookups in static fields. The writer side works
 * like this: a subclass supplies encodePattern, which returns one boolean per module. encode then
 * scales those modules across a BitGrid, with a margin and centring. fillPattern helps subclasses
 * build patterns from runs of bar widths.
 */
package elledex;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.facebook.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import app.barcode.ConditionalProperty;
import app.barcode.EncodeOption;
import app.grid.BitGrid;
import app.json.ObjectChecks;
import app.view.AnalyticsContext;
import app.view.KeyEventTarget;
import app.view.ViewCompat;

public abstract class BarcodeWriter implements ConditionalProperty {
    /**
     * Each reflective lookup is tried at most once. A checked flag records the attempt, so a
     * missing member is never searched for again, and its cached Field or Method stays null.
     */
    public static boolean onKeyListenerChecked = false;
    public static Field onKeyListenerField = null;
    public static boolean menuKeyMethodChecked = false;
    public static Method menuKeyMethod = null;

    // Writes alternating runs of the given widths and returns their total width
    public static int fillPattern(boolean[] zArr, int i, int[] iArr, boolean z) {
        // Starts at index i with colour z, writes width cells of the current colour, then flips
        // the colour. For example, widths {2,1} from index 0 with true give true, true, false and
        // return 3. The array must have room for the total width.
        int i2 = 0;
        for (int i3 : iArr) {
            for (int i4 = 0; i4 < i3; i4++) {
                zArr[i] = z;
                i++;
            }
            i2 += i3;
            z = !z;
        }
        return i2;
    }

    /**
     * On API 28 and later this just calls the target. Before that, an Activity runs
     * onUserInteraction, then the action bar menu hook, then the window, then unhandled-key
     * listeners, then KeyEvent.dispatch. A Dialog tries its own key listener first and then
     * follows the same window path. Any other callback tries the view's unhandled listeners and
     * then the target. A null target returns false.
     */
    public static boolean dispatchKeyEvent(KeyEventTarget target, View view, Window.Callback callback,
                                           KeyEvent keyEvent) {
        if (target == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return target.superDispatchKeyEvent(keyEvent);
        }
        boolean z = true;
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is the action bar window feature and key code 82 is the menu key. Only
            // this pair triggers the reflective onMenuKeyEvent call, and only a true result stops
            // dispatch here.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!menuKeyMethodChecked) {
                        try {
                            Class cls = actionBar.getClass();
                            Class[] clsArr = new Class[1];
                            clsArr[0] = KeyEvent.class;
                            menuKeyMethod = cls.getMethod("onMenuKeyEvent", clsArr);
                        } catch (NoSuchMethodException unused) {
                        }
                        menuKeyMethodChecked = true;
                    }
                    Method method = menuKeyMethod;
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(actionBar, new Object[]{keyEvent});
                            if (invoke != null && ((Boolean) invoke).booleanValue()) {
                                return true;
                            }
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                }
            }
            // The window gets the event before any unhandled-key listener. KeyEvent.dispatch is
            // reached only when neither stage consumed it, and its result becomes the return
            // value.
            if (!window.superDispatchKeyEvent(keyEvent)) {
                View decorView = window.getDecorView();
                if (!ViewCompat.dispatchUnhandled(decorView, keyEvent)) {
                    KeyEvent.DispatcherState state;
                    if (decorView != null) {
                        state = decorView.getKeyDispatcherState();
                    } else {
                        state = null;
                    }
                    return keyEvent.dispatch(activity, state, activity);
                }
            }
            return true;
        } else if (callback instanceof Dialog) {
            DialogInterface.OnKeyListener onKeyListener = null;
            Dialog dialog = (Dialog) callback;
            if (!onKeyListenerChecked) {
                try {
                    // The dialog's key listener sits in a private field, so it is read by
                    // reflection. If the lookup or the read fails, the listener stays null and
                    // only the window path runs.
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    onKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused3) {
                }
                onKeyListenerChecked = true;
            }
            Field field = onKeyListenerField;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused4) {
                }
            }
            if (onKeyListener == null || !onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                Window window2 = dialog.getWindow();
                if (!window2.superDispatchKeyEvent(keyEvent)) {
                    View decorView2 = window2.getDecorView();
                    if (!ViewCompat.dispatchUnhandled(decorView2, keyEvent)) {
                        KeyEvent.DispatcherState state = null;
                        if (decorView2 != null) {
                            state = decorView2.getKeyDispatcherState();
                        }
                        return keyEvent.dispatch(dialog, state, dialog);
                    }
                }
                return true;
            }
            return true;
        } else {
            // The result starts as true and becomes false only when neither the view's unhandled
            // listeners nor the target consume the event.
            if (view == null || !ViewCompat.dispatchUnhandled(view, keyEvent)) {
                if (!target.superDispatchKeyEvent(keyEvent)) {
                    z = false;
                }
            }
            return z;
        }
    }

    /**
     * Before API 28, records per view, through a view tag, which view took each key code. A later
     * up event for that code can then be routed back to the same view. Returns false on API 28 and
     * later, and returns false when the same event instance arrives twice.
     */
    public static boolean handleUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        WeakReference viewRef;
        WeakHashMap weakHashMap = ViewCompat.unhandledMap;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList arrayList = AnalyticsContext.pendingEvents;
        AnalyticsContext analyticsContext2 = (AnalyticsContext) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (analyticsContext2 == null) {
            analyticsContext2 = new AnalyticsContext();
            analyticsContext2.pendingViews = null;
            analyticsContext2.viewsByKeyCode = null;
            analyticsContext2.lastEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, analyticsContext2);
        }
        boolean z = false;
        Reference lastEventRef = analyticsContext2.lastEvent;
        // The same event was already handled
        if (lastEventRef != null && lastEventRef.get() == keyEvent) {
            return false;
        }
        // Weak references keep this per-view state from holding events or views alive.
        analyticsContext2.lastEvent = new WeakReference(keyEvent);
        if (analyticsContext2.viewsByKeyCode == null) {
            analyticsContext2.viewsByKeyCode = new SparseArray();
        }
        SparseArray sparseArray = analyticsContext2.viewsByKeyCode;
        int indexOfKey;
        // Action 1 is key up. An up event removes and takes the stored entry for its key code; any
        // other action only looks the entry up and leaves it in place.
        if (keyEvent.getAction() != 1 || (indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode())) < 0) {
            viewRef = null;
        } else {
            WeakReference removedRef = (WeakReference) sparseArray.valueAt(indexOfKey);
            sparseArray.removeAt(indexOfKey);
            viewRef = removedRef;
        }
        if (viewRef == null) {
            viewRef = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
        }
        if (viewRef != null) {
            View view2 = (View) viewRef.get();
            if (view2 != null && view2.isAttachedToWindow()) {
                ArrayList arrayList2 = (ArrayList) view2.getTag(R.id.tag_unhandled_key_listeners);
                if (arrayList2 != null) {
                    for (int size = arrayList2.size() - 1; size >= 0; size--) {
                        ObjectChecks.assertNullObject(arrayList2.get(size));
                        throw null;
                    }
                }
            }
            // Reports true whenever a view was recorded for this key code, even when that view has
            // since detached.
            z = true;
        }
        return z;
    }

    @Override
    public BitGrid encode(String str, int i, int i2, int i3, Map map) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (i2 < 0 || i3 < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + i2 + 'x' + i3);
        } else {
            int defaultMargin = getDefaultMargin();
            if (map != null) {
                EncodeOption marginOption = EncodeOption.MARGIN;
                if (map.containsKey(marginOption)) {
                    defaultMargin = Integer.parseInt(map.get(marginOption).toString());
                }
            }
            boolean[] encodePattern = encodePattern(str);
            int length = encodePattern.length + defaultMargin;
            int max = Math.max(i2, length);
            int max2 = Math.max(1, i3);
            int i4 = max / length;
            BitGrid grid = new BitGrid(max, max2);
            int i5 = (max - (encodePattern.length * i4)) / 2;
            for (int i6 = 0; i6 < encodePattern.length; i6++) {
                if (encodePattern[i6]) {
                    int i7 = i4;
                    // Each true module fills a full-height column block as wide as one module;
                    // false modules only advance the x position.
                    grid.fillRegion(i5, 0, i7, max2);
                }
                i5 += i4;
            }
            return grid;
        }
    }

    /**
     * Used by encode whenever the hints give no MARGIN; subclasses may override it.
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Must return one entry per module, true for a bar; its length sets the minimum grid width.
     */
    public abstract boolean[] encodePattern(String contents);

}
