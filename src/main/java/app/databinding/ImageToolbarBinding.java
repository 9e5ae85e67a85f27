/*
 * Holds three final ImageView references, left, center and right, assigned once by the constructor
 * for a subclass that maps them from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageToolbarBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView leftIcon;

    public final ImageView centerIcon;

    public final ImageView rightIcon;

    public ImageToolbarBinding(Object _bindingComponent, View _root, ImageView leftIcon,
                               ImageView centerIcon, ImageView rightIcon) {
        super(0, _root, _bindingComponent);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
    }
}
