// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a plain FrameLayout (no
// constraint solver) that keeps the constraint set it is given.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    private Object mConstraintSet;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The set is only stored and children are still placed as a FrameLayout places them, unlike
     * androidx, which positions them by its constraints.
     */
    public void setConstraintSet(Object constraintSet) {
        mConstraintSet = constraintSet;
        requestLayout();
    }
}
