/*
 * Single-method test on a View, usable as a lambda when filtering views.
 */
package compat.platform;

import android.view.View;

public interface ViewPredicate {
    boolean test(View view);
}
