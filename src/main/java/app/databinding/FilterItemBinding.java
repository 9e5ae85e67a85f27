/*
 * Abstract binding for a filter item that holds an icon, a title and two LinearLayouts, container
 * and root, each set once. The root field is separate from the _root view passed to super.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView title;

  public final LinearLayout container;

  public final LinearLayout root;

  public FilterItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, TextView title, LinearLayout container, LinearLayout root) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.root = root;
  }
}
