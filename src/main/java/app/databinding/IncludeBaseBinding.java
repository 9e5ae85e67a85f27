/*
 * Abstract base binding that wraps a nested RecyclerContentBinding from an included layout and
 * exposes it as the final includedLayout field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBaseBinding extends ViewDataBinding {
    public final RecyclerContentBinding includedLayout;

    public IncludeBaseBinding(Object bindingComponent, View root, RecyclerContentBinding includedLayout) {
        // The leading argument to the superclass is 1 here, where the other base bindings shown
        // pass 0.
        super(1, root, bindingComponent);
        this.includedLayout = includedLayout;
    }
}
