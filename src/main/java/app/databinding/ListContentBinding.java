/*
 * Abstract holder for one nested RecyclerContentBinding, stored once in a final field by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListContentBinding extends ViewDataBinding {

	public final RecyclerContentBinding layoutContent;



	public ListContentBinding(
			Object _bindingComponent,
			View root,
			RecyclerContentBinding layoutContent
	) {

		super(1, root, _bindingComponent);

		this.layoutContent = layoutContent;

	}
}
