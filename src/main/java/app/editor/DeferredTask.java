/*
 * Runnable that holds one of four deferred UI jobs, chosen by kind and applied to target. The
 * target must match the kind or the cast throws ClassCastException. Kind 0 reloads the owner's
 * preview bitmap and kind 1 stores the cropped image on a crop fragment. Kind 2 and any other
 * value move a value label so it sits over a seek bar thumb.
 */
package app.editor;

public final class DeferredTask implements Runnable {

    public final int kind;

    public final Object target;

    public DeferredTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 2 and the default case share one formula: step = (width - paddingLeft -
        // paddingRight) / max, then x = step * progress + screenX + paddingLeft - labelWidth / 2.
        // With width 300, padding 10 on each side, max 100, progress 50, screen x 20 and a label
        // 40 wide: step is 2.8 and x = 140 + 20 + 10 - 20 = 150, which centres the label on the
        // thumb. Widths read as 0 before layout, and a max of 0 gives a float Infinity or NaN
        // rather than an exception.
        switch (this.kind) {
            case 0:
                final RenderTask renderTask = (RenderTask) this.target;
                renderTask.owner.loadPreviewBitmap();
                return;
            case 1:
                final CropFragment cropFragment = (CropFragment) this.target;
                // The crop view comes from the static binding on BaseEditorFragment, not from the
                // crop fragment itself.
                cropFragment.bitmap = BaseEditorFragment.binding.cropView.getCroppedImage();
                return;
            case 2:
                final SharpenFragment sharpenFragment = (SharpenFragment) this.target;
                float width2 = (float) (sharpenFragment.binding4.seekBar.getWidth() - sharpenFragment.binding4.seekBar.getPaddingLeft() - sharpenFragment.binding4.seekBar.getPaddingRight()) / sharpenFragment.binding4.seekBar.getMax();
                int[] iArr = new int[2];
                sharpenFragment.binding4.seekBar.getLocationOnScreen(iArr);
                sharpenFragment.binding4.label.setX(((width2 * sharpenFragment.binding4.seekBar.getProgress()) + iArr[0] + sharpenFragment.binding4.seekBar.getPaddingLeft()) - (sharpenFragment.binding4.label.getWidth() / 2.0f));
                return;
            default:
                final VignetteFragment vignetteFragment = (VignetteFragment) this.target;
                float width3 = (float) (vignetteFragment.binding10.rangeSeekBar.getWidth() - vignetteFragment.binding10.rangeSeekBar.getPaddingLeft() - vignetteFragment.binding10.rangeSeekBar.getPaddingRight()) / vignetteFragment.binding10.rangeSeekBar.getMax();
                int[] iArr2 = new int[2];
                vignetteFragment.binding10.rangeSeekBar.getLocationOnScreen(iArr2);
                vignetteFragment.binding10.valueView.setX(((width3 * vignetteFragment.binding10.rangeSeekBar.getProgress()) + iArr2[0] + vignetteFragment.binding10.rangeSeekBar.getPaddingLeft()) - (vignetteFragment.binding10.valueView.getWidth() / 2.0f));
                return;
        }
    }
}
