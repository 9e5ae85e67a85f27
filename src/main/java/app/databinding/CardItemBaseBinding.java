/*
 * Base binding for a card-style row that holds final references to an icon, a title, a divider, an
 * arrow image and the enclosing card. The constructor sets each of them once from views that a
 * concrete subclass supplies. Being abstract, it does no binding work of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public final View divider;
    public final AppCompatImageView arrow;
    public final CardView card;

    public CardItemBaseBinding(Object bindingComponent, View root, ImageView icon
            , TextView title, View divider, AppCompatImageView arrow, CardView card) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.arrow = arrow;
        this.card = card;
    }
}
