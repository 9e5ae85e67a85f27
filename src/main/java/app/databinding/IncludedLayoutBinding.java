/*
 * Abstract binding that only holds a nested RecyclerContentBinding, stored by the constructor with
 * one local field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {
  public final RecyclerContentBinding includedLayout;

  public IncludedLayoutBinding(Object _bindingComponent, View _root,
      RecyclerContentBinding includedLayout) {
    super(_bindingComponent, _root, 1);
    this.includedLayout = includedLayout;
  }
}
