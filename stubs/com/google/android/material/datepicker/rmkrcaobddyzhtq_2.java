// Stand-in for a material click listener the app's list rows use by this name: a tap on a row
// hands the row's position to its adapter's FilterAdjustListener (kind 1: an overlay category
// row of EffectPickerAdapter; kind 3: an option card of FilterListAdapter).
package com.google.android.material.datepicker;

import android.view.View;

import app.editor.FilterAdjustListener;
import evmeza.FilterItemHolder;
import evmeza.GradientViewHolder;

public final class rmkrcaobddyzhtq_2 implements View.OnClickListener {
    public final Object holder;
    public final int position;
    public final int kind;

    public rmkrcaobddyzhtq_2(Object holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((FilterAdjustListener) ((GradientViewHolder) holder).adapter.listener).applyValue(position);
        } else {
            ((FilterAdjustListener) ((FilterItemHolder) holder).adapter.listener).applyValue(position);
        }
    }
}
