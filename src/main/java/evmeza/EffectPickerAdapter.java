/*
 * Backs two picker lists with one adapter, and the constructor overload picks which. A constructor
 * taking AddTextResultListener sets mode 1, which shows fonts in list_font rows with
 * FontViewHolder. A constructor taking FilterAdjustListener sets mode 0, which shows categories in
 * list_category rows with GradientViewHolder. The items list must be set before the list is laid
 * out and must hold TextFontItem objects in mode 1 or TitleItem objects in mode 0, because binding
 * casts them. setSelectedIndex refreshes the list differently per mode: mode 1 redraws every row,
 * while mode 0 redraws only the old and new selected rows.
 */
package evmeza;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import carousel.ItemAdapter;
import carousel.ItemHolder;

import app.databinding.RowTextBinding;
import app.databinding.TextRowBinding;

import app.editor.AddTextResultListener;
import app.editor.FilterAdjustListener;
import editor.ResultListener;

import insta.filter.instafilter.R;

import java.util.List;

import model.TextFontItem;
import model.TitleItem;

public final class EffectPickerAdapter extends ItemAdapter {
    public final Activity activity;
    public final ResultListener listener;
    // 0: category list, 1: font list
    public final int mode;
    public List items;
    /**
     * Stays 0 until setSelectedIndex changes it.
     */
    public int selectedIndex = 0;


    public EffectPickerAdapter(FragmentActivity fragmentActivity, AddTextResultListener addTextResultListener) {
        this.mode = 1;
        this.activity = fragmentActivity;
        this.listener = addTextResultListener;
    }

    public EffectPickerAdapter(FragmentActivity fragmentActivity, FilterAdjustListener filterAdjustListener) {
        this.mode = 0;
        this.activity = fragmentActivity;
        this.listener = filterAdjustListener;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same size, so a null items list fails here in either mode.
        switch (mode) {
            case 1: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        switch (mode) {
            case 1: {
                RowTextBinding b = (RowTextBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_font, parent);
                return new FontViewHolder(this, b, this);
            }
            default: {
                TextRowBinding b = (TextRowBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_category, parent);
                return new GradientViewHolder(this, b, this);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, final int position) {
        switch (mode) {
            case 1: {
                final FontViewHolder fontHolder = (FontViewHolder) holder;
                final Typeface font = ((TextFontItem) items.get(position)).typeface;
                // An exception from the holder's bind is only printed, leaving the row partly
                // bound instead of crashing the list.
                try {
                    fontHolder.bindFont(font, position);
                } catch (Exception npe) {
                    npe.printStackTrace();
                }
                break;
            }
            default: {
                final GradientViewHolder gradientHolder = (GradientViewHolder) holder;
                final TitleItem item = (TitleItem) items.get(position);
                try {
                    gradientHolder.bindGradient(item, position);
                } catch (Exception npe) {
                    npe.printStackTrace();
                }
            }

        }
    }

    public final void setSelectedIndex(int newIndex) {
        switch (mode) {
            case 1: {
                // Font mode redraws every row, even when the index has not changed.
                selectedIndex = newIndex;
                notifyDataSetChanged();
                break;
            }
            case 0: {

                // The old index is read before it is overwritten. For example, moving from 2 to 5
                // notifies row 2 to clear its highlight and row 5 to show it.
                final int previousIndex = this.selectedIndex;
                this.selectedIndex = newIndex;
                // When the index is unchanged, this skip means the row is notified only once
                // instead of twice.
                if (previousIndex != newIndex) {
                    notifyItemChanged(previousIndex);
                }
                notifyItemChanged(this.selectedIndex);
                break;
            }
        }
    }

}
