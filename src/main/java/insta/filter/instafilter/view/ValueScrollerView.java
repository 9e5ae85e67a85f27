/*
 * A horizontal dial control that stacks a transparent HorizontalScrollView holding a tick-drawn
 * strip, a fixed center indicator and two edge shadows. onMeasure makes the strip as wide as the
 * view plus value*pixelsPerOneValue on each side, and computes centerOffset, the scroll position
 * that stands for zero. Every scroll, whether from touch or from setCurrentValue, reaches
 * notifyValueChanged. It maps scrollX back into -value..value, stores the result in currentValue
 * and, when a listener is set, pushes the change into an InstaFilterPanel. Lifting a finger posts
 * a delayed SnapRunnable, and the next touch-down cancels it.
 */
package insta.filter.instafilter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import photo.editor.editor.panel.InstaFilterPanel;
import photo.editor.editor.scroll.SnapRunnable;

public class ValueScrollerView extends FrameLayout {

    public ValueListener valueListener;
    public float centerOffset;
    public int indicatorOffset;
    public float currentValue = 0; // 実際に渡す値
    public int pixelsPerOneValue; // = 候補の値 * pixelPerOneValue が仮想widthになる
    public float value; // selectable range is -value..value
    /**
     * Start values that no real size matches, so the first onMeasure always runs the layout block.
     */
    public int measuredHeight = -1023;
    public int measuredWidth = -1103;
    public ScrollerView scroller;
    public DividerLineView valueDividerLineView;
    public View currentValueIndicator;
    public View leftShadow;
    public View rightShadow;

    public ValueScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Class<?> thisClass = this.getClass();

        String accelerateManagerClassName = thisClass.getName();
        pixelsPerOneValue = dpToPx(12);
        // The default range is -180..180, though the panel angle set in notifyValueChanged is held
        // to ±45.
        value = 180;

        scroller = new ScrollerView(context);
        valueDividerLineView = new DividerLineView(context);
        currentValueIndicator = new View(context);
        leftShadow = new View(context);
        rightShadow = new View(context);

        // Make ScrollerView's background transparent.
        scroller.setBackgroundColor(Color.TRANSPARENT);
        valueDividerLineView.setBackgroundColor(Color.TRANSPARENT);

