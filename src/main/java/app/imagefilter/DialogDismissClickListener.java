/*
 * Click handler for the editor's back-confirmation dialog: action 0 dismisses backDialog and
 * finishes the EditorActivity, while any other action only dismisses it and leaves the editor
 * open.
 */
package app.imagefilter;

import android.view.View;

import insta.filter.instafilter.activities.EditorActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
   public final int action;
   public final EditorActivity activity;

   /**
    * action is fixed at construction and selects the branch taken in onClick.
    */
   public DialogDismissClickListener(EditorActivity editorActivity, int action) {
      this.action = action;
      this.activity = editorActivity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      EditorActivity editorActivity = this.activity;
      if (action != 0) {
         editorActivity.backDialog.dismiss();
         return;
      }
      editorActivity.backDialog.dismiss();
      editorActivity.finish();
   }
}
