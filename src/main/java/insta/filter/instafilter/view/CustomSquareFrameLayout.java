/*
 * Frame layout forced to a square whose side follows the width.
 */
package insta.filter.instafilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomSquareFrameLayout extends FrameLayout {

	public CustomSquareFrameLayout(Context context, AttributeSet attributes) {
		super(context, attributes);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Both measured dimensions are set from the width measure spec, which overrides the height
		// found by the super call.
		setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
	}

	@Override
	public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		// The width is forwarded as the new height as well, matching the square set in onMeasure.
		super.onSizeChanged(width, width, oldWidth, oldHeight);
	}
}
