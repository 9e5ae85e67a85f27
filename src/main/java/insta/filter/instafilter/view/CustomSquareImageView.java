/*
 * Image view forced to a square whose side follows the width, in the same way as the square frame
 * layout.
 */
package insta.filter.instafilter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CustomSquareImageView extends ImageView {

	public CustomSquareImageView(Context context, AttributeSet attributes) {
		super(context, attributes);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Both measured dimensions come from the width measure spec, which replaces the height the
		// super call computed from the image.
		setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
	}

	@Override
	public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		// The width is passed on as the new height too, so size-change handling sees the square.
		super.onSizeChanged(width, width, oldWidth, oldHeight);
	}
}
