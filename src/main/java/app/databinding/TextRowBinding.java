/*
 * Abstract holder for a row's LinearLayout container and TextView label, each set once by the
 * constructor, which passes 0 as the superclass's first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

	public final LinearLayout container;
	public final TextView label;

	public TextRowBinding(Object component, View root, LinearLayout container, TextView label) {
		super(0, root, component);
		this.container = container;
		this.label = label;
	}
}
