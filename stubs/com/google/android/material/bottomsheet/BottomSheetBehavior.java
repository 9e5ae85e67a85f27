// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: the expanded or
// collapsed state of a bottom sheet view; a state change is passed to the callbacks in j.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    private static final WeakHashMap<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    /** The state callbacks. */
    public final ArrayList<BottomSheetCallback> j = new ArrayList<>();
    private final View mSheet;
    private int mState = STATE_COLLAPSED;

    /** Told of the sheet's state changes. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    BottomSheetBehavior(View sheet) {
        mSheet = sheet;
    }

    /** The behavior of view (one per view). */
    public static BottomSheetBehavior from(View view) {
        BottomSheetBehavior behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior(view);
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        if (state == mState) return;
        mState = state;
        for (BottomSheetCallback callback : new ArrayList<>(j)) {
            callback.onSlide(mSheet, state == STATE_EXPANDED ? 1f : 0f);
            callback.onStateChanged(mSheet, state);
        }
    }
}
