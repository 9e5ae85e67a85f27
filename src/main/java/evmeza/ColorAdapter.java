/*
 * Feeds a carousel of color swatches. Each row is inflated from the shared color/gradient layout,
 * wrapped in a ColorViewHolder and bound to the Integer color at its position.
 */
package evmeza;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CircleShapeBinding;
import app.editor.AddTextResultListener;

import carousel.ItemAdapter;
import carousel.ItemHolder;

import insta.filter.instafilter.R;

import java.util.List;

public final class ColorAdapter extends ItemAdapter {

    public final Drawable noneDrawable;
    public final Activity activity;
    public final AddTextResultListener listener;

    public boolean isBackgroundMode = false;
    /**
     * Raw list of Integer color values. It must be assigned before the list is laid out, because
     * getItemCount reads its size directly.
     */
    public List colors;

    public boolean isTextMode = false;

    public int selectedIndex = 0;

    public ColorAdapter(FragmentActivity activity, AddTextResultListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.noneDrawable = activity.getResources().getDrawable(R.drawable.ic_selected_none);
        activity.getResources().getColor(R.color.text_color_yellow);
    }

    @Override
    public final int getItemCount() {
        return colors.size();
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        CircleShapeBinding binding = (CircleShapeBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_color_gradient, parent);
        return new ColorViewHolder(this, binding, this);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;
        // The cast to Integer sits outside the try, so a non-Integer entry throws
        // ClassCastException here instead of being caught and printed.
        Integer color = (Integer) colors.get(position);
        // A failure while binding one swatch is printed and skipped, so that row keeps whatever it
        // last showed and the list does not crash.
        try {
            viewHolder.bindColor(color, position);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
