/*
 * Holds a row's container, title and icon views in mutable fields that the constructor leaves
 * unset for the caller to assign.
 */
package evmeza;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import carousel.ItemHolder;

public final class RowViewHolder extends ItemHolder {
    public ConstraintLayout container;
    public TextView titleView;
    public ImageView iconView;

    public RowViewHolder(View view) {
        super(view);
    }
}
