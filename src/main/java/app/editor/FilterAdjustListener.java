/*
 * One listener class serves an OverlayFragment in several roles: it is the action and cancel
 * callback and also handles a chosen list position through applyValue. kind selects what
 * applyValue does: 2 picks a border and any other value picks an artistic style. Reset saves in
 * the background, apply closes the fragment, and cancel branches on the static
 * OverlayFragment.selectedIndex.
 */
package app.editor;

import android.graphics.BitmapFactory;

import editor.ResultListener;
import insta.filter.instafilter.InstaApplication;

import java.util.HashMap;

public final class FilterAdjustListener implements ActionCallback, CancelListener, ResultListener {
    public final int kind;
    public final OverlayFragment fragment;

    public FilterAdjustListener(OverlayFragment overlayFragment, int i) {
        this.kind = i;
        this.fragment = overlayFragment;
    }

    @Override // app.editor.ActionCallback
    public final void onReset() {
        this.fragment.saveInBackground();
    }

    @Override // app.editor.ActionCallback
    public final void onApply() {
        this.fragment.onCancel();
    }

    @Override // app.editor.CancelListener
    public final void onCancel() {
        OverlayFragment overlayFragment = this.fragment;
        String str = overlayFragment.tag;
        // Index 0 closes the overlay fragment, index 1 hides its panel, and any other value is
        // ignored.
        int i = OverlayFragment.selectedIndex;
        if (i == 0) {
            overlayFragment.onCancel();
        } else if (i == 1) {
            overlayFragment.hidePanel();
        }
    }

    public final void applyValue(int i) {
        OverlayFragment overlayFragment = this.fragment;
        switch (this.kind) {
            // Picking a border highlights it and loads its options. It then clears the flip and
            // drawing flags, reloads overlayBitmap and resets the first two tab labels to "0".
            // Only after that does it refresh the preview and close the panel.
            case 2:
                overlayFragment.borderAdapter.setSelectedIndex(i);
                overlayFragment.loadOptions(i);
                overlayFragment.isFlipped = false;
                overlayFragment.isDrawing = false;
                overlayFragment.overlayBitmap = BitmapFactory.decodeResource(InstaApplication.instance.getResources(), 0);
                overlayFragment.tabLabels[0] = Integer.toString(0);
                overlayFragment.tabLabels[1] = Integer.toString(0);
                overlayFragment.applyPreview();
                overlayFragment.hidePanel();
                return;
            default:
                // Tab labels are indexed by FilterParam2 ordinal. For position 3 with savedStyles
                // holding {"3": "70"}, the intensity slot gets "70" and the position slot gets
                // "3"; with no saved entry, the intensity slot gets the parameter's default value.
                FilterParam2 intensityParam = FilterParam2.INTENSITY;
                String key = Integer.toString(i);
                HashMap savedStyles = overlayFragment.savedStyles;
                // Fall back to the parameter's default when no style was saved for this position
                String value = savedStyles.containsKey(key) ? (String) savedStyles.get(key) : intensityParam.value;
                overlayFragment.tabLabels[intensityParam.ordinal()] = value;
                overlayFragment.tabLabels[FilterParam2.POSITION.ordinal()] = Integer.toString(i);
                overlayFragment.artisticAdapter.setSelectedIndex(i);
                return;
        }
    }
}
