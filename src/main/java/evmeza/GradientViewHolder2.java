/*
 * Draws one gradient swatch. bind parses each color string from the adapter's colorStops into an
 * int and builds a rectangle drawable whose shader comes from a GradientShaderFactory, using the
 * adapter's gradientType, direction and mirror tiling. That drawable becomes the selected-marker
 * view's background. The divider background and the circle's visibility then follow from the
 * selection state, and a click on the circle container is wired to a ColorClickListener.
 */
package evmeza;

import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import app.databinding.CircleShapeBinding;
import app.resource.GradientShaderFactory;

import carousel.ItemHolder;

public final class GradientViewHolder2 extends ItemHolder implements View.OnClickListener {
    public final CircleShapeBinding binding;
    public final GradientAdapter owner;
    public final GradientAdapter adapter;

    public GradientViewHolder2(GradientAdapter adapter, CircleShapeBinding binding, GradientAdapter owner) {
        super(binding.mRoot);
        this.owner = adapter;
        this.binding = binding;
        this.adapter = owner;
        binding.mRoot.setOnClickListener(this);

    }

    public void bind(final String[] value, Integer i) {
        binding.contentLayout.setVisibility(View.GONE);
        binding.circleContainer.setVisibility(View.VISIBLE);
        binding.circleView.setVisibility(View.GONE);

        View view = binding.selectedMarker;
        View view2 = binding.bottomDivider;
        View view3 = binding.circleView;
        final GradientAdapter adapter = this.owner;
        // The colors are read from the adapter's shared colorStops, so they match this row only if
        // onBindViewHolder has just set them. Color.parseColor throws on a string it cannot read,
        // and the adapter's try catches that.
        String[] strArr = adapter.colorStops;
        String start = adapter.gradientType;
        String end = adapter.direction;
        int[] colors = new int[strArr.length];
        for (int s = 0; s < strArr.length; s++) {
            colors[s] = Color.parseColor(strArr[s]);
        }
        ShapeDrawable drawable = new PaintDrawable();
        drawable.setShape(new RectShape());
        drawable.setShaderFactory(new GradientShaderFactory(start, end, colors, Shader.TileMode.MIRROR));
        view.setBackground(drawable);

        // Order matters here. The divider starts with the selected background and is cleared for
        // the selected row. Position 0 always ends with the none background, even when it is
        // selected.
        view2.setBackground(adapter.selectedBackground);

        if (adapter.selectedIndex == i) {
            view2.setBackground(null);
            view3.setVisibility(View.VISIBLE);

        }
        if (i == 0) {
            view2.setBackground(adapter.noneBackground);
        }

        // The listener receives this holder, the position, the row's color strings and the
        // constant 1.
        binding.circleContainer.setOnClickListener(new ColorClickListener(this, i, value, 1));


    }

    @Override
    public void onClick(View v) {
        // Selection is handled by the circle container's click listener set in bind().
    }
}
