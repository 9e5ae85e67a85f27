/*
 * Keeps one Constraint per child id; cloneFrom resets the map and fills it with empty entries, and
 * getConstraint creates entries on demand. prepare selects the options panel's entry,
 * constrainHeight sets its height, and applyTo writes every set height into the children's layout
 * params. When any entry has a ratio, applyTo adds a layout-change listener that refits those
 * children after every layout.
 */
package app.constraint;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import insta.filter.instafilter.R;

/**
 * Edits the sizes of a ConstraintLayout's children: cloneFrom takes one constraint per child,
 * the caller changes them, and applyTo sets them on the layout's children.
 */
public final class ConstraintEditor {
    /**
     * Integer.MIN_VALUE marks unset because it differs from every real height and from
     * MATCH_PARENT and WRAP_CONTENT, which can still be set as heights.
     */
    public static final int UNSET = Integer.MIN_VALUE;

    /**
     * What is set for one child: a fixed height, or a width:height ratio such as "9:16" that the
     * child keeps at the largest size that fits the layout, centred.
     */
    public static final class Layout {
        public int height = UNSET;
        public String dimensionRatio;
    }

    public static final class Constraint {
        public final Layout layout = new Layout();
    }

    public final HashMap<Integer, Constraint> constraints = new HashMap<>();
    public Constraint target;

    public void cloneFrom(ConstraintLayout layout) {
        // Cleared first, so entries from an earlier layout never carry over; children that share
        // an id share one entry.
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            getConstraint(layout.getChildAt(i).getId());
        }
    }

    public Constraint getConstraint(int id) {
        Constraint constraint = constraints.get(id);
        if (constraint == null) {
            constraint = new Constraint();
            constraints.put(id, constraint);
        }
        return constraint;
    }

    /**
     * Picks the tool's options panel as the child that constrainHeight sizes.
     */
    public void prepare() {
        // Must run before constrainHeight, which otherwise dereferences a null target.
        target = getConstraint(R.id.options_holder);
    }

    public void constrainHeight(int height) {
        target.layout.height = height;
    }

    public void applyTo(final ConstraintLayout layout) {
        boolean hasRatio = false;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Constraint constraint = constraints.get(child.getId());
            // Children with no entry, or with an unset height, keep their current layout params.
            if (constraint != null && constraint.layout.height != UNSET) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                params.height = constraint.layout.height;
                child.setLayoutParams(params);
            }
            hasRatio |= constraint != null && constraint.layout.dimensionRatio != null;
        }
        if (hasRatio) {
            // Ratios are fitted after each layout because fitting needs the layout's measured
            // width and height.
            layout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                    fitRatios(layout));
        }
    }

    private void fitRatios(ConstraintLayout layout) {
        int width = layout.getWidth();
        int height = layout.getHeight();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            Constraint constraint = constraints.get(child.getId());
            // A width or height of 0 means the layout has not been sized yet, so nothing is
            // fitted.
            if (constraint == null || constraint.layout.dimensionRatio == null || width == 0 || height == 0) {
                continue;
            }
            String[] parts = constraint.layout.dimensionRatio.split(":");
            // The ratio must be two numbers separated by a colon; anything else makes this line
            // throw.
            float ratio = Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);
            // Takes the widest child that fits. For "9:16" in a 1080x1000 layout, ratio 0.5625
            // gives width min(1080, round(562.5)) = 563 and height min(1000, round(1000.9)) =
            // 1000.
            int childWidth = Math.min(width, Math.round(height * ratio));
            int childHeight = Math.min(height, Math.round(childWidth / ratio));
            // Params are replaced only when the size differs, so the relayout this triggers finds
            // the sizes matching and stops.
            if (child.getWidth() != childWidth || child.getHeight() != childHeight) {
                child.setLayoutParams(new FrameLayout.LayoutParams(childWidth, childHeight, Gravity.CENTER));
            }
        }
    }
}