        // Add line view.
        LinearLayout lineViewWrapper = new LinearLayout(context);
        // The wrapper fills the scroller's height so the tick strip spans it top to bottom.
        lineViewWrapper.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT));
        lineViewWrapper.setOrientation(LinearLayout.HORIZONTAL);
        lineViewWrapper.addView(valueDividerLineView);

        scroller.addView(lineViewWrapper);

        addView(scroller);
        addView(currentValueIndicator);
        addView(leftShadow);
        addView(rightShadow);
        rightShadow.setRotation(180); // Mirror the shadow for the right edge.

        // Set default background color.
        if (getBackground() == null) {
            // This goes through the override below, so the edge shadows also fade from black.
            this.setBackgroundColor(Color.BLACK);
        }

        setCurrentValueIndicatorColor(Color.YELLOW);
    }

    public void setCurrentValue(float value) {
        // Dispatch is switched off so the onScrollChanged fired by scrollTo does not notify. The
        // explicit call that follows then notifies exactly once before dispatch is switched back
        // on.
        scroller.dispatchEnabled = false;
        // Example: value 10, pixelsPerOneValue 24 and centerOffset 4320 give scrollX 4560.
        scroller.scrollTo((int) Math.round(value * pixelsPerOneValue + centerOffset), 0);
        scroller.notifyValueChanged();
        scroller.dispatchEnabled = true;
    }

    public void setValueDividerLineColor(int color) {
        valueDividerLineView.linePaint.setColor(color);
    }

    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scales by densityDpi/160 and truncates, e.g. 12 dp at 480 dpi gives 36 px.
        int px = (int) (displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT * dp);
        return px;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public int getPixelsPerOneValue() {
        return pixelsPerOneValue;
    }

    public HorizontalScrollView getScroller() {
        return scroller;
    }

    public float getValue() {
        return value;
    }

    public View getValueDividerLineView() {
        return valueDividerLineView;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Derived geometry is rebuilt only when the measured size changes. Calls to setValue or
        // setPixelsPerOneValue reshape the strip at the next size change.
        if (width != measuredWidth || height != measuredHeight) {

            measuredWidth = width;
            measuredHeight = height;

            // Example: width 1080, value 180 and 24 px per value give 1080 + 8640 = 9720.
            int virtualWidth = width + (int) Math.ceil(value * pixelsPerOneValue * 2D);

            // The indicator covers the top 60% of the height, e.g. a 100 px view gives offset 40
            // and a 60 px indicator.
            indicatorOffset = Math.round(measuredHeight * .4f);

            // With the numbers above this is 4860 - 540 = 4320, exactly half the scroll range of
            // 9720 - 1080. Scrolling there puts the strip's middle under the indicator.
            centerOffset = virtualWidth / 2f - measuredWidth / 2f;

            // Update current value indicator's layout.
            int indicatorWidth = dpToPx(2);
            currentValueIndicator.getLayoutParams().width = indicatorWidth;
            currentValueIndicator.getLayoutParams().height = measuredHeight - indicatorOffset;
            // Centers the 2 dp indicator horizontally over the view.
            currentValueIndicator.setX(measuredWidth / 2f - indicatorWidth / 2f);
            currentValueIndicator.setY(0);
            currentValueIndicator.requestLayout();

            // Update scroller's virtual size.
            valueDividerLineView.getLayoutParams().width = virtualWidth;
            valueDividerLineView.requestLayout();
            valueDividerLineView.invalidate();

            // Update shadow view's size.
            int shadowWidth = (int) (measuredWidth / 4.46423f);

            leftShadow.getLayoutParams().width = shadowWidth;
            leftShadow.setX(0);
            leftShadow.requestLayout();

            rightShadow.getLayoutParams().width = shadowWidth;
            rightShadow.setX(measuredWidth - shadowWidth);
            rightShadow.requestLayout();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        setShadowColor(color);
    }

    public void setCurrentValueIndicatorColor(int color) {
        currentValueIndicator.setBackgroundColor(color);
    }

    public void setPixelsPerOneValue(int pixelsPerOneValue) {
        this.pixelsPerOneValue = pixelsPerOneValue;
    }

    public void setShadowColor(int color) {
        GradientDrawable shadowGradient = new GradientDrawable();
        shadowGradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        shadowGradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        shadowGradient.setColors(new int[]{color, Color.TRANSPARENT});
        leftShadow.setBackground(shadowGradient);
        rightShadow.setBackground(shadowGradient);
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setValueListener(ValueListener l) {
        valueListener = l;
    }

    public class DividerLineView extends View {

        public Paint linePaint;

        public DividerLineView(Context context) {
            super(context);
            linePaint = new Paint();

            linePaint.setStrokeWidth(dpToPx(1));
            linePaint.setColor(Color.WHITE);
        }

        @Override
        public void onDraw(Canvas canvas) {

            float leftDrawX;
            float rightDrawX;

            float startX = getWidth() / 2f;
            float drawX;
            float top;
            float bottom;
            int alpha;
            // Ticks are drawn in pairs outward from the strip's center, one pixelsPerOneValue
            // apart. The loop stops as soon as either side leaves the view. Example: width 9720
            // and 24 px per value stop at i = 203, because 4860 - 4872 < 0.
            for (int i = 0; ; i++) {
                drawX = pixelsPerOneValue * i;
                leftDrawX = startX + drawX;
                rightDrawX = startX - drawX;
                if (leftDrawX > getWidth() || rightDrawX < 0) {
                    break;
                }

                top = indicatorOffset;
                // Ticks end indicatorOffset above the bottom edge.
                bottom = getHeight() - indicatorOffset;

                // Every fifth tick starts higher, at 0.8 of indicatorOffset, and is fully opaque.
                // The others are half transparent.
                if (i % 5 == 0) {
                    top = indicatorOffset * .8f;
                    alpha = 0xFF;
                } else {
                    alpha = 0x7F;
                }

                // Lines beyond the selectable range are dimmed.
                if (drawX > value * pixelsPerOneValue) {
                    alpha = 38;
                }

                linePaint.setAlpha(alpha);

                canvas.drawLine(leftDrawX, top, leftDrawX, bottom, linePaint);
                canvas.drawLine(rightDrawX, top, rightDrawX, bottom, linePaint);
            }
            super.onDraw(canvas);
        }
    }

    // Implemented by InstaFilterPanel, which notifyValueChanged updates directly.
    public interface ValueListener {
    }

    public class ScrollerView extends HorizontalScrollView {

        public int lastScrollX;
        /**
         * Delay in milliseconds before the snap runnable runs after a release.
         */
        public int snapDelay = 100;
        public boolean dispatchEnabled = true;

        /**
         * The Handler is bound to the looper of the thread that builds the view.
         */
        public Handler handler = new Handler();
        public Runnable snapRunnable = new SnapRunnable(this);

        public void notifyValueChanged() {
            // Notify value changing event.
            float progress = (((float) getScrollX() - centerOffset) / centerOffset);

            if (progress < -1) {
                progress = -1;
            } else if (progress > 1) {
                progress = 1;
            }

            float current = progress * value;
            // currentValue keeps the unsnapped value. Only the panel sees the zero snap below.
            currentValue = current;

            if (valueListener != null) {
                getScrollX();
                // The listener must be an InstaFilterPanel, or this cast throws.
                InstaFilterPanel panel = (InstaFilterPanel) valueListener;
                // Values close to zero snap to zero.
                if (current >= -0.3f && current <= 0.3f) {
                    current = 0;
                }
                // The rotation is applied as an increment from the panel's last value, e.g. going
                // from 5 to 7.5 rotates by 2.5.
                float delta = current - panel.lastValue;
                panel.lastValue = current;
                // When ignoreNextChange is set, lastValue is still updated but this one change is
                // not applied to the rotation. The flag is then cleared below.
                if (panel.applyEnabled && !panel.ignoreNextChange) {
                    panel.rotateView.rotateBy(delta);
                    panel.rotateView.refresh();
                }
                // The string from valueFormat is parsed back into a Float, so the text shows
                // Float's own rendering of the rounded number, such as "10.0".
                panel.valueText.setText("" + Float.valueOf(panel.valueFormat.format(current)));
                panel.ignoreNextChange = false;
                // Keep the angle within -45..45.
                if ((panel.angle = current) > 45) {
                    panel.angle = 45;
                }
                if (panel.angle < -45) {
                    panel.angle = -45;
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // On release the scroll position is recorded and the snap is scheduled. A new press
            // clears every pending callback on this handler, so a snap from an earlier release
            // cannot fire mid-drag.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                lastScrollX = getScrollX();
                handler.postDelayed(snapRunnable, snapDelay);
            } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacksAndMessages(null);
            }

            // The event is always passed on so that normal scrolling and fling still happen.
            return super.onTouchEvent(ev);
        }

        public ScrollerView(Context context) {
            super(context);
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);

            // This is false only inside setCurrentValue, which notifies by itself.
            if (dispatchEnabled) {
                notifyValueChanged();
            }
        }
    }
}
