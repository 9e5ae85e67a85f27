/*
 * Holds one filter-list row. bind highlights the row when its position equals the adapter's
 * selectedIndex: it shows the arrow, sets the divider to 0.8 alpha and applies the selected
 * background. Otherwise it hides those marks. It then sets the title text and makes a tap on the
 * card call setSelectedIndex with that position.
 */
package evmeza;

import android.view.View;

import carousel.ItemHolder;

import model.FilterItem;

import insta.filter.instafilter.R;

import app.databinding.CardItemBaseBinding;

public final class FilterViewHolder extends ItemHolder implements View.OnClickListener {
    public final CardItemBaseBinding binding;
    public final FilterListAdapter owner;
    public final FilterListAdapter adapter;

    public FilterViewHolder(FilterListAdapter adapter, CardItemBaseBinding binding, FilterListAdapter owner) {
        super(binding.mRoot);
        // FilterListAdapter passes itself for both arguments, so owner and adapter refer to the
        // same object.
        this.owner = adapter;
        this.binding = binding;
        this.adapter = owner;
        binding.mRoot.setOnClickListener(this);

    }

    public void bind(FilterItem item, final int pos) {
        if (pos == owner.selectedIndex) {
            binding.arrow.setVisibility(View.VISIBLE);
            binding.divider.setAlpha(0.8f);
            binding.title.setBackground(owner.activity.getResources().getDrawable(R.drawable.filter_bg));
        } else {
            binding.title.setBackground(owner.activity.getResources().getDrawable(R.drawable.filter_unselect));
            binding.arrow.setVisibility(View.GONE);
            binding.divider.setAlpha(0.f);
        }
        binding.title.setTextColor(owner.activity.getResources().getColor(R.color.white));
        binding.title.setText(item.label);
        // A fresh listener is attached on every bind, so a recycled row's tap always reports the
        // position it was last bound to.
        binding.card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                owner.setSelectedIndex(pos);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Selection is handled by the card's click listener set in bind().
    }
}
