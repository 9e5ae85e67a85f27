/*
 * Abstract binding that holds six view references for a circle-shaped item: two dividers, a
 * content row, a selection marker, the container and the CircleView itself. The constructor
 * forwards the root and component to the base with 0 and stores each view, and no change tracking
 * lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import insta.filter.instafilter.shapeofview.shapes.CircleView;

public abstract class CircleShapeBinding extends androidx.databinding.ViewDataBinding {

  public final View bottomDivider;

  public final RelativeLayout circleContainer;

  public final CircleView circleView;

  public final LinearLayout contentLayout;

  public final View selectedMarker;

  public final View topDivider;


  /**
   * Argument order differs from field order: topDivider comes first and circleView last, so
   * callers must follow this signature rather than the field list.
   */
  public CircleShapeBinding(Object _bindingComponent, View _root, View topDivider,
      View bottomDivider, LinearLayout contentLayout, View selectedMarker,
      RelativeLayout circleContainer, CircleView circleView) {
    super(0, _root, _bindingComponent);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.selectedMarker = selectedMarker;
    this.circleContainer = circleContainer;
    this.circleView = circleView;
  }

}
