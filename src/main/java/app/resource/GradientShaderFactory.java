/*
 * Creates a gradient shader each time ShapeDrawable passes new bounds to resize. It picks linear,
 * radial or sweep from the type string, and returns null for an unknown type or an unknown linear
 * orientation.
 */
package app.resource;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

	public final String type;

	public final String orientation;

	public final int[] colors;

	public final Shader.TileMode tileMode;

	public GradientShaderFactory(final String type, final String orientation, final int[] colors, final Shader.TileMode tileMode) {
		this.type = type;
		this.orientation = orientation;
		this.colors = colors;
		this.tileMode = tileMode;
	}

	@Override
	public final Shader resize(int width, int height) {
		// Linear spans the full width or height; radial and sweep center at integer halves, e.g.
		// 101x50 gives (50, 25). The radial radius is the full width, and sweep ignores tileMode.
		if      (type.equals("Linear")) return (orientation.equals("Horizontal")) ? new LinearGradient(0f, 0f, width, 0f, colors, null, tileMode) : (orientation.equals("Vertical")) ? new LinearGradient(0f, 0f, 0f, height, colors, null, tileMode) : null;
		else if (type.equals("Radial"))  return new RadialGradient(width / 2, height / 2, width, colors, null, tileMode);
		else if (type.equals("Sweep"))   return new SweepGradient (width / 2, height / 2, colors, null);
		else return null;
	}

}
