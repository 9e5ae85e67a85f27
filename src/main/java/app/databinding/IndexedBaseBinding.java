/*
 * Abstract base that passes its count, root view and binding component to ViewDataBinding
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IndexedBaseBinding extends ViewDataBinding {
  public IndexedBaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
