/*
 * Adds the tapped sticker to the editor canvas. onClick plays a zoom-out animation, then takes the
 * Drawable at the holder's position from the owner's items. It builds a StickerOverlay sized to
 * that drawable and posts a TaskRunnable to the shared StickerView, which adds the sticker later
 * on the view's message queue. The owner's selected field must be a StickerFragment, and
 * BaseEditorFragment's static binding must already exist before any tap.
 */
package evmeza;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;

import carousel.ItemHolder;

import app.databinding.ImageOnlyBinding;

import app.editor.BaseEditorFragment;
import app.editor.StickerFragment;

import insta.filter.instafilter.R;
import insta.filter.instafilter.view.text.StickerView;

import java.util.List;

import stickers.StickerOverlay;

import app.measurement.TaskRunnable;

public final class StickerItemHolder extends ItemHolder implements View.OnClickListener {
    public final MultiTypeAdapter owner;
    public final ImageOnlyBinding binding;

    public StickerItemHolder(MultiTypeAdapter owner, ImageOnlyBinding binding) {
        super(binding.mRoot);
        this.owner = owner;
        this.binding = binding;
        binding.mRoot.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        MultiTypeAdapter owner = this.owner;

        view.startAnimation(AnimationUtils.loadAnimation(owner.context, R.anim.textlib_scale_zoom_out_view));
        // A selected object that is not a StickerFragment causes a ClassCastException at the cast
        // two lines below.
        SelectionCallback listener = (SelectionCallback) owner.selected;
        Drawable item = (Drawable) ((List) owner.items).get(getAdapterPosition());
        StickerFragment realListener = (StickerFragment) listener;
        realListener.getClass();
        StickerView stickerView = BaseEditorFragment.binding.stickerView;
        stickerView.needsRedraw = true;
        stickerView.postInvalidate();
        StickerOverlay sticker = new StickerOverlay(realListener.activity);
        sticker.text = " ";
        sticker.drawable = item;
        // Both bounds use the drawable's intrinsic size, so a 128×96 drawable gives float bounds
        // and integer drawable bounds of (0, 0, 128, 96).
        sticker.bounds.set((float) 0, (float) 0, (float) item.getIntrinsicWidth(), (float) sticker.drawable.getIntrinsicHeight());
        int intrinsicWidth = sticker.drawable.getIntrinsicWidth();
        int intrinsicHeight = sticker.drawable.getIntrinsicHeight();
        sticker.drawableBounds.set(0, 0, intrinsicWidth, intrinsicHeight);
        // apply runs only after both bounds are set, so it sees the final size.
        sticker.apply();
        BaseEditorFragment.binding.stickerView.requestFocus();
        // Posting defers the step until the view has handled its pending work. It passes the
        // fragment, the constant 19 and the new sticker.
        BaseEditorFragment.binding.stickerView.post(new TaskRunnable(realListener, 19, sticker));
    }

}
