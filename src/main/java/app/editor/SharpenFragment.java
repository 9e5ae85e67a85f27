package app.editor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;

import app.databinding.SeekBarBindingBase;
import app.model.OverlayType;
import math.MathUtils;
import tools.DrawTool;

/**
 * touchX holds this tool's value: negative left of the bar's centre and positive right of it.
 */
public class SharpenFragment extends BaseEditorFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, DrawTool {
    public SeekBarBindingBase binding4;

    // SeekBar konumunu -100 ile +100 arasında etikete yazar
    public final void updateValueLabel() {
        SeekBar seekBar = binding4.seekBar;
        int progress = seekBar.getProgress();
        int max = seekBar.getMax();

        // -100 ile +100 arasına çeviriyoruz
        int displayValue = (int) MathUtils.mapRange(progress, 0, max, -100, 100);
        // The int cast above truncates toward zero, so -37.5 shows as -37 and the bar's midpoint
        // shows 0.
        binding4.label.setText("" + displayValue);

        // post() queues the runnable on the UI thread, so it runs later, not inside this call.
        binding4.label.post(new DeferredTask(2, this));
    }

    public SharpenFragment() {
        isLoading = true;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
        // The host must be an EditorActivity or this cast throws.
        EditorActivity activity = (EditorActivity) getActivity();
    }



    @SuppressLint({"UseCompatLoadingForColorStateLists"})
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mode = OverlayType.SHARPEN;

        // KONTROLLERİ BAĞLA
        bindControls(new SimpleActionRouter(this));

        // ARAYÜZÜ KUR (Layout şişirme ve ekleme)
        binding4 = (SeekBarBindingBase) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_sharpen, null);
        createContainer().addView(binding4.getRoot());

        binding4.seekBar.setProgressColor(getResources().getColor(R.color.center));
        binding4.seekBar.setOnSeekBarChangeListener(this);

        // Kayıtlı değeri iki yarıda ayrı ayrı SeekBar konumuna çeviriyoruz
        int realProgress;
        // Zero takes the upper branch and lands on max/2. With max 200: -0.12 gives 0, -0.06
        // gives 50, 0.1 gives 150 and 0.2 gives 200.
        if (touchX < 0) {
            // -0.12 ile 0.0 arasını 0 ile max/2 arasına eşler
            realProgress = Math.round(MathUtils.mapRange(touchX, -0.12f, 0f, 0, binding4.seekBar.getMax() / 2));
        } else {
            // 0.0 ile +0.2 arasını max/2 ile max arasına eşler
            realProgress = Math.round(MathUtils.mapRange(touchX, 0f, 0.2f, binding4.seekBar.getMax() / 2, binding4.seekBar.getMax()));
        }

        // The listener is already attached, so if this changes the progress, onProgressChanged
        // runs, rewrites touchX and refreshes the preview.
        binding4.seekBar.setProgress(realProgress);

        // ETİKET DEĞERİNİ BAŞLAT
        updateValueLabel();

        cancelListener = new SimpleActionRouter(this);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Runs for user drags and for programmatic setProgress alike, because the fromUser flag is not
     * checked.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Orta noktanın solu -0.12..0, sağı 0..0.2 aralığına eşlenir
        float center = seekBar.getMax() / 2f;
        float progress = i;

        // With max 200 the centre is 100.0: progress 50 gives -0.06, 150 gives 0.1, and 100 itself
        // takes the else branch and gives 0.
        if (progress < center) {
            touchX = MathUtils.mapRange(progress, 0, center, -0.12f, 0f);
        } else {
            touchX = MathUtils.mapRange(progress, center, seekBar.getMax(), 0f, 0.2f);
        }

        // Etiketi -100 ile +100 arasında güncelle
        updateValueLabel();

        // Önizlemeyi yenile
        applyPreview();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onClick(View view) {
    }
}
