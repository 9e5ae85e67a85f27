/*
 * Binds one circular colour swatch in a colour picker list. bindColor draws the colour as an oval
 * over a small ring, yellow for the adapter's selected position and white otherwise. It attaches a
 * kind-0 ColorClickListener carrying the position and colour, and that listener does the real work
 * on tap. A click on the root view only dereferences listener.
 */
package evmeza;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

import carousel.ItemHolder;

import app.databinding.CircleShapeBinding;

import insta.filter.instafilter.R;

public final class ColorViewHolder extends ItemHolder implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final CircleShapeBinding holder;
    public final ColorAdapter listener;

    public ColorViewHolder(ColorAdapter adapter, CircleShapeBinding holder, ColorAdapter listener) {
        super(holder.mRoot);
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
        holder.mRoot.setOnClickListener(this);
    }

    /**
     * color is an ARGB int handed to Paint.setColor, and position is compared with the adapter's
     * selectedIndex.
     */
    public final void bindColor(Integer color, Integer position) {
        CircleShapeBinding holder = this.holder;
        View topDivider = holder.topDivider;
        int colorValue = color;
        ColorAdapter adapter = this.adapter;
        adapter.getClass();
        // Reset to visible first because holders are reused, and one last bound to position 0 in
        // text mode was set GONE.
        topDivider.setVisibility(View.VISIBLE);
        ShapeDrawable colorDrawable = new ShapeDrawable(new OvalShape());
        colorDrawable.setIntrinsicHeight(20);
        colorDrawable.setIntrinsicWidth(20);
        colorDrawable.setBounds(new Rect(0, 0, 20, 20));
        colorDrawable.getPaint().setColor(colorValue);
        ShapeDrawable whiteDrawable = new ShapeDrawable(new OvalShape());
        whiteDrawable.setIntrinsicHeight(5);
        whiteDrawable.setIntrinsicWidth(5);
        whiteDrawable.setBounds(new Rect(0, 0, 5, 5));
        // -1 is 0xFFFFFFFF, opaque white.
        whiteDrawable.getPaint().setColor(-1);
        whiteDrawable.setPadding(5, 5, 5, 5);
        ShapeDrawable selectedDrawable = new ShapeDrawable(new OvalShape());
        selectedDrawable.setIntrinsicHeight(5);
        selectedDrawable.setIntrinsicWidth(5);
        selectedDrawable.setBounds(new Rect(0, 0, 5, 5));
        selectedDrawable.getPaint().setColor(adapter.activity.getResources().getColor(R.color.text_color_yellow));
        selectedDrawable.setPadding(5, 5, 5, 5);
        Drawable[] defaultLayers = {whiteDrawable, colorDrawable};
        // The ring is the bottom layer and its 5px padding insets the colour layer above it, so
        // the ring shows as a border around the colour.
        Drawable[] layers = adapter.selectedIndex == position.intValue()
                ? new Drawable[]{selectedDrawable, colorDrawable} : defaultLayers;
        topDivider.setBackground(new LayerDrawable(layers));
        // Position 0 is hidden when isTextMode is set; otherwise it shows noneDrawable in place
        // of the colour layers.
        if (position.intValue() == 0) {
            if (adapter.isTextMode) {
                topDivider.setVisibility(View.GONE);
            } else {
                topDivider.setBackground(adapter.noneDrawable);
            }
        }
        // The click listener gets the position as value and the colour as extra, which is what its
        // kind-0 branch unboxes.
        holder.topDivider.setOnClickListener(new ColorClickListener(this, position, color, 0));
    }

    @Override
    public final void onClick(View view) {
        this.listener.getClass();
    }
}
