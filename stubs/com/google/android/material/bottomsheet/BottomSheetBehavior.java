// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: the state callbacks
// (j) of a bottom sheet view, one behavior per view.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    private static final WeakHashMap<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    /** The state callbacks. */
    public final ArrayList<BottomSheetCallback> j = new ArrayList<>();

    /** Told of the sheet's state changes. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    /** The behavior of view (one per view). */
    public static BottomSheetBehavior from(View view) {
        BottomSheetBehavior behavior = BEHAVIORS.get(view);
        // Any view gets a fresh behavior here; the library's from throws unless the view's
        // CoordinatorLayout params hold a BottomSheetBehavior.
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }
}
