/*
 * Keeps final references to a card's image, name label, selection cover, selection icon and
 * enclosing CardView, all set once by the constructor. FilterItemBinding2 fills these parameters,
 * in order, from slots 2, 5, 3, 4 and 1 of its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

public abstract class FilterCardBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView mainImage;

    public final TextView nameText;

    /**
     * Typed as a plain View, so any view class in the layout can serve as the cover.
     */
    public final View selectedCover;

    public final AppCompatImageView selectedIcon;

    public final CardView card;

    public FilterCardBinding(Object _bindingComponent, View _root, ImageView mainImage,
                             TextView nameText, View selectedCover, AppCompatImageView selectedIcon, CardView card) {
        super(0, _root, _bindingComponent);
        this.mainImage = mainImage;
        this.nameText = nameText;
        this.selectedCover = selectedCover;
        this.selectedIcon = selectedIcon;
        this.card = card;
    }
}
