/*
 * Drives a sticker's resize handle (mode 0) and rotate handle (any other mode) from raw screen
 * coordinates. On down, each handle records the gesture's start state in fields of the sticker. On
 * move, it derives the new size, margins or rotation from that state and the current touch. On up,
 * it passes the result to the editor. Every down, move and up also marks the sticker as
 * selectedSticker in the editor its storage is cast to, and reloads the text style.
 */
package app.sticker;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.editor.TextEditorFragment;

import java.util.Objects;

public final class StickerTouchListener implements View.OnTouchListener {
   public final int mode;
   public final StickerView2 sticker;

   public StickerTouchListener(StickerView2 sticker, int mode) {
      this.mode = mode;
      this.sticker = sticker;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      ConfigStore store;
      switch(this.mode) {
      case 0: {
         // Resize handle
         ViewGroup parent = (StickerView2)view.getParent();
         int rawX = (int)event.getRawX();
         int rawY = (int)event.getRawY();
         FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.sticker.getLayoutParams();
         // Action values 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE.
         switch(event.getAction()) {
         case 0:
            if (parent != null) {
               // Stops the sticker and its ancestors from intercepting the rest of the gesture.
               parent.requestDisallowInterceptTouchEvent(true);
            }

            store = this.sticker.storage;
            if (store != null) {
               TextEditorFragment textEditorFragment = (TextEditorFragment)store;
               Objects.toString(this.sticker);
               textEditorFragment.selectedSticker = this.sticker;
               textEditorFragment.loadTextStyle(true);
               textEditorFragment.clearBorders();
            }

            this.sticker.invalidate();
            // On down these fields hold the gesture's start state: raw touch point, size and
            // margins. Moves are computed against them.
            this.sticker.downRawX = rawX;
            this.sticker.downRawY = rawY;
            this.sticker.downWidth = this.sticker.getWidth();
            this.sticker.downHeight = this.sticker.getHeight();
            this.sticker.getLocationOnScreen(new int[2]);
            this.sticker.downLeftMargin = params.leftMargin;
            this.sticker.downTopMargin = params.topMargin;
            break;
         case 1:
            // On up the final size and margins are copied into width, height, lastLeftMargin
            // and lastTopMargin.
            this.sticker.width = this.sticker.getLayoutParams().width;
            this.sticker.height = this.sticker.getLayoutParams().height;
            this.sticker.lastLeftMargin = ((FrameLayout.LayoutParams)this.sticker.getLayoutParams()).leftMargin;
            this.sticker.lastTopMargin = ((FrameLayout.LayoutParams)this.sticker.getLayoutParams()).topMargin;
            String.valueOf(this.sticker.lastLeftMargin);
            String.valueOf(this.sticker.lastTopMargin);
            store = this.sticker.storage;
            if (store != null) {
               TextEditorFragment textEditorFragment = (TextEditorFragment)store;
               textEditorFragment.selectedSticker = this.sticker;
               textEditorFragment.loadTextStyle(true);
            }
            break;
         case 2:
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            store = this.sticker.storage;
            if (store != null) {
               TextEditorFragment textEditorFragment = (TextEditorFragment)store;
               Objects.toString(this.sticker);
               textEditorFragment.selectedSticker = this.sticker;
               textEditorFragment.loadTextStyle(true);
            }

            // Direction of the drag from the down point, mapped from the -180..180 range of atan2
            // into 0..360 degrees.
            float angle = (float)Math.toDegrees(Math.atan2(rawY - this.sticker.downRawY, rawX - this.sticker.downRawX));
            if (angle < 0.0D) {
               angle += 360.0F;
            }

            int dx = rawX - this.sticker.downRawX;
            int dy = rawY - this.sticker.downRawY;
            int dySquared = dy * dy;
            double distance = Math.sqrt(dx * dx + dySquared);
            // Subtracting the sticker's rotation expresses the drag in the sticker's own axes, so
            // newLeft and newTop are its horizontal and vertical parts. With rotation 0 and a drag
            // 30px to the right, the angle is 0 and the distance 30, so newLeft is 30 and newTop
            // is 0.
            int newLeft = (int)(Math.cos(Math.toRadians(angle - this.sticker.getRotation())) * distance);
            int newTop = (int)(Math.sin(Math.toRadians(angle - this.sticker.getRotation())) * distance);
            // The size grows by twice the drag and the margins move back by one drag, so the
            // sticker grows on both sides around its center; in the example above, width becomes
            // downWidth + 60 and leftMargin becomes downLeftMargin - 30.
            int newWidth = newLeft * 2 + this.sticker.downWidth;
            int newHeight = newTop * 2 + this.sticker.downHeight;
            int minSize = this.sticker.iconSize;
            // Each axis is applied only while its new size exceeds iconSize; otherwise that axis
            // keeps its current size and margin.
            if (newWidth > minSize) {
               params.width = newWidth;
               params.leftMargin = this.sticker.downLeftMargin - newLeft;
            }

            if (newHeight > minSize) {
               params.height = newHeight;
               params.topMargin = this.sticker.downTopMargin - newTop;
            }

            this.sticker.setLayoutParams(params);
            // Unless bgDrawable is "0", width and height are refreshed first and the background is
            // set again through setBgDrawable.
            if (!this.sticker.bgDrawable.equals("0")) {
               this.sticker.width = this.sticker.getLayoutParams().width;
               this.sticker.height = this.sticker.getLayoutParams().height;
               this.sticker.setBgDrawable(this.sticker.bgDrawable);
            }
         }

         // Returning true consumes the down event, so the following move and up events reach this
         // listener.
         return true;
      }
      default: {
         // Rotate handle
         ViewGroup parent = (StickerView2)view.getParent();
         switch(event.getAction()) {
         case 0:
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            store = this.sticker.storage;
            if (store != null) {
               TextEditorFragment textEditorFragment = (TextEditorFragment)store;
               Objects.toString(this.sticker);
               textEditorFragment.selectedSticker = this.sticker;
               textEditorFragment.loadTextStyle(true);
               textEditorFragment.clearBorders();
            }

            Rect bounds = new Rect();
            ((View)view.getParent()).getGlobalVisibleRect(bounds);
            this.sticker.pivotX = bounds.exactCenterX();
            this.sticker.pivotY = bounds.exactCenterY();
            this.sticker.downRotation = ((View)view.getParent()).getRotation();
            double startAngle = Math.atan2(this.sticker.pivotY - event.getRawY(), this.sticker.pivotX - event.getRawX()) * 180.0D / Math.PI;
            // angle holds the offset between the sticker's rotation and the touch's angle around
            // the pivot, so moves keep that offset. For example, rotation 10 with a touch at 45
            // degrees gives -35; a later touch at 90 degrees sets the rotation to 55.
            this.sticker.angle = this.sticker.downRotation - startAngle;
            break;
         case 1:
            store = this.sticker.storage;
            if (store != null) {
               TextEditorFragment textEditorFragment = (TextEditorFragment)store;
               Objects.toString(this.sticker);
               textEditorFragment.selectedSticker = this.sticker;
               textEditorFragment.loadTextStyle(true);
            }
            break;
         case 2:
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }

            store = this.sticker.storage;
            if (store != null) {
               TextEditorFragment textEditorFragment = (TextEditorFragment)store;
               Objects.toString(this.sticker);
               textEditorFragment.selectedSticker = this.sticker;
               textEditorFragment.loadTextStyle(true);
            }

            // The rotation is applied, then snapped, then applied again, so the final value is the
            // snapped one.
            float rotation = (float)(Math.atan2(this.sticker.pivotY - event.getRawY(), this.sticker.pivotX - event.getRawX()) * 180.0D / Math.PI + this.sticker.angle);
            ((View)view.getParent()).setRotation(rotation);
            ((View)view.getParent()).invalidate();
            ((View)view.getParent()).requestLayout();
            // Snap to the nearest right angle within 5 degrees
            if (Math.abs(90.0F - Math.abs(rotation)) <= 5.0F) {
               // Taken with the two checks below: 87 becomes 90, -93 becomes -90, 3 becomes 0 and
               // -178 becomes -180; a value such as 270 matches none of the three.
               if (rotation > 0.0F) {
                  rotation = 90.0F;
               } else {
                  rotation = -90.0F;
               }
            }

            if (Math.abs(0.0F - Math.abs(rotation)) <= 5.0F) {
               if (rotation > 0.0F) {
                  rotation = 0.0F;
               } else {
                  rotation = -0.0F;
               }
            }

            if (Math.abs(180.0F - Math.abs(rotation)) <= 5.0F) {
               if (rotation > 0.0F) {
                  rotation = 180.0F;
               } else {
                  rotation = -180.0F;
               }
            }

            ((View)view.getParent()).setRotation(rotation);
         }

         return true;
      }
      }
   }
}
