/*
 * Draws one filter card and styles it as selected or not. bind compares the bound position with
 * the adapter's selectedIndex, so the adapter must rebind rows when that index changes. The card's
 * tap handling is set on every bind and captures the position at that moment. Both the adapter and
 * the listener are FilterListAdapter instances given at construction.
 */
package evmeza;

import android.view.View;

import carousel.ItemHolder;

import app.databinding.FilterCardBinding;

import insta.filter.instafilter.R;

import model.OverlayItem;

public final class FilterItemHolder extends ItemHolder implements View.OnClickListener {
    public final FilterCardBinding binding;

    public FilterItemHolder(FilterListAdapter adapter, FilterCardBinding binding, FilterListAdapter listener) {
        super(binding.mRoot);
        this.adapter = adapter;
        this.binding = binding;
        this.listener = listener;
        binding.mRoot.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        listener.getClass();
    }

    public final void bind(final OverlayItem item, final int position) {

        // The selected row shows its icon, an 80% opaque cover and the filter_bg background. Other
        // rows hide the icon, make the cover transparent and use filter_unselect, so a recycled
        // row never keeps an earlier selection.
        if (position == adapter.selectedIndex) {
            binding.selectedIcon.setVisibility(View.VISIBLE);
            binding.selectedCover.setAlpha(0.8f);
            binding.nameText.setBackground(adapter.activity.getResources().getDrawable(R.drawable.filter_bg));
        } else {
            binding.nameText.setBackground(adapter.activity.getResources().getDrawable(R.drawable.filter_unselect));
            binding.selectedIcon.setVisibility(View.GONE);
            binding.selectedCover.setAlpha(0.0f);
        }
        // The text colour is the same white in both states; only the background marks the
        // selection.
        binding.nameText.setTextColor(adapter.activity.getResources().getColor(R.color.white));
        binding.nameText.setText(item.text);
        // The card listener is built with this holder, the bound position and the constant 3.
        binding.card.setOnClickListener(new com.google.android.material.datepicker.rmkrcaobddyzhtq_2(this, position, 3));
    }

    public final FilterListAdapter adapter;
    public final FilterListAdapter listener;
}
