/*
 * Abstract binding for a text editing screen that holds a done-button TextView, the EditText and
 * an ImageView preview. The constructor assigns each once and passes 0 first to super.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextEditBinding extends ViewDataBinding {
  public final TextView doneButton;

  public final EditText editText;

  public final ImageView preview;

  public TextEditBinding(Object _bindingComponent, View _root,
      TextView doneButton, EditText editText, ImageView preview) {
    super(0, _root, _bindingComponent);
    this.doneButton = doneButton;
    this.editText = editText;
    this.preview = preview;
  }
}
