/*
 * Turns the text-entry activity's result into a new text sticker on the editor canvas, and routes
 * panel and selection callbacks into the one TextEditorFragment it holds. On a successful result
 * it builds a StickerView2, styles it with the editor's default font and colour, centres it in
 * frameC and makes it the selected sticker. It then resets the editor's style modes and hides its
 * panels. The other callbacks either delegate to the editor or work out the visibility values
 * passed to setPanelVisibility.
 */
package app.editor;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads.revenue.ConfigFlags;
import app.sticker.StickerView2;
import app.util.TextPrefs;
import editor.ResultListener;

import model.TextFontItem;

public final class AddTextResultListener implements ActionCallback, ActivityResultCallback<ActivityResult>, ResultListener {
    public final TextEditorFragment editor;

    public AddTextResultListener(TextEditorFragment editor) {
        this.editor = editor;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult data) {
        ActivityResult activityResult = data;
        if (activityResult.getResultCode() == -1) {
            Bundle extras = activityResult.getData().getExtras();
            if (extras != null) {
                editor.textValue = extras.getString("text");
                // When an existing text is being edited, the old selected sticker is only blanked
                // to a single space before the replacement sticker is built. It is not removed
                // from the canvas here.
                if (Boolean.valueOf(extras.getBoolean("isUpdateText", false)).booleanValue()) {
                    editor.selectedSticker.setTextAnimated(" ");
                }

                StickerView2 stickerView = new StickerView2(editor.activity3);
                BaseEditorFragment.binding.frameC.addView(stickerView);
                BaseEditorFragment.binding.frameC.getWidth();
                BaseEditorFragment.binding.frameC.getHeight();
                stickerView.mainWidth = 996f;
                stickerView.mainHeight = 1772f;

                stickerView.setFromAddText(false);
                stickerView.setTextAnimated(editor.textValue);
                // The first entry of fontList serves as the default typeface, so fontList must be
                // non-empty when a result arrives.
                stickerView.setTextFont(((TextFontItem) editor.fontList.get(0)).typeface);
                stickerView.setTextColor(editor.defaultTextColor);
                stickerView.setX(stickerView.getX() * 1f);
                stickerView.setY(stickerView.getY() * 1f);
                stickerView.getLayoutParams().width = (int) ((float) stickerView.width * 1f);
                stickerView.getLayoutParams().height = (int) ((float) stickerView.height * 1f);
                BaseEditorFragment.binding.frameC.getHeight();
                BaseEditorFragment.binding.frameC.getWidth();

                // Centres the sticker's top-left corner 50dp left of and above the frame's middle.
                // For example, with a frame width of 1080 and a 50dp value of 150px, x = 540 - 150
                // = 390. The integer division happens before the float cast, so an odd width of
                // 1081 also gives 540.
                stickerView.setX(
                        (float) (BaseEditorFragment.binding.frameC.getWidth() / 2) - ConfigFlags.dpToPx(50f, editor.activity3));
                stickerView.setY(
                        (float) (BaseEditorFragment.binding.frameC.getHeight() / 2) - ConfigFlags.dpToPx(50f, editor.activity3));

                // Gives the sticker a back-reference to the editor as its storage.
                stickerView.storage = editor;
                stickerView.setBorderVisibility(true);
                editor.textStickers.add(stickerView);
                // The new sticker becomes the selection, so later font, colour and style edits
                // apply to it.
                editor.selectedSticker = stickerView;
                // Moves from "firstText" to "secondText" only once. Any other state is left
                // unchanged.
                if (TextPrefs.textState.equals("firstText")) {
                    TextPrefs.textState = "secondText";
                }

                // Clears every style mode so that no font, shadow or gradient panel stays active
                // for the new sticker.
                editor.isFontMode = false;
                editor.isShadowMode = false;
                editor.isBgGradientMode = false;
                editor.isTextGradientMode = false;
                editor.binding3.rowG.setVisibility(editor.gone);
                editor.resetDefaults();

                int gone = editor.gone;
                editor.setPanelVisibility(gone, gone, gone, gone, gone, gone, false, false);
                // If rowD is showing, it is swapped back for the main tools row.
                if (editor.binding3.rowD.getVisibility() == View.VISIBLE) {
                    editor.binding3.rowD.setVisibility(View.GONE);
                    editor.binding3.toolsRow.setVisibility(View.VISIBLE);
                }
                editor.clearBorders();
            }
        }
    }

    @Override
    public void onApply() {
        // Applying delegates straight to the editor's cancel path.
        editor.onCancel();
    }

    /**
     * Acts only while the background-gradient mode is on. The argument goes into the third
     * visibility slot, and the last flag is true exactly when the argument equals 8, the value of
     * View.GONE.
     */
    public void applyShadow(int enabled) {
        if (editor.isBgGradientMode) {
            int gone = editor.gone;
            editor.setPanelVisibility(gone, gone, enabled, gone, gone, gone, false, enabled == 8);
            editor.binding3.recyclerList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReset() {
        // The selection is cleared before the borders are cleared and the preview is redrawn, so
        // no sticker stays highlighted.
        editor.selectedSticker = null;
        editor.clearBorders();
        editor.applyPreview();
    }

    /**
     * The index goes into the third visibility slot when focused and into the fourth slot
     * otherwise. For example, index 0 with focused false gives setPanelVisibility(gone, gone,
     * gone, 0, gone, gone, false, false). Only when index equals 8 (View.GONE) do the two trailing
     * flags change: unfocused sets the seventh argument true, and focused sets the eighth argument
     * true.
     */
    public void applyPosition(int index, boolean focused) {
        TextEditorFragment editor = this.editor;
        boolean fourthHidden;
        boolean thirdHidden;
        int gone;
        int secondVisibility;
        int thirdVisibility;
        if (index == 8) {
            String tag = editor.tag;
            gone = editor.gone;
            if (!focused) {
                fourthHidden = true;
                thirdHidden = false;
                secondVisibility = gone;
                thirdVisibility = gone;
            } else {
                fourthHidden = false;
                thirdHidden = true;
                secondVisibility = gone;
                thirdVisibility = index;
                index = gone;
            }
        } else {
            String tag = editor.tag;
            gone = editor.gone;
            fourthHidden = false;
            thirdHidden = false;
            secondVisibility = gone;
            if (!focused) {
                thirdVisibility = gone;
            } else {
                thirdVisibility = index;
                index = gone;
            }
        }
        editor.setPanelVisibility(gone, secondVisibility, thirdVisibility, index, gone, gone, fourthHidden, thirdHidden);
        this.editor.binding3.recyclerList.setVisibility(View.VISIBLE);
    }
}
