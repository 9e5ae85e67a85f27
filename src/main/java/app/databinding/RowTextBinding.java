/*
 * Abstract binding for a row made of a LinearLayout container and a TextView label. Both are final
 * and set in the constructor, and 0 is passed first to super.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowTextBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView label;

  public RowTextBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView label) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.label = label;
  }
}
