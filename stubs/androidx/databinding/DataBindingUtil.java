// Stand-in for androidx data binding's DataBindingUtil: inflates a layout, or sets an activity's
// content from a layout, and binds it through the mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    /** Inflates layoutId with parent's layout params, without attaching it, and binds it. */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        // androidx's inflate takes an attachToParent flag; this one never attaches the view.
        View view = inflater.inflate(layoutId, parent, false);
        return sMapper.getDataBinder(view, layoutId);
    }

    /** The same as inflate, under the name the purchase-success dialog still calls. */
    public static ViewDataBinding if_(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return inflate(inflater, layoutId, parent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            return (T) bind(content.getChildAt(0), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = content.getChildAt(i);
        }
        return (T) sMapper.getDataBinder(views, layoutId);
    }

    /** The binding already made for view, or a new one from the mapper. */
    static ViewDataBinding bind(View view, int layoutId) {
        // androidx's bind with a layout id always asks the mapper; this one returns a binding the
        // view already has.
        ViewDataBinding binding = getBinding(view);
        return binding != null ? binding : sMapper.getDataBinder(view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) view.getTag(androidx.databinding.library.R.id.dataBinding);
    }
}
