// Stand-in for com.balysv.materialripple.MaterialRippleLayout: a FrameLayout around one child (e)
// that takes the touches the child leaves, runs them through the app's ripple gesture listener
// and delivers the click to the child (or as an item click to an enclosing AdapterView);
// the ripple itself is not drawn.
package com.balysv.materialripple;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import ui.ripple.RippleGestureListener;
import ui.ripple.RippleRunnable;

public class MaterialRippleLayout extends FrameLayout {
    /** The wrapped child. */
    public View e;
    /** Set when a long press was consumed, so the following click is dropped. */
    public boolean p;
    /** Report clicks as item clicks of the enclosing AdapterView. */
    public boolean a;
    /** Start the ripple on a long press too. */
    public boolean strictfp_;
    private float mRadius;
    private int mRippleAlpha = 255;
    private final GestureDetector mGestureDetector;

    public MaterialRippleLayout(Context context) {
        this(context, null);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new RippleGestureListener(0, this));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("MaterialRippleLayout can host only one child");
        }
        e = child;
        super.addView(child, index, params);
    }

    /** The current ripple radius of layout. */
    public static float do_(MaterialRippleLayout layout) {
        return layout.mRadius;
    }

    public void setRadius(float radius) {
        // Radius and alpha are only stored, and invalidate finds no onDraw in this stub to use
        // them, while the library paints its ripple circle from them.
        mRadius = radius;
        invalidate();
    }

    public int getRippleAlpha() {
        return mRippleAlpha;
    }

    public void setRippleAlpha(int alpha) {
        mRippleAlpha = alpha;
        invalidate();
    }

    /** Starts a ripple; with nothing drawn, the end action runs at once. */
    public void try_(Runnable endAction) {
        if (endAction != null) endAction.run();
    }

    /** Ends the pressed look after a consumed long press. */
    public void if_() {
        if (e != null) e.setPressed(false);
    }

    /** The nearest enclosing AdapterView. */
    public AdapterView new_() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof AdapterView) return (AdapterView) parent;
            parent = parent.getParent();
        }
        throw new IllegalStateException("Could not find a parent AdapterView");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || e == null || !e.isEnabled()) return super.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                e.setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
                if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
                    post(new RippleRunnable(this));
                }
                post(new RippleRunnable(this, 0));
                break;
            case MotionEvent.ACTION_CANCEL:
                e.setPressed(false);
                break;
            default:
                break;
        }
        return true;
    }
}
