/*
 * Abstract binding that stores four view references for a list row: an icon, a title, a value text
 * and their content layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatImageView iconView;

  public final TextView titleView;

  public final TextView valueView;

  public final LinearLayout contentLayout;

  /**
   * Takes titleView before contentLayout, iconView and valueView, which differs from field order,
   * so callers must follow this signature.
   */
  public ListItemBinding(Object _bindingComponent, View _root, TextView titleView,
      LinearLayout contentLayout, AppCompatImageView iconView, TextView valueView) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.valueView = valueView;
  }

}
