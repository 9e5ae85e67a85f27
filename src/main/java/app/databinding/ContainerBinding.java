/*
 * Holds one container view for a layout binding; each constructor accepts either a LinearLayout or
 * a ConstraintLayout and stores it under the common ViewGroup type, so callers that need
 * layout-specific methods must cast.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {
    public final ViewGroup container;

    public ContainerBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(0, _root, _bindingComponent);
        this.container = container;
    }

    public ContainerBinding(Object _bindingComponent, View _root, ConstraintLayout container) {
        super(0, _root, _bindingComponent);
        this.container = container;
    }
}
