// Stand-in for com.google.android.material.behavior.SwipeDismissBehavior: the swipe settings
// (alpha start and end distances as fractions, the swipe direction) and the check of which views
// it may dismiss.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    /** Fraction of the width at which fading starts. */
    public float case_ = 0f;
    /** Fraction of the width at which the view is fully faded. */
    public float else_ = 0.5f;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int new_ = 2;

    /** Whether view may be swiped away; every view may. */
    public boolean switch_(View view) {
        return true;
    }
}
