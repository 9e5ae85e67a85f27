/*
 * Touches map the finger's x to a whole star count through setRating, which clamps to 0 to 5,
 * redraws and tells the listener only when the value changes; onDraw builds each star as a
 * ten-point path and fills those whose index is below rating. The preferred size is 36 dp per
 * star.
 */
package insta.filter.instafilter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import focus.RotationListener;

/**
 * Five stars that the user sets by touching: the touched star and those before it fill. Each change
 * of rating goes to the listener.
 */
public class RatingBar extends View {
    private static final int STARS = 5;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private RotationListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledPaint.setColor(Color.parseColor("#FFC107"));
        emptyPaint.setColor(Color.parseColor("#5A5A5A"));
    }

    public void setOnRatingBarChangeListener(RotationListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamping and then comparing means a drag that stays within one star fires the listener
        // once, not on every move.
        float value = Math.max(0, Math.min(STARS, rating));
        if (value != this.rating) {
            this.rating = value;
            invalidate();
            if (listener != null) {
                listener.onValueChanged(value);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses this preferred size unless the parent's measure spec fixes or caps it.
        int starSize = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(starSize * STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS;
            // Before layout the width is 0, so cell is 0 and the touch changes nothing instead of
            // dividing by zero.
            if (cell > 0) {
                // Width 500 with no padding gives cell 100: x 250 gives ceil(2.5) = 3 stars, x 200
                // gives 2, and an x left of the stars gives 0 or less, clamped to 0.
                setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / cell));
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            // Consuming DOWN keeps the MOVE and UP of the same gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS;
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        float outer = size * 0.45f;
        float inner = outer * 0.45f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STARS; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            star.reset();
            for (int point = 0; point < 10; point++) {
                // Points step 36 degrees starting straight up and alternate outer and inner
                // radius, which traces a five-pointed star.
                double angle = Math.PI / 5 * point - Math.PI / 2;
                float radius = point % 2 == 0 ? outer : inner;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy + (float) (radius * Math.sin(angle));
                if (point == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            // A rating of 2.5 set from code fills stars 0, 1 and 2, since 2 < 2.5; no star is ever
            // drawn half full.
            canvas.drawPath(star, i < rating ? filledPaint : emptyPaint);
        }
    }
}
