/*
 * Drives the vignette editor from one seek bar. Bar progress is mapped onto the inherited touchY
 * strength in the range 0 to 0.8, shown as a 0 to 100 label and applied to the preview on every
 * change. When the view is created, the bar is positioned from the current touchY so it starts at
 * the saved strength.
 */
package app.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import app.databinding.SeekBarBinding;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;
import app.model.OverlayType;
import math.MathUtils;
import tools.FrameTool;

public class VignetteFragment extends BaseEditorFragment
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, FrameTool {
    public SeekBarBinding binding10;

    public VignetteFragment() {
        isLoading = true;
    }

    /**
     * The mapped value is truncated by the int cast, not rounded; progress 0 shows 0 and the
     * maximum shows 100.
     */
    public final void updateLabel() {
        int value = (int) MathUtils.mapRange(
                (float) binding10.rangeSeekBar.getProgress(),
                0.0f,
                (float) binding10.rangeSeekBar.getMax(),
                0.0f,
                100.0f
        );
        binding10.valueView.setText(value + "");
        binding10.valueView.post(new DeferredTask(3, this));
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
        EditorActivity activity = (EditorActivity) getActivity();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // touchY is set before applyPreview so the preview uses the new strength; progress 0 gives
        // 0 and the bar maximum gives 0.8.
        touchY = MathUtils.mapRange(
                (float) progress,
                0.0f,
                (float) seekBar.getMax(),
                0.0f,
                0.8F);
        updateLabel();
        applyPreview();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mode = OverlayType.VIGNETTE;
        bindControls(new CancelRelay(this));
        binding10 = (SeekBarBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.fragment_vignette,
                null
        );
        createContainer().addView(binding10.mRoot);

        binding10.rangeSeekBar.setUseBothSideType(false);
        binding10.rangeSeekBar.setProgressColor(getResources().getColor(R.color.center));
        binding10.rangeSeekBar.setOnSeekBarChangeListener(this);
        // Converts touchY over 0 to 0.8 onto the bar range so the bar starts at the current
        // strength.
        int progress = Math.round(
                MathUtils.mapRange(
                        touchY, 0.0f, 0.8F, 0.0f, (float) binding10.rangeSeekBar.getMax()
                )
        );

        // Moving the bar here also triggers this fragment's own progress listener, which was
        // registered just above.
        binding10.rangeSeekBar.setProgress(progress);
        updateLabel();
        cancelListener = new CancelRelay(this);
    }
}
