/*
 * Concrete binding for a large layout with no included layouts and nothing to bind in
 * executeBindings. The public constructor maps the view tree through sViewsWithIds. The private
 * constructor then casts each slot to its widget type, passes them to FragmentTextBinding, clears
 * the slot 0 tag, tags the root with this binding and calls invalidateAll. The dirty flag is the
 * only state: invalidateAll sets it to 1 and requests a rebind, and executeBindings just clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import insta.filter.instafilter.R;

public final class TextEditorBinding extends FragmentTextBinding {
    /**
     * Maps 71 view ids to slots 1 through 71. Slot 0 is not in this table; the constructor casts
     * that slot to LinearLayoutCompat.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1, so a new binding reports
     * pending work.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each seek bar row is registered as container, label, then bar: linearTextAlpha is 3, its
        // label 4 and its bar 5. The rows repeat this pattern through slot 17. The shadow row then
        // has its container at 18 and three label and bar pairs from 19 to 24, before the bend row
        // at 25 to 27.
        sViewsWithIds.put(R.id.ll_temp, 1);
        sViewsWithIds.put(R.id.back_transparent, 2);
        sViewsWithIds.put(R.id.linearTextAlpha, 3);
        sViewsWithIds.put(R.id.seekBarTextAlphaLabel, 4);
        sViewsWithIds.put(R.id.seekBarTextAlpha, 5);
        sViewsWithIds.put(R.id.linearTextSpacing, 6);
        sViewsWithIds.put(R.id.seekBarTextSpacingLabel, 7);
        sViewsWithIds.put(R.id.seekBarTextSpacing, 8);
        sViewsWithIds.put(R.id.linearLineSpacing, 9);
        sViewsWithIds.put(R.id.seekBarLineSpacingLabel, 10);
        sViewsWithIds.put(R.id.seekBarLineSpacing, 11);
        sViewsWithIds.put(R.id.linearBg, 12);
        sViewsWithIds.put(R.id.seekBarBgLabel, 13);
        sViewsWithIds.put(R.id.seekBarBg, 14);
        sViewsWithIds.put(R.id.linearBorder, 15);
        sViewsWithIds.put(R.id.seekBarBorderLabel, 16);
        sViewsWithIds.put(R.id.seekBarBorder, 17);
        sViewsWithIds.put(R.id.linearSeekBarShadow, 18);
        sViewsWithIds.put(R.id.seekBarShadowRadiusLabel, 19);
        sViewsWithIds.put(R.id.seekBarShadowRadius, 20);
        sViewsWithIds.put(R.id.seekBarShadowXLabel, 21);
        sViewsWithIds.put(R.id.seekBarShadowX, 22);
        sViewsWithIds.put(R.id.seekBarShadowYLabel, 23);
        sViewsWithIds.put(R.id.seekBarShadowY, 24);
        sViewsWithIds.put(R.id.linearSeekBarBend, 25);
        sViewsWithIds.put(R.id.seekBarBendLabel, 26);
        sViewsWithIds.put(R.id.seekBarBend, 27);
        sViewsWithIds.put(R.id.rv_data, 28);
        sViewsWithIds.put(R.id.ll_gradient, 29);
        sViewsWithIds.put(R.id.ll_txtAlign, 30);
        sViewsWithIds.put(R.id.txt_color, 31);
        sViewsWithIds.put(R.id.txt_gradient, 32);
        sViewsWithIds.put(R.id.txt_texture, 33);
        sViewsWithIds.put(R.id.ll_typeGradient, 34);
        sViewsWithIds.put(R.id.iv_gradientH, 35);
        sViewsWithIds.put(R.id.txt_linear, 36);
        sViewsWithIds.put(R.id.txt_radial, 37);
        sViewsWithIds.put(R.id.txt_sweep, 38);
        sViewsWithIds.put(R.id.iv_gradientV, 39);
        sViewsWithIds.put(R.id.ll_blend, 40);
        sViewsWithIds.put(R.id.ll_textBlend, 41);
        sViewsWithIds.put(R.id.txt_normal, 42);
        sViewsWithIds.put(R.id.txt_add, 43);
        sViewsWithIds.put(R.id.txt_screen, 44);
        sViewsWithIds.put(R.id.txt_multiply, 45);
        sViewsWithIds.put(R.id.txt_overlay, 46);
        sViewsWithIds.put(R.id.txt_lighten, 47);
        sViewsWithIds.put(R.id.txt_darken, 48);
        sViewsWithIds.put(R.id.ll_addText, 49);
        sViewsWithIds.put(R.id.btn_addText, 50);
        sViewsWithIds.put(R.id.hr_editFeature, 51);
        sViewsWithIds.put(R.id.btn_text, 52);
        sViewsWithIds.put(R.id.hrText_view_main, 53);
        sViewsWithIds.put(R.id.iv_btn_color, 54);
        sViewsWithIds.put(R.id.btn_color, 55);
        sViewsWithIds.put(R.id.iv_btn_font, 56);
        sViewsWithIds.put(R.id.btn_font, 57);
        sViewsWithIds.put(R.id.iv_btn_opacity, 58);
        sViewsWithIds.put(R.id.btn_opacity, 59);
        sViewsWithIds.put(R.id.iv_btn_spacing, 60);
        sViewsWithIds.put(R.id.btn_spacing, 61);
        sViewsWithIds.put(R.id.iv_btn_shadow, 62);
        sViewsWithIds.put(R.id.btn_shadow, 63);
        sViewsWithIds.put(R.id.iv_btn_background, 64);
        sViewsWithIds.put(R.id.btn_background, 65);
        sViewsWithIds.put(R.id.btn_resetText, 66);
        sViewsWithIds.put(R.id.ll_txtFeatures, 67);
        sViewsWithIds.put(R.id.iv_text_edit, 68);
        sViewsWithIds.put(R.id.iv_text_keyboard, 69);
        sViewsWithIds.put(R.id.et_text_editor, 70);
        sViewsWithIds.put(R.id.iv_text_done, 71);
    }

    public TextEditorBinding(View view) {
        // 72 slots, which is the 71 ids plus slot 0. The includes argument is null because the
        // layout nests no other binding.
        this(view, mapBindings(null, view, 72, null, sViewsWithIds));
    }

    // bindings holds the mapped views, indexed as registered in sViewsWithIds
    private TextEditorBinding(View view, Object[] bindings) {
        // The argument order is not slot order; it follows the id names alphabetically, so the
        // indices jump. For example, seekBarBend at 27 comes before its label at 26, then
        // seekBarBg at 14 and its label at 13. Each cast must match the widget in the layout, or
        // construction throws ClassCastException. For instance, slot 50 (btn_addText) is cast to
        // AppCompatButton while slot 55 (btn_color) is cast to TextView.
        super(null, view, (ImageButton) bindings[2], (AppCompatButton) bindings[50], (TextView) bindings[65],
                (TextView) bindings[55], (TextView) bindings[57], (TextView) bindings[59],
                (AppCompatButton) bindings[66], (TextView) bindings[63], (TextView) bindings[61],
                (AppCompatButton) bindings[52], (EditText) bindings[70], (LinearLayout) bindings[51],
                (HorizontalScrollView) bindings[53], (LinearLayout) bindings[64], (LinearLayout) bindings[54],
                (LinearLayout) bindings[56], (LinearLayout) bindings[58], (LinearLayout) bindings[62],
                (LinearLayout) bindings[60], (ImageView) bindings[35], (ImageView) bindings[39],
                (ImageView) bindings[71], (ImageView) bindings[68], (ImageView) bindings[69],
                (LinearLayout) bindings[12], (LinearLayout) bindings[15], (LinearLayout) bindings[9],
                (LinearLayout) bindings[25], (LinearLayout) bindings[18], (LinearLayout) bindings[3],
                (LinearLayout) bindings[6], (LinearLayout) bindings[49], (LinearLayout) bindings[29],
                (LinearLayout) bindings[30], (LinearLayout) bindings[67], (LinearLayout) bindings[34],
                (RecyclerView) bindings[28],
                (AppCompatSeekBar) bindings[27], (TextView) bindings[26], (AppCompatSeekBar) bindings[14],
                (TextView) bindings[13], (AppCompatSeekBar) bindings[17], (TextView) bindings[16],
                (AppCompatSeekBar) bindings[11], (TextView) bindings[10], (AppCompatSeekBar) bindings[20],
                (TextView) bindings[19], (AppCompatSeekBar) bindings[22], (TextView) bindings[21],
                (AppCompatSeekBar) bindings[24], (TextView) bindings[23], (AppCompatSeekBar) bindings[5],
                (TextView) bindings[4], (AppCompatSeekBar) bindings[8], (TextView) bindings[7],
                (TextView) bindings[43], (TextView) bindings[31], (TextView) bindings[48], (TextView) bindings[32],
                (TextView) bindings[47], (TextView) bindings[36], (TextView) bindings[45], (TextView) bindings[42],
                (TextView) bindings[46], (TextView) bindings[37], (TextView) bindings[44], (TextView) bindings[38],
                (TextView) bindings[33]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The keyed tag lets this binding be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is checked, since it has no child binding to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value used here; the bindings that hold a child use 2.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so executing only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
