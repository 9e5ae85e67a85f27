/*
 * Applies a tapped colour or gradient swatch to the text editor's selected sticker and moves the
 * picker's selection. Kind 0 expects a ColorViewHolder target with the swatch colour in extra, and
 * any other kind expects a GradientViewHolder2 target with a String[] of colours. Each branch
 * first writes to the sticker and editor for whichever mode flag is set. It then moves the
 * matching adapter's selectedIndex and refreshes the old and new rows. Last, it calls the listener
 * with 8 when swatch 0 was picked and 0 otherwise.
 */
package evmeza;

import android.view.View;

import carousel.ItemHolder;

import app.editor.AddTextResultListener;
import app.editor.TextEditorFragment;

import insta.filter.instafilter.R;

import java.io.Serializable;

import app.sticker.StickerView2;

public final class ColorClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for a plain colour swatch, anything else for a gradient
     * swatch.
     */
    public final int kind;
    public final ItemHolder target;
    /**
     * Adapter position of the tapped swatch; 0 is the "none" or default entry in both branches.
     */
    public final Integer value;
    /**
     * Payload whose type depends on kind: an Integer colour for kind 0, a String[] of colours
     * otherwise.
     */
    public final Serializable extra;

    public ColorClickListener(ItemHolder target, Integer value, Serializable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Integer value = this.value;
        Serializable extra = this.extra;
        ItemHolder target = this.target;
        switch (kind) {
            case 0:
                {
                    ColorViewHolder holder = (ColorViewHolder) target;
                    AddTextResultListener listener = holder.adapter.listener;
                    // Unboxes the colour that ColorViewHolder.bindColor passed as extra.
                    int color = (Integer) extra;
                    TextEditorFragment editor = listener.editor;
                    // whiteColor holds the picked colour whatever the mode; the branches below
                    // read it back from the editor.
                    editor.whiteColor = color;
                    // Picking a plain colour in text-gradient mode drops any gradient: position 0
                    // with Linear and Horizontal defaults, then the flat text colour.
                    if (editor.isTextGradientMode) {
                        editor.textGradientSelectPosition = 0;
                        editor.selectedSticker.setGradientPosition(0);
                        editor.selectedSticker.setGradientType("Linear");
                        editor.selectedSticker.setLinearDirection("Horizontal");
                        editor.selectedSticker.setTextColor(editor.whiteColor);
                        editor.textColorSelectPosition = value;
                        editor.selectedSticker.setColorSelectPosition(value);
                    } else if (editor.isShadowMode) {
                        // The text colour is kept as it is, and the sticker's current shadow
                        // values are passed back with only the colour changed, in the order X,
                        // radius, Y.
                        editor.selectedSticker.getTShadowRadius();
                        editor.selectedSticker.getTShadowX();
                        editor.selectedSticker.getTShadowY();
                        StickerView2 sticker = editor.selectedSticker;
                        sticker.setTextColor(sticker.getTextColor());
                        StickerView2 sticker1 = editor.selectedSticker;
                        float tShadowRadius1 = sticker1.getTShadowRadius();
                        sticker1.setTextShadow(editor.selectedSticker.getTShadowX(), tShadowRadius1,
                                editor.selectedSticker.getTShadowY(), editor.whiteColor);
                        editor.shadowColorSelectPosition = value;
                        editor.selectedSticker.setShadowColorPosition(value);
                    } else if (editor.isBgGradientMode) {
                        editor.selectedSticker.setBgColorPosition(value);
                        editor.bgColorSelectPosition = value;
                        editor.bgGradientSelectPosition = 0;
                        editor.selectedSticker.setBgGradientPosition(0);
                        editor.selectedSticker.setBgGradientType("Linear");
                        editor.selectedSticker.setBgLinearDirection("Horizontal");
                        // Swatch 0 means no background, so it is made transparent with alpha 0.
                        // Any other swatch applies the stored bgAlphaInt and reads the result back
                        // into bgAlpha.
                        if (value.intValue() == 0) {
                            editor.selectedSticker.setBgColor(R.color.transparent);
                            editor.selectedSticker.setBgAlpha(0);
                        } else {
                            editor.selectedSticker.setBgColor(editor.whiteColor);
                            editor.selectedSticker.getBgAlpha();
                            editor.selectedSticker.setBgAlpha(editor.bgAlphaInt);
                            editor.bgAlpha = editor.selectedSticker.getBgAlpha();
                        }
                    }
                    ColorAdapter colorAdapter = editor.colorAdapter;
                    int previousIndex = colorAdapter.selectedIndex;
                    // selectedIndex is assigned inside the comparison, so the old row is refreshed
                    // only when it differs. The new row is always refreshed on the next line. For
                    // example, going from 3 to 5 refreshes rows 3 and 5, while tapping 3 again
                    // refreshes only row 3.
                    if (previousIndex != (colorAdapter.selectedIndex = value.intValue())) {
                        colorAdapter.notifyItemChanged(previousIndex);
                    }
                    colorAdapter.notifyItemChanged(colorAdapter.selectedIndex);
                    ColorAdapter adapter = holder.adapter;
                    // Only outside text mode: swatch 0 passes GONE (8) to applyPosition,
                    // any other swatch passes VISIBLE (0).
                    if (!adapter.isTextMode) {
                        if (value.intValue() == 0) {
                            adapter.listener.applyPosition(8, adapter.isBackgroundMode);
                        } else {
                            adapter.listener.applyPosition(0, adapter.isBackgroundMode);
                        }
                    }
                    return;
                }
            default:
                {
                    // Gradient swatch: value is the gradient's index and extra holds its colours.
                    GradientViewHolder2 holder = (GradientViewHolder2) target;
                    GradientAdapter owner = holder.owner;
                    String tag = owner.tag;
                    AddTextResultListener listener = owner.listener;
                    String[] colors = (String[]) extra;
                    int index = value;
                    TextEditorFragment editor = listener.editor;
                    // Choosing a gradient clears the plain-colour selection to 0. Index 0 means no
                    // gradient, so defaultTextColor is restored and colour position 1 is selected
                    // instead.
                    if (editor.isTextGradientMode) {
                        editor.selectedSticker.setGradientPosition(index);
                        editor.textGradientSelectPosition = index;
                        editor.selectedSticker.setColorSelectPosition(0);
                        editor.textColorSelectPosition = 0;
                        if (index == 0) {
                            editor.whiteColor = editor.defaultTextColor;
                            editor.textColorSelectPosition = 1;
                            editor.textGradientSelectPosition = 0;
                            editor.selectedSticker.setColorSelectPosition(1);
                            editor.selectedSticker.setTextColor(editor.whiteColor);
                        }
                        // Any real gradient uses the editor's current gradientType and
                        // linearDirection, and gradientColors is read back from the sticker.
                        if (index != 0) {
                            String gradientType = editor.gradientType;
                            String linearDirection = editor.linearDirection;
                            editor.selectedSticker.setTextGradient(gradientType, linearDirection, colors);
                            editor.gradientColors = editor.selectedSticker.getGradient();
                        }
                    } else if (editor.isBgGradientMode) {
                        editor.selectedSticker.setBgGradientPosition(index);
                        editor.bgGradientSelectPosition = index;
                        editor.selectedSticker.setBgColorPosition(0);
                        editor.bgColorSelectPosition = 0;
                        // Index 0 reinstalls the first default background gradient, a
                        // space-separated colour string, as a Linear Horizontal gradient.
                        if (index == 0) {
                            editor.bgGradientColors = editor.defaultBgGradient[0].split(" ");
                            editor.selectedSticker.setBgGradientDrawable("Linear", "Horizontal", editor.defaultBgGradient[0].split(" "));
                        }
                        if (index != 0) {
                            editor.selectedSticker.setBgGradientDrawable(editor.bgGradientType, editor.bgLinearDirection, colors);
                            editor.bgGradientColors = editor.selectedSticker.getBgGradient();
                        }
                    }
                    // Same selection bookkeeping as the colour branch: refresh the old row if it
                    // changed, then always refresh the new one.
                    GradientAdapter gradientAdapter = editor.gradientAdapter;
                    int previousIndex = gradientAdapter.selectedIndex;
                    gradientAdapter.selectedIndex = index;
                    if (previousIndex != index) {
                        gradientAdapter.notifyItemChanged(previousIndex);
                    }
                    gradientAdapter.notifyItemChanged(gradientAdapter.selectedIndex);
                    // Passes 8 (View.GONE) for the "none" gradient and 0 (View.VISIBLE) for any
                    // other.
                    if (value == 0) {
                        holder.owner.listener.applyShadow(8);
                    } else {
                        holder.owner.listener.applyShadow(0);
                    }
                    return;
                }
        }
    }
}
