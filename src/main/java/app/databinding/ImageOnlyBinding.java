/*
 * Abstract binding that holds a single ImageView, set once in the constructor, and passes 0 as the
 * first super argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  public final ImageView image;

  public ImageOnlyBinding(Object _bindingComponent, View _root,
      ImageView image) {
    super(0, _root, _bindingComponent);
    this.image = image;
  }
}
