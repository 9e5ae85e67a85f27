/*
 * Builds a Dialog around a bottom sheet view and looks up that view's BottomSheetBehavior once, at
 * construction.
 */
package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A dialog that shows its content as a bottom sheet; while the sheet is drawn edge to edge, its
 * callback keeps the content clear of the status bar.
 */
public class SheetDialog extends Dialog {
    public final View bottomSheet;
    public final BottomSheetBehavior behavior;
    /**
     * Null until assigned.
     */
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public SheetDialog(Context context, View bottomSheet) {
        super(context);
        this.bottomSheet = bottomSheet;
        // BottomSheetBehavior.from throws when the view's layout params carry no
        // BottomSheetBehavior, so the view must already sit in a CoordinatorLayout that has one.
        this.behavior = BottomSheetBehavior.from(bottomSheet);
    }
}
