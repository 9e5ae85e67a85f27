/*
 * Recomputes the sheet's top padding from the status bar inset and the sheet's current top, both
 * on every slide and on every state change, so the padding tracks the sheet continuously.
 */
package app.sheet;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * While a bottom sheet moves, pads its top so that content under the status bar inset stays
 * visible once the sheet reaches the top of the window.
 */
public final class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View bottomSheet;
    public final WindowInsets insets;
    public Window window;

    public EdgeToEdgeCallback(View bottomSheet, WindowInsets insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public final void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public final void onStateChanged(View sheet, int newState) {
        applyPadding(sheet);
    }

    @Override
    public final void onSlide(View sheet, float slideOffset) {
        applyPadding(sheet);
    }

    private void applyPadding(View sheet) {
        // When there are no insets, the inset counts as zero, so the top padding is always
        // cleared.
        int insetTop = insets == null ? 0 : insets.getSystemWindowInsetTop();
        int top = sheet.getTop();
        // Padding covers only the part of the inset that the sheet has moved into: an inset of 63
        // with a top of 20 gives 43, and a top of 63 or more gives 0.
        int padding = top < insetTop ? insetTop - top : 0;
        // Only the top padding changes; left, right and bottom keep their current values.
        sheet.setPadding(sheet.getPaddingLeft(), padding, sheet.getPaddingRight(), sheet.getPaddingBottom());
    }
}
