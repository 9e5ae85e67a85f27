/*
 * Routes seek bar events from the editor fragments. Types 0 to 6 drive the selected text sticker's
 * styling on a TextEditorFragment, and any other type drives the image adjustments of an
 * AdjustmentFragment. While a bar is dragged, onProgressChanged writes each value straight to the
 * sticker or to the fragment's adjustmentValues and shows the number in the matching label. On
 * release, onStopTrackingTouch copies the final value into the fragment's own fields and puts the
 * label's title back. For adjustments, onStartTrackingTouch tags the bar with the selected
 * adjustment, and onProgressChanged reads that tag back.
 */
package app.editor;

import android.os.Build;
import android.widget.SeekBar;
import android.widget.Toast;

import insta.filter.instafilter.R;
import math.MathUtils;

/**
 * The fragment is cast to TextEditorFragment for types 0 to 6 and to AdjustmentFragment otherwise,
 * so a caller must pair each type with that fragment class or the casts throw ClassCastException.
 */
public final class EditorSeekListener implements
        SeekBar.OnSeekBarChangeListener {
    public final int type;
    public final BaseEditorFragment fragment;

    public EditorSeekListener(BaseEditorFragment _fragment, int _type) {
        type = _type;
        fragment = _fragment;
    }

    /**
     * fromUser is never checked, so setProgress calls made by code update stickers and adjustments
     * exactly as drags do.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        switch (type) {
            // Each text case shows the raw value in its label and changes the sticker only when
            // one is selected; with no sticker selected only the label moves.
            case 0: // TextEditorFragment
                ((TextEditorFragment) fragment).binding3
                        .adjustLabel2.setText(String.valueOf(value));

                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).selectedSticker.setBgAlpha(value);
                }
                break;
            // Letter spacing receives the value and a third of it, so progress 9 passes 9 and 3.0.
            case 1: // TextEditorFragment
                ((TextEditorFragment) fragment).binding3
                        .adjustLabel9.setText(String.valueOf(value));

                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).selectedSticker.setLetterSpacing(value, (float) value / 3);
                }
                break;
            // The visible extra line spacing is half the progress with multiplier 1, so progress
            // 10 adds 5.0. The sticker's lineSpacing field keeps the raw 10, which
            // onStopTrackingTouch reads back.
            case 2: // TextEditorFragment
                ((TextEditorFragment) fragment).binding3
                        .adjustLabel4.setText(String.valueOf(value));

                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).selectedSticker.textView.setLineSpacing(value / 2.0F, 1.0F);
                    ((TextEditorFragment) fragment).selectedSticker.lineSpacing = value;
                }
                break;
            case 3: // TextEditorFragment
                ((TextEditorFragment) fragment).binding3
                        .adjustLabel8.setText(String.valueOf(value));

                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).selectedSticker.setTextAlpha(value);
                }
                break;
            case 4: // TextEditorFragment
                // The radius has a floor: progress below 1 is pushed to 1, and on SDK 23 or lower
                // progress below 11 is pushed to 11. SeekBar.setProgress fires this method again
                // with the new value, which then takes the else path, and the return keeps the
                // rejected value out of the label.
                if (value >= 1) {
                    if (Build.VERSION.SDK_INT <= 23 && value < 11) {
                        seekBar.setProgress(11);
                        return;
                    } else {
                        ((TextEditorFragment) fragment).binding3
                                .adjustLabel5.setText(String.valueOf(value));

                        // Radius is progress over 10, so 25 gives 2.5 and the floors give 0.1 and
                        // 1.1. The sticker's current X offset, Y offset and colour go back
                        // unchanged, in the order x, radius, y, colour that cases 5 and 6 also
                        // use.
                        if (((TextEditorFragment) fragment).selectedSticker != null) {
                            ((TextEditorFragment) fragment).selectedSticker.setTextShadow(
                                    ((TextEditorFragment) fragment).selectedSticker.getTShadowX(),
                                    (float) value / 10,
                                    ((TextEditorFragment) fragment).selectedSticker.getTShadowY(),
                                    ((TextEditorFragment) fragment).selectedSticker.getTShadowColor());
                        }
                    }
                } else {
                    seekBar.setProgress(1);
                }
                break;
            // The offset is centred on 50: progress 50 gives 0, 20 gives -30 and 80 gives 30, and
            // the label shows this signed offset rather than the progress.
            case 5: // TextEditorFragment
                ((TextEditorFragment) fragment).binding3
                        .adjustLabel6.setText("" + (value - 50));

                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).selectedSticker.setTextShadow(value - 50,
                            ((TextEditorFragment) fragment).selectedSticker.getTShadowRadius(),
                            ((TextEditorFragment) fragment).selectedSticker.getTShadowY(),
                            ((TextEditorFragment) fragment).selectedSticker.getTShadowColor());
                }
                break;
            // Same centring as case 5, applied to the Y offset while X, radius and colour are
            // kept.
            case 6: // TextEditorFragment
                ((TextEditorFragment) fragment).binding3
                        .adjustLabel7.setText("" + (value - 50));

                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).selectedSticker.setTextShadow(
                            ((TextEditorFragment) fragment).selectedSticker.getTShadowX(),
                            ((TextEditorFragment) fragment).selectedSticker.getTShadowRadius(),
                            value - 50,
                            ((TextEditorFragment) fragment).selectedSticker.getTShadowColor());
                }
                break;
            default: // AdjustmentFragment
                // The bar's tag must hold an Integer index into Adjustment.values(), normally set
                // by onStartTrackingTouch; a missing tag or one that is not an Integer makes this
                // line throw.
                Adjustment adjustment = Adjustment.values()[(Integer) seekBar.getTag()];

                // The label shows the bar position on a -100 to 100 scale whatever the
                // adjustment's own range is: progress 0 shows -100 and the maximum shows 100.
                int defaultValue = Math.round(MathUtils.mapRange(
                        seekBar.getProgress(),
                        0.0f,
                        seekBar.getMax(),
                        -100.0f,
                        100.0f
                ));
                ((AdjustmentFragment) fragment).binding6.label8.setText(defaultValue + "");

                float newValue;
                // half is a float, so an odd maximum such as 101 splits at 50.5 rather than being
                // rounded.
                float half = seekBar.getMax() / 2.0f;
                // The two halves are mapped separately so the midpoint lands on the adjustment's
                // defaultValue even when minValue and maxValue are not symmetric around it. With a
                // maximum of 200, progress 0 gives minValue, 100 gives defaultValue and 200 gives
                // maxValue.
                if (value < half) {
                    newValue = MathUtils.mapRange(
                            value, 0.0f,
                            half,
                            adjustment.minValue, adjustment.defaultValue
                    );
                } else {
                    // The result is stored under the adjustment's ordinal and the preview is
                    // redrawn on every change, not only on release.
                    newValue = MathUtils.mapRange(
                            value,
                            half,
                            seekBar.getMax(),
                            adjustment.defaultValue, adjustment.maxValue
                    );
                }

                ((AdjustmentFragment) fragment).adjustmentValues[adjustment.ordinal()] = newValue;
                ((AdjustmentFragment) fragment).applyPreview();
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Text bars need no setup when a drag starts.
        switch (type) {
            case 0: // TextEditorFragment
            case 1: // TextEditorFragment
            case 2: // TextEditorFragment
            case 3: // TextEditorFragment
            case 4: // TextEditorFragment
            case 5: // TextEditorFragment
            case 6: // TextEditorFragment
                break;
            default: // AdjustmentFragment
                // Flags are checked in a fixed order and the first one set wins, tagging the
                // fragment's bar with 0 for exposure up to 6 for shadows. With no flag set, the
                // tag keeps whatever value it held before.
                if (((AdjustmentFragment) fragment).exposureSelected) {
                    ((AdjustmentFragment) fragment).binding6.seekBar.setTag(0);
                } else if (((AdjustmentFragment) fragment).brightnessSelected) {
                    ((AdjustmentFragment) fragment).binding6.seekBar.setTag(1);
                } else if (((AdjustmentFragment) fragment).contrastSelected) {
                    ((AdjustmentFragment) fragment).binding6.seekBar.setTag(2);
                } else if (((AdjustmentFragment) fragment).saturationSelected) {
                    ((AdjustmentFragment) fragment).binding6.seekBar.setTag(3);
                } else if (((AdjustmentFragment) fragment).temperatureSelected) {
                    ((AdjustmentFragment) fragment).binding6.seekBar.setTag(4);
                } else if (((AdjustmentFragment) fragment).highlightsSelected) {
                    ((AdjustmentFragment) fragment).binding6.seekBar.setTag(5);
                } else if (((AdjustmentFragment) fragment).shadowsSelected) {
                    ((AdjustmentFragment) fragment).binding6.seekBar.setTag(6);
                }
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // On release, each text case saves the sticker's final value into the fragment's field for
        // that setting and swaps the label's number for its title string.
        switch (type) {
            case 0: // TextEditorFragment
                // When the sticker's background colour equals the transparent colour resource, the
                // bar's own progress is saved; otherwise the sticker's stored background alpha is
                // saved.
                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).bgAlphaInt =
                            ((TextEditorFragment) fragment).selectedSticker.getBgColor() == R.color.transparent ? seekBar.getProgress() : ((TextEditorFragment) fragment).selectedSticker.getBgAlpha();
                    ((TextEditorFragment) fragment).binding3
                            .adjustLabel2.setText(R.string.text_opacity);
                }
                break;
            // Unlike cases 0 and 4 to 6, cases 1 to 3 restore the label title even when no sticker
            // is selected.
            case 1: // TextEditorFragment
                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).letterSpacing =
                            ((TextEditorFragment) fragment).selectedSticker.getLetterSpacing();
                }
                ((TextEditorFragment) fragment).binding3
                        .adjustLabel9.setText(R.string.spacing);
                break;
            case 2: // TextEditorFragment
                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).lineSpacing =
                            ((TextEditorFragment) fragment).selectedSticker.getLineSpacing();
                }
                ((TextEditorFragment) fragment).binding3
                        .adjustLabel4.setText(R.string.lineSpace);
                break;
            case 3: // TextEditorFragment
                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).textAlpha =
                            ((TextEditorFragment) fragment).selectedSticker.getTextAlpha();
                }
                ((TextEditorFragment) fragment).binding3
                        .adjustLabel8.setText(R.string.text_opacity);
                break;
            case 4: // TextEditorFragment
                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).shadowRadius =
                            ((TextEditorFragment) fragment).selectedSticker.getTShadowRadius();
                    // Shows a short toast from the lower-shadow string when the release position
                    // is below 11 on SDK 23 or lower.
                    if (Build.VERSION.SDK_INT <= 23 && seekBar.getProgress() < 11) {
                        Toast.makeText(
                                ((TextEditorFragment) fragment).editorActivity2,
                                R.string.your_device_not_compatible_with_lower_shadow,
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                    ((TextEditorFragment) fragment).binding3
                            .adjustLabel5.setText(R.string.shadow_radius);
                }
                break;
            case 5: // TextEditorFragment
                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).shadowX =
                            ((TextEditorFragment) fragment).selectedSticker.getTShadowX();
                    ((TextEditorFragment) fragment).binding3
                            .adjustLabel6.setText(R.string.shadow_x);
                }
                break;
            case 6: // TextEditorFragment
                if (((TextEditorFragment) fragment).selectedSticker != null) {
                    ((TextEditorFragment) fragment).shadowY =
                            ((TextEditorFragment) fragment).selectedSticker.getTShadowY();
                    ((TextEditorFragment) fragment).binding3
                            .adjustLabel7.setText(R.string.shadow_y);
                }
                break;
            default: // AdjustmentFragment
                // Saves the raw bar progress, not the mapped adjustment value, into the field of
                // the first selected adjustment, using the same flag order as
                // onStartTrackingTouch.
                if (((AdjustmentFragment) fragment).exposureSelected) {
                    ((AdjustmentFragment) fragment).exposureValue = seekBar.getProgress();
                } else if (((AdjustmentFragment) fragment).brightnessSelected) {
                    ((AdjustmentFragment) fragment).brightnessValue = seekBar.getProgress();
                } else if (((AdjustmentFragment) fragment).contrastSelected) {
                    ((AdjustmentFragment) fragment).contrastValue = seekBar.getProgress();
                } else if (((AdjustmentFragment) fragment).saturationSelected) {
                    ((AdjustmentFragment) fragment).saturationValue = seekBar.getProgress();
                } else if (((AdjustmentFragment) fragment).temperatureSelected) {
                    ((AdjustmentFragment) fragment).temperatureValue = seekBar.getProgress();
                } else if (((AdjustmentFragment) fragment).highlightsSelected) {
                    ((AdjustmentFragment) fragment).highlightsValue = seekBar.getProgress();
                } else if (((AdjustmentFragment) fragment).shadowsSelected) {
                    ((AdjustmentFragment) fragment).shadowsValue = seekBar.getProgress();
                }
                break;
        }
    }
}
