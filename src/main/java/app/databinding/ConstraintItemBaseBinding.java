/*
 * Abstract base binding that keeps a single ConstraintLayout reference, supplied by a subclass
 * along with the binding's root view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public ConstraintItemBaseBinding(Object bindingComponent, View root, ConstraintLayout root1) {
        super(0, root, bindingComponent);
        this.root = root1;
    }
}
