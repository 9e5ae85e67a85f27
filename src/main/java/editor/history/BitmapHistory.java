/*
 * Keeps an undo/redo list of bitmaps capped at 50 entries, with position marking the one shown.
 * push drops every entry after position, then appends the new bitmap or moves an identical one to
 * the end. It trims the oldest entries and points position at the newest. Callers that move
 * position themselves lock on the instance. Removed bitmaps are recycled, and each push ends by
 * telling every HistoryObserver's listener to refresh its buttons.
 */
package editor.history;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedList;

public final class BitmapHistory {
    public final LinkedList bitmaps;
    public final int maxSize;
    /**
     * -1 means empty; with no entries isAtNewest holds, since size - 1 is also -1.
     */
    public int position;
    public final ArrayList listeners;

    public BitmapHistory() {
        bitmaps = new LinkedList();
        position = -1;
        listeners = new ArrayList(2);
        maxSize = 50;
    }

    /**
     * Returns null when position is outside the list or the bitmap there has been recycled.
     */
    public final Bitmap getCurrent() {
        final int pos = position;
        if (pos >= 0 && pos < bitmaps.size()) {
            final Bitmap b = (Bitmap) bitmaps.get(position);
            if (b != null && !b.isRecycled()) {
                return b;
            }
        }
        return null;
    }

    public final void notifyListeners() {
        for (Object e : listeners) {
            final HistoryObserver ho = (HistoryObserver) e;
            ho.listener.updateButtons();
        }
    }

    public final synchronized boolean isAtNewest() {
        return position == bitmaps.size() - 1;
    }

    public final synchronized void push(final Bitmap b) {
        if (b == null || b.isRecycled()) return;

        // Drop every entry after the current position.
        while (!isAtNewest()) {
            final Bitmap last = (Bitmap) bitmaps.pollLast();
            if (last != null && !last.isRecycled()) {
                last.recycle();
            }
        }

        // reference equality check is fine
        Bitmap dupe = null;
        for (Object o : bitmaps) {
            final Bitmap bmp = (Bitmap) o;
            if (b == bmp && !b.isRecycled()) {
                dupe = b;
                break;
            }
        }

        if (dupe != null) {
            // Move the existing entry to the newest end
            bitmaps.remove(dupe);
            bitmaps.addLast(dupe);
        } else {
            bitmaps.addLast(b);
        }

        trim();
        position = bitmaps.size() - 1;
        notifyListeners();
    }

    public final synchronized void trim() {
        while (bitmaps.size() > maxSize) {
            final Bitmap old = (Bitmap) bitmaps.pollFirst();
            if (old != null && !old.isRecycled()) {
                old.recycle();
            }
        }
    }
}
