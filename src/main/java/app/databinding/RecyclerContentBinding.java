/*
 * Abstract holder for a single RecyclerView, set once by the constructor, which passes 0 as the
 * superclass's first argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public RecyclerContentBinding(Object component, View root, RecyclerView recyclerView) {
		super(0, root, component);

		this.recyclerView = recyclerView;
	}
}
