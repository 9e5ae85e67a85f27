package app.databinding;

import android.view.View;

import androidx.databinding.kerfbrhfhsdsmtj_2;

/**
 * Adds nothing of its own; it forwards all three arguments unchanged to the base constructor.
 */
public abstract class IndexedBaseBinding extends kerfbrhfhsdsmtj_2 {
  public IndexedBaseBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
