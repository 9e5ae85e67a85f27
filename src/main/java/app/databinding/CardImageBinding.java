/*
 * Abstract binding that holds a card, an image and a LinearLayout container, each assigned once in
 * the constructor. It passes 0 as the first super argument and adds no behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView image;

  public final LinearLayout container;

  public CardImageBinding(Object _bindingComponent, View _root,
      CardView card, ImageView image, LinearLayout container) {
    super(0, _root, _bindingComponent);
    this.card = card;
    this.image = image;
    this.container = container;
  }
}
