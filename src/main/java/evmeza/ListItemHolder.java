/*
 * The constructor only passes the view up, so binding and adapter start out null.
 */
package evmeza;

import android.view.View;

import app.databinding.ListItemBinding;

public final class ListItemHolder extends carousel.ItemHolder {
    public ListItemBinding binding;
    public MultiTypeAdapter adapter;

    public ListItemHolder(View view) {
        super(view);
    }
}
