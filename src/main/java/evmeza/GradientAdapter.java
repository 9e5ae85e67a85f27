/*
 * Serves a carousel of gradient swatches. gradients holds one entry per swatch, each a
 * space-separated list of color strings. Binding splits the entry and hands it to a
 * GradientViewHolder2, which also reads the shared gradientType and direction fields. The adapter
 * supplies the selected and none backgrounds that holders place behind each swatch.
 */
package evmeza;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CircleShapeBinding;
import app.editor.AddTextResultListener;

import carousel.ItemAdapter;
import carousel.ItemHolder;

import insta.filter.instafilter.R;

public final class GradientAdapter extends ItemAdapter {
    public final Drawable selectedBackground;
    public final Drawable noneBackground;
    public final AddTextResultListener listener;
    public final String tag = GradientAdapter.class.getSimpleName();
    public String gradientType;
    public String direction;
    public String[] gradients;
    public String[] colorStops;
    public int selectedIndex = 0;

    public GradientAdapter(FragmentActivity activity, AddTextResultListener listener) {
        this.listener = listener;
        this.selectedBackground = activity.getResources().getDrawable(R.drawable.gradient_background);
        this.noneBackground = activity.getResources().getDrawable(R.drawable.ic_selected_none);
        activity.getResources().getDrawable(R.drawable.selected_gradient_background);

    }

    @Override
    public final int getItemCount() {
        // A null gradients array yields an empty list instead of an exception.
        if (gradients != null) {
            return gradients.length;
        }
        return 0;
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        CircleShapeBinding circleShapeBinding =
                (CircleShapeBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_color_gradient, parent);
        return new GradientViewHolder2(this, circleShapeBinding, this);

    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        GradientViewHolder2 viewHolder = (GradientViewHolder2) holder;
        // The split result is stored in the shared colorStops field, which the holder reads during
        // bind, so it must be set immediately before each bind call. For example, "#FF0000
        // #0000FF" gives two stops. A null or short gradients array throws here, outside the try.
        colorStops = new String[0];
        colorStops = gradients[position].split(" ");
        try {
            viewHolder.bind(colorStops, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
