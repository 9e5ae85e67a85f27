/*
 * One gesture listener serves three kinds of view, chosen by type. Each callback switches on type
 * and, where it acts, casts the stored view to that kind's class; otherwise it falls back to
 * SimpleOnGestureListener. A view that does not match type throws ClassCastException when such a
 * callback runs. Type 0 drives long clicks on MaterialRippleLayout, type 1 consumes taps on a
 * sticker, and type 2 turns scrolls into a FocusView translation.
 */
package ui.ripple;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.editor.TextEditorFragment;

import app.sticker.ConfigStore;
import app.sticker.StickerView2;

import com.balysv.materialripple.MaterialRippleLayout;

import focus.FocusView;

public final class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final View view;
    // 0: ripple layout, 1: sticker view, 2: focus view
    public int type;

    public RippleGestureListener(int type, View view) {
        super();
        this.type = type;
        this.view = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.type) {
            case 1:
                StickerView2 stickerView2 = (StickerView2) this.view;
                // The storage is cast to TextEditorFragment, so storage of any other class throws
                // here; a null storage is skipped, but the tap is still reported as handled.
                ConfigStore stickerCallback = stickerView2.storage;
                if (stickerCallback != null) {
                    ((TextEditorFragment) stickerCallback).onStickerSelected(stickerView2);
                }
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.type) {
            case 1:
                return true;
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Type 1 returns true to report the down event handled; type 0 clears p and then returns
        // the default result.
        switch (this.type) {
            case 1:
                return true;
            case 0:
                ((MaterialRippleLayout) this.view).p = false;
                break;
        }
        return super.onDown(motionEvent);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.type) {
            case 1:
                super.onLongPress(motionEvent);
                return;
            case 0:
                MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) this.view;
                // The long-click result is kept in p, and RippleRunnable skips its delayed click
                // while p is true.
                boolean performLongClick = materialRippleLayout.e.performLongClick();
                materialRippleLayout.p = performLongClick;
                if (performLongClick) {
                    if (materialRippleLayout.strictfp_) {
                        materialRippleLayout.try_(null);
                    }
                    materialRippleLayout.if_();
                    return;
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        switch (this.type) {
            case 2:
                FocusView focusView = (FocusView) this.view;
                // GestureDetector reports distance as previous position minus current, so negating
                // gives the movement since the last scroll event: dragging 12 px right gives
                // distanceX -12 and translateX 12.
                focusView.translateX = -distanceX;
                focusView.translateY = -distanceY;
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
        }
    }

    /**
     * Convenience constructor for a FocusView that fixes type at 2.
     */
    public RippleGestureListener(FocusView focusView) {
        this(2, focusView);
        this.type = 2;
    }
}
