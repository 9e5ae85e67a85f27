/*
 * Removes the owner's sticker from the captured parent when an animation ends; start and repeat do
 * nothing. DeleteClickListener attaches it to the sticker's zoom animation, so the view leaves the
 * layout only after that animation.
 */
package app.sticker;

import android.view.ViewGroup;
import android.view.animation.Animation;

public final class RemoveViewAnimationListener implements Animation.AnimationListener {
   public final DeleteClickListener owner;
   public final ViewGroup parent;

   public RemoveViewAnimationListener(DeleteClickListener owner, ViewGroup parent) {
      this.owner = owner;
      this.parent = parent;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      StickerView2 sticker = this.owner.sticker;
      this.parent.removeView(sticker);
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
