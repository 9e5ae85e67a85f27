/*
 * Abstract binding that holds the included sticker recycler's own binding. Unlike the view-only
 * bindings it passes 1, not 0, as the first super argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StickerContainerBinding2 extends ViewDataBinding {
  public final RecyclerContentBinding stickerRecycler;

  public StickerContainerBinding2(Object _bindingComponent, View _root,
      RecyclerContentBinding stickerRecycler) {
    super(1, _root, _bindingComponent);
    this.stickerRecycler = stickerRecycler;
  }
}
