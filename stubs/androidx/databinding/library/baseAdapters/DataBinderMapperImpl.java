// Stand-in for the data binding adapters library's mapper: that library has no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.kerfbrhfhsdsmtj_2;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public kerfbrhfhsdsmtj_2 getDataBinder(View[] views, int layoutId) {
        return null;
    }

    @Override
    public kerfbrhfhsdsmtj_2 getDataBinder(View view, int layoutId) {
        return null;
    }
}
