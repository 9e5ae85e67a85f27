/*
 * Abstract binding that only stores an icon ImageView and a label TextView for an item layout,
 * forwarding the root and component to the base with 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextItemBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView iconView;

  public final TextView labelView;


  public ImageTextItemBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView labelView) {
    super(0, _root, _bindingComponent);
    this.iconView = iconView;
    this.labelView = labelView;
  }

}
