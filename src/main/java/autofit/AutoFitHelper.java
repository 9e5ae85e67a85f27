/*
 * Pairs an AutoResizeTextView with one RectF that is reused and overwritten for each size tried,
 * instead of being allocated per try.
 */
package autofit;

import android.graphics.RectF;

import app.sticker.AutoResizeTextView;

/**
 * Working state of AutoResizeTextView's size search: the view and the bounds of its text at the
 * size being tried.
 */
public final class AutoFitHelper {
    public final AutoResizeTextView view;
    public final RectF textBounds = new RectF();

    public AutoFitHelper(AutoResizeTextView view) {
        this.view = view;
    }
}
