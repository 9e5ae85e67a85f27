/*
 * Binds one font row: the label is drawn in the row's typeface, and the adapter's selected
 * position gets a gradient background, white text and selected state. Taps on the container go to
 * a kind-2 MultiActionClickListener that carries the typeface and position.
 */
package evmeza;

import android.graphics.Typeface;
import android.view.View;

import carousel.ItemHolder;

import app.databinding.RowTextBinding;

import insta.filter.instafilter.R;

import app.imagefilter.MultiActionClickListener;

public final class FontViewHolder extends ItemHolder implements View.OnClickListener {
    public final EffectPickerAdapter adapter;
    public final RowTextBinding holder;
    public final EffectPickerAdapter listener;

    public FontViewHolder(EffectPickerAdapter adapter, RowTextBinding holder, EffectPickerAdapter listener) {
        super(holder.mRoot);
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
        holder.mRoot.setOnClickListener(this);
    }

    public final void bindFont(Typeface typeface, int position) {
        RowTextBinding holder = this.holder;
        holder.label.setTypeface(typeface);
        holder.label.setTextColor(-1);
        // Background and selected state are cleared first so a reused holder doesn't keep the
        // highlight of an earlier position.
        holder.container.setBackgroundResource(0);
        holder.container.setSelected(false);
        EffectPickerAdapter adapter = this.adapter;
        if (adapter.selectedIndex == position) {
            holder.container.setBackgroundResource(R.drawable.gradient_font_bg);
            holder.label.setTextColor(adapter.activity.getResources().getColor(R.color.white));
            holder.container.setSelected(true);
        }
        holder.container.setOnClickListener(new MultiActionClickListener(this, typeface, position, 2));
    }

    @Override
    public final void onClick(View view) {
        this.listener.getClass();
    }
}
