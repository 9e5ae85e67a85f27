/*
 * Handles the previous and next buttons of a BitmapHistory. Each click moves position by one while
 * holding the history's monitor, then passes the bitmap there to the editor outside the lock.
 * updateButtons, reached through HistoryObserver, dims to half alpha and disables any button whose
 * target index falls outside the list.
 */
package editor.history;

import android.graphics.Bitmap;
import android.view.View;

import insta.filter.instafilter.activities.EditorActivity;

public final class HistoryButtonListener implements View.OnClickListener {
    public EditorActivity editor;
    public BitmapHistory history;
    public HistoryObserver observer;
    public View previousButton;
    public View nextButton;
    public View secondaryButton;

    // Steps one entry forward in the history and shows it.
    public final void applyCurrent() {
        BitmapHistory h = history;
        Bitmap b;
        synchronized (h) {
            // position is not bounds-checked here; past the end getCurrent returns null, and the
            // editor's bitmap is then left unchanged.
            h.position++;
            b = h.getCurrent();
            h.notifyListeners();
        }
        if (b != null && !b.isRecycled()) {
            editor.updateBitmap(b, false);
        }
    }

    public final void updateButtons() {
        BitmapHistory h = history;
        // Example: with 3 entries and position 2, previous targets 1 and is enabled, while next
        // targets 3 and is disabled.
        int prevPos = h.position - 1;
        final View prev = previousButton;
        if (prevPos >= 0 && prevPos < h.bitmaps.size()) {
            prev.setAlpha(1.f);
            prev.setEnabled(true);
        } else {
            prev.setAlpha(0.5f);
            prev.setEnabled(false);
        }
        int nextPos = h.position + 1;
        final View next = nextButton;
        if (nextPos >= 0 && nextPos < h.bitmaps.size()) {
            next.setAlpha(1.f);
            next.setEnabled(true);
        } else {
            next.setAlpha(0.5f);
            next.setEnabled(false);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == previousButton) {
            BitmapHistory h = history;
            Bitmap b;
            synchronized (h) {
                h.position--;
                b = h.getCurrent();
                h.notifyListeners();
            }
            if (b != null && !b.isRecycled()) {
                editor.updateBitmap(b, false);
            }
        } else if (view == nextButton) {
            applyCurrent();
        }
    }
}
