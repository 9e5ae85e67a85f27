/*
 * Binds a titled row in a picker. The row at the adapter's selectedIndex has its label painted
 * with a three-colour linear gradient shader, and other rows are plain white. A container click
 * listener created with this holder, the position and kind 1 handles taps.
 */
package evmeza;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import carousel.ItemHolder;

import app.databinding.TextRowBinding;

import insta.filter.instafilter.R;

import compat.ColorHelper;

public final class GradientViewHolder extends ItemHolder implements View.OnClickListener {
    public final EffectPickerAdapter adapter;
    public final TextRowBinding holder;
    public final EffectPickerAdapter listener;

    public GradientViewHolder(EffectPickerAdapter adapter, TextRowBinding holder, EffectPickerAdapter listener) {
        super(holder.mRoot);
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
        holder.mRoot.setOnClickListener(this);
    }

    public final void bindGradient(model.TitleItem item, int position) {
        EffectPickerAdapter adapter = this.adapter;
        int selectedIndex = adapter.selectedIndex;
        TextRowBinding holder = this.holder;
        if (position == selectedIndex) {
            holder.label.getPaint().setShader(null);
            holder.label.setTextColor(adapter.activity.getResources().getColor(R.color.white));
            holder.label.invalidate();
            // The gradient runs across the width of "Free" in the label's paint and down the text
            // size. A longer title therefore repeats the edge colour past that width because of
            // CLAMP.
            float textWidth = holder.label.getPaint().measureText("Free");
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, textWidth, holder.label.getTextSize(),
                    new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")},
                    null, Shader.TileMode.CLAMP);
            holder.label.getPaint().setShader(gradient);
        } else {
            // The shader must be cleared for unselected rows, or a reused holder keeps the
            // gradient from its earlier selected binding.
            holder.label.getPaint().setShader(null);
            holder.label.invalidate();
            TextView label = holder.label;
            Activity activity = adapter.activity;
            label.setTextColor(ColorHelper.getColor(activity, R.color.white));
        }
        holder.label.setText(item.title);
        holder.container.setOnClickListener(new com.google.android.material.datepicker.rmkrcaobddyzhtq_2(this, position, 1));
    }

    @Override
    public final void onClick(View view) {
        this.listener.getClass();
    }
}
