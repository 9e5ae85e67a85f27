/*
 * Links a BitmapHistory to the HistoryButtonListener whose updateButtons it calls.
 */
package editor.history;

public final class HistoryObserver {
    public final HistoryButtonListener listener;

    public HistoryObserver(HistoryButtonListener listener) {
        this.listener = listener;
    }
}
