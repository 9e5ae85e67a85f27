/*
 * Sticker that draws a drawable and centered text. The drawable's intrinsic size gives the sticker
 * size and drawableBounds places the picture. bounds controls how the text is wrapped and placed.
 * Set text and bounds, then call apply to build the layout, and draw shows the text only after
 * that.
 */
package stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import sticker.Sticker;

/**
 * A sticker of a drawable with a line of text over it, laid out in bounds.
 */
public final class StickerOverlay extends Sticker {
    public final Context context;
    public String text;
    /**
     * Must be set before getWidth, getHeight or draw, which read it without a null check.
     */
    public Drawable drawable;
    public final RectF bounds = new RectF();
    public final Rect drawableBounds = new Rect();
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public StaticLayout textLayout;

    public StickerOverlay(Context context) {
        this.context = context;
    }

    /**
     * Lays the text out across the width of bounds; call it after setting text and bounds.
     */
    public void apply() {
        // Text wraps at the width of bounds, and the width is kept at least 1 for empty or
        // inverted bounds. Changing text or bounds later has no effect until apply runs again.
        textLayout = new StaticLayout(text, textPaint, Math.max(1, (int) bounds.width()),
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // The picture goes to drawableBounds, which is separate from the text's bounds.
        drawable.setBounds(drawableBounds);
        drawable.draw(canvas);
        if (textLayout != null) {
            // Centers the text block vertically in bounds. For example, bounds from 0 to 100 and a
            // layout 40 high give a top of 30. The save and restore keep the translate from
            // affecting later drawing.
            canvas.save();
            canvas.translate(bounds.left, bounds.centerY() - textLayout.getHeight() / 2f);
            textLayout.draw(canvas);
            canvas.restore();
        }
    }
}
