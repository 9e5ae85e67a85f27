/*
 * Container view that paints an optional circular border ring over its children and hands
 * clip-path creation to a LazyOptionalDelegate. The border width and color come from styled
 * attributes or from setters.
 */
package insta.filter.instafilter.shapeofview.shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.imagefilter.LazyOptionalDelegate;

import app.resource.ResourceIds;

import shapeofview.ShapeOfView;

public class CircleView extends ShapeOfView {

	public final Paint paint;
	public int borderColor = 0xffffffff;
	public int borderWidth = 0;

	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.shapeAttrs);
			// Attribute index 1 gives the width in pixels and index 0 the color; when an attribute
			// is absent, the field's default is kept.
			borderWidth = a.getDimensionPixelSize(1, borderWidth);
			borderColor = a.getColor(0, borderColor);
			a.recycle();
		}

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);

		super.setClipPathCreator(new LazyOptionalDelegate(this));
	}

	@Override
	public final void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);

		// A zero or negative width skips the ring entirely.
		if (borderWidth > 0) {
			Paint paint = this.paint;
			paint.setStrokeWidth(borderWidth);
			paint.setColor(borderColor);
			// The radius is pulled in by the width so the stroke, which is centered on the path,
			// stays inside the view. For example, in a 100×80 view with width 4 the radius is
			// min(48, 38) = 38, and the ring touches the top and bottom edges.
			canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f,
					Math.min((getWidth() - borderWidth) / 2.0f, (getHeight() - borderWidth) / 2.0f), paint);
		}
	}

	public int getBorderColor() {
		return borderColor;
	}

	public float getBorderWidth() {
		return borderWidth;
	}

	/**
	 * Unlike setBorderWidthPx, this does not invalidate, so the new color appears on the next
	 * redraw.
	 */
	public void setBorderColor(int color) {
		this.borderColor = color;
	}

	public void setBorderWidthPx(int widthPx) {
		this.borderWidth = widthPx;
		postInvalidate();
	}
}
