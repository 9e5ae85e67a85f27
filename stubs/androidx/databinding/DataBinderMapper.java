// Stand-in for androidx data binding's DataBinderMapper: builds the binding for a
// layout's root view.
package androidx.databinding;

import android.view.View;
import java.util.List;

/**
 * Unlike androidx, getDataBinder takes no DataBindingComponent, and there is no getLayoutId.
 */
public abstract class DataBinderMapper {

    /** Further mappers to consult. */
    public List<DataBinderMapper> collectDependencies() {
        return java.util.Collections.emptyList();
    }

    /** The binding for a layout inflated into several root views. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The binding for a layout inflated into one root view, or null if this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}
