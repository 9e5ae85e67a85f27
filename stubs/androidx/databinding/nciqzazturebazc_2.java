// Stand-in for androidx data binding's DataBindingUtil (obfuscated name): inflates a layout and
// returns its binding from the mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class nciqzazturebazc_2 {

    public static final DataBinderMapperImpl do_ = new DataBinderMapperImpl();

    /** Inflates layoutId with parent's layout params, without attaching it, and binds it. */
    public static kerfbrhfhsdsmtj_2 if_(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        return do_.getDataBinder(view, layoutId);
    }
}
