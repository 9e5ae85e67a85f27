/*
 * Seek bar that paints its own thin track and progress band under the stock drawing. The progress
 * and background tints are captured into colors, and the built-in versions are made transparent.
 * In both-sided mode the band runs between the track center and the thumb and a dot marks the
 * center; otherwise it fills from the left edge.
 */
package insta.filter.instafilter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class BothSidedSeekBar extends AppCompatSeekBar {

	public final int strokeWidthPx;
	public final Paint paint = new Paint();
	public int progressColor;
	public int progressBackgroundColor;
	public boolean useBothSideType = true;

	public BothSidedSeekBar(Context context, AttributeSet attributes) {
		super(context, attributes);
		paint.setAntiAlias(true);
		// Goes through the override below, so yellow becomes progressColor and the built-in tint
		// turns transparent.
		setProgressTintList(ColorStateList.valueOf(Color.YELLOW));
		// Converts 2 dp to pixels using densityDpi / 160; for example, 480 dpi gives round(2 × 3)
		// = 6 px.
		strokeWidthPx = Math.round(2 * (getContext().getResources().getDisplayMetrics().densityDpi / 160.0f));
	}

	@Override
	public final void draw(Canvas canvas) {
		Rect bounds = getThumb().getBounds();
		// The band is strokeWidthPx tall, centered on the thumb's vertical center, and spans the
		// width between the paddings.
		float left = getPaddingLeft(), top = bounds.centerY() - (strokeWidthPx / 2.0f),
				right = getWidth() - getPaddingRight(), bottom = bounds.centerY() + (strokeWidthPx / 2.0f),
				rangeCenter = left + ((right - left) / 2), rangeCenterY = top + ((bottom - top) / 2);

		paint.setColor(progressBackgroundColor);
		canvas.drawRect(left, top, right, bottom, paint);

		float rangeStart, rangeEnd;
		if (!useBothSideType) {
			rangeStart = left;
			rangeEnd = bounds.centerX() + getThumbOffset();
		} else if (getProgress() > getMax() / 2f) {
			rangeStart = rangeCenter;
			rangeEnd = bounds.centerX() + getThumbOffset();
		} else {
			rangeStart = bounds.centerX() + getThumbOffset();
			rangeEnd = rangeCenter;
		}

		paint.setColor(progressColor);
		canvas.drawRect(rangeStart, top, rangeEnd, bottom, paint);

		if (useBothSideType) {
			// Center dot with radius 1.4 × strokeWidthPx, drawn in the progress color.
			canvas.drawCircle(rangeCenter, rangeCenterY, strokeWidthPx * 1.4F, paint);
		}

		// Drawn last so the stock thumb sits on top of the custom band.
		super.draw(canvas);
	}

	public void setProgressBackgroundColor(int color) {
		// Stores the color only; nothing is invalidated here.
		this.progressBackgroundColor = color;
	}

	@Override
	public void setProgressBackgroundTintList(ColorStateList tint) {
		setProgressBackgroundColor(tint.getDefaultColor());
		// The stock background is made transparent so only the custom track is visible.
		super.setProgressBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
	}

	public void setProgressColor(int color) {
		this.progressColor = color;
	}

	@Override
	public void setProgressDrawable(Drawable progressDrawable) {
		super.setProgressDrawable(progressDrawable);
	}

	@Override
	public void setProgressTintList(ColorStateList tint) {
		setProgressColor(tint.getDefaultColor());
		// The stock progress is made transparent so only the custom band shows the progress color.
		super.setProgressTintList(ColorStateList.valueOf(Color.TRANSPARENT));
	}

	public void setUseBothSideType(boolean useBothSideType) {
		this.useBothSideType = useBothSideType;
	}
}
