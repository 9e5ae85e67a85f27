/*
 * Abstract binding that holds an image and two text views, subtitle and title, each set once in
 * the constructor. It passes 0 first to super and adds no logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailItemBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView subtitle;

  public final TextView title;

  public ThumbnailItemBinding(Object _bindingComponent, View _root,
      ImageView image, TextView subtitle, TextView title) {
    super(0, _root, _bindingComponent);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }
}
