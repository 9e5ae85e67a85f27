/*
 * Handles clicks on a sticker's controls: mode 0 deletes the sticker, and any other mode selects
 * it in the editor. Deletion plays the sticker's zoomInAnimation on its text and background views.
 * Removal from the parent is left to RemoveViewAnimationListener for when the animation ends. The
 * editor that the sticker's storage is cast to is then updated and drops the sticker from
 * textStickers.
 */
package app.sticker;

import android.view.View;
import android.view.ViewGroup;

import app.ads.revenue.ConfigFlags;
import app.editor.BaseEditorFragment;
import app.editor.TextEditorFragment;

import java.util.Objects;

public final class DeleteClickListener implements View.OnClickListener {
   public final int mode;
   public final StickerView2 sticker;

   public DeleteClickListener(StickerView2 sticker, int mode) {
      this.mode = mode;
      this.sticker = sticker;
   }

   @Override
   public final void onClick(View view) {
      StickerView2 current;
      switch(this.mode) {
      case 0:
         // The parent is captured now because the view is removed from it only once the animation
         // finishes.
         ViewGroup parent = (ViewGroup)this.sticker.getParent();
         current = this.sticker;
         current.zoomInAnimation.setAnimationListener(new RemoveViewAnimationListener(this, parent));
         current.textView.startAnimation(current.zoomInAnimation);
         current.backgroundView.startAnimation(current.zoomInAnimation);
         current.firstAnimation = true;
         current.setBorderVisibility(false);
         ConfigStore store = current.storage;
         if (store != null) {
            TextEditorFragment textEditor = (TextEditorFragment)store;
            Objects.toString(current);
            textEditor.hideTextEditor();
            textEditor.loadTextStyle(false);
            textEditor.resetPanels();
            textEditor.textStickers.remove(current);
            // The size is set through layout params to 100dp each way; x and y are half the frameC
            // width and height minus 50dp, e.g. a 1080px-wide frame puts the left edge at 540px
            // minus 50dp.
            if (textEditor.textStickers.size() == 1) {
               // Re-center the last remaining sticker at its default size
               StickerView2 remaining = (StickerView2)textEditor.textStickers.get(0);
               float j = (float)BaseEditorFragment.binding.frameC.getWidth();
               float k = (float)BaseEditorFragment.binding.frameC.getHeight();
               remaining.getLayoutParams().width = (int)StickerView2.dpToPx(100.0F, remaining.context);
               remaining.getLayoutParams().height = (int)StickerView2.dpToPx(100.0F, remaining.context);
               remaining.setX(j / 2.0F - ConfigFlags.dpToPx(50.0F, remaining.context));
               remaining.setY(k / 2.0F - ConfigFlags.dpToPx(50.0F, remaining.context));
               remaining.setRotation(0.0F);
            } else if (textEditor.textStickers.size() == 0) {
               textEditor.binding3.rowG.setVisibility(View.GONE);
               textEditor.binding3.toolsRow.setVisibility(View.GONE);
               textEditor.binding3.rowD.setVisibility(View.VISIBLE);
            }
         }
         return;
      default:
         current = this.sticker;
         ConfigStore selectedStore = current.storage;
         if (selectedStore != null) {
            TextEditorFragment socialChallangeListener = (TextEditorFragment)selectedStore;
            socialChallangeListener.onStickerSelected(current);
         }
         return;
      }
   }
}
