/*
 * Stores typed references to one layout's views: a LinearLayout, six ImageViews, a TextView, two
 * FrameLayouts and a nested ShimmerAdBinding. The class is abstract and adds no binding logic, so
 * ViewDataBinding's abstract methods are left for a subclass to implement. The constructor only
 * copies its arguments into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditToolsBaseBinding extends ViewDataBinding {
  public final FrameLayout closeContainer;

  public final ImageView iconFifth;

  public final ImageView iconFirst;

  public final ImageView iconFourth;

  public final ImageView iconSecond;

  public final ImageView iconSixth;

  public final ImageView iconThird;

  public final TextView labelText;

  public final FrameLayout panelContainer;

  public final ShimmerAdBinding shimmerBinding;

  public final LinearLayout toolsContainer;

  public EditToolsBaseBinding(Object _bindingComponent, View _root,
      LinearLayout toolsContainer, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      ImageView iconFourth, FrameLayout panelContainer, ImageView iconFifth, ImageView iconSixth,
      FrameLayout closeContainer, TextView labelText, ShimmerAdBinding shimmerBinding) {
    // 1 is the local field count given to ViewDataBinding. In these classes it is 1 where a nested
    // binding is held and 0 where none is.
    super(_bindingComponent, _root, 1);
    this.toolsContainer = toolsContainer;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.panelContainer = panelContainer;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.closeContainer = closeContainer;
    this.labelText = labelText;
    this.shimmerBinding = shimmerBinding;
  }
}
