/*
 * Reads an integer focus type from the clicked view's tag, applies it to the owner's focus view,
 * then retints the owner's buttons.
 */
package app.editor;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    private final FocusFragment owner;

    public TagClickListener(FocusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int type = (int) v.getTag();
        owner.focusView.setFocusType(type);
        owner.tintButtons(type);
    }
}
