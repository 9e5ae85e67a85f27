/*
 * Only afterTextChanged acts: once an edit is done it reads the fragment's textWatcherEnabled flag
 * and selectedSticker each time, so changing either field on the fragment takes effect at the next
 * keystroke without registering the watcher again.
 */
package app.editor;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Puts what is typed in the text tool's edit field into the selected text sticker, unless the
 * fragment has turned the watcher off while it sets the field itself.
 */
public final class EditorTextWatcher implements TextWatcher {
    public final TextEditorFragment fragment;

    public EditorTextWatcher(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With no sticker selected, typing changes only the field.
        if (fragment.textWatcherEnabled && fragment.selectedSticker != null) {
            fragment.selectedSticker.setTextAnimated(s.toString());
        }
    }
}
