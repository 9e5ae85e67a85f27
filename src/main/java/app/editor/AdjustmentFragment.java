/*
 * Drives seven image adjustments (exposure, brightness, contrast, saturation, temperature,
 * highlights and shadows) through one shared seek bar whose range is 0..1000000. Each adjustment
 * keeps a working value and a committed value, and both start at the midpoint 500000. A tab click
 * clears the selection flags and sets one. It then lets updateTabs reset every tab's look and load
 * that value into the bar, and only after that highlights the chosen tab. saveInBackground copies
 * working values into committed ones and onCancel copies them back; either one sets a flag that
 * makes a rebuilt view restore the committed values in onViewCreated.
 */
package app.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;

import app.databinding.FilterToolsBaseBinding;
import app.model.OverlayType;
import math.MathUtils;
import tools.AdjustTool;

public class AdjustmentFragment extends BaseEditorFragment implements View.OnClickListener, AdjustTool {
    /**
     * Binding for the inflated adjustment panel. It exists only after onViewCreated, and
     * updateTabs, updateValueText and onClick all dereference it, so they must not run before
     * then.
     */
    public FilterToolsBaseBinding binding6;

    /**
     * Last committed values, one per adjustment.
     */
    public int savedExposureValue = 500000;
    public int savedBrightnessValue = 500000;
    public int savedContrastValue = 500000;
    public int savedSaturationValue = 500000;
    public int savedTemperatureValue = 500000;
    public int savedHighlightsValue = 500000;
    public int savedShadowsValue = 500000;



    /**
     * Working values edited while the panel is open, on the seek bar's 0..1000000 scale. The
     * midpoint 500000 shows as 0 under a linear map to -100..100.
     */
    public int exposureValue = 500000;
    public int brightnessValue = 500000;
    public int contrastValue = 500000;
    public int saturationValue = 500000;
    public int temperatureValue = 500000;
    public int highlightsValue = 500000;
    public int shadowsValue = 500000;

    /**
     * Exactly one flag should be true; exposure is selected at start.
     */
    public boolean exposureSelected = true;
    public boolean brightnessSelected;
    public boolean contrastSelected;
    public boolean saturationSelected;
    public boolean temperatureSelected;
    public boolean highlightsSelected;
    public boolean shadowsSelected;
    /**
     * Set by saveInBackground and onCancel respectively. Once either is true, onViewCreated
     * reloads the working values from the committed ones when the view is rebuilt.
     */
    public boolean saved = false;
    public boolean cancelled = false;

    /**
     * Label colors resolved from resources in onViewCreated. updateTabs paints every label with
     * unselectedColor, and the chosen tab is then repainted with selectedColor.
     */
    public int selectedColor;
    public int unselectedColor;

    public AdjustmentFragment() {
        isLoading = true;

    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity();
        EditorActivity activity = (EditorActivity) getActivity();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mode = OverlayType.ADJUSTMENT;

        // KONTROLLERİ BAĞLA
        bindControls(new TypedActionRouter(this, 0));

        // ARAYÜZÜ KUR (Layout şişirme ve ekleme)
        binding6 = (FilterToolsBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_adjustment, null);
        // The panel is inflated with no parent and then added to the container from
        // createContainer, so its layout params come from that container.
        createContainer().addView(binding6.getRoot());

        selectedColor = getResources().getColor(R.color.white);
        unselectedColor = getResources().getColor(R.color.unselected_text);

        // Every tab container routes to onClick, which tells them apart by identity. The binding
        // names do not follow tab order: container3 is exposure, container1 brightness, container2
        // contrast, container5 saturation, container7 temperature, container4 highlights and
        // container6 shadows.
        binding6.container3.setOnClickListener(this);
        binding6.container1.setOnClickListener(this);
        binding6.container2.setOnClickListener(this);
        binding6.container5.setOnClickListener(this);
        binding6.container7.setOnClickListener(this);
        binding6.container4.setOnClickListener(this);
        binding6.container6.setOnClickListener(this);

        // The max must be set before any setProgress call below, or values up to 1000000 would be
        // clamped to the seek bar's default max.
        binding6.seekBar.setMax(1000000);
        // On a view rebuilt after a save or cancel, the working values are reset to the committed
        // ones so the bar starts from what was last kept.
        if (saved || cancelled) {
            exposureValue = savedExposureValue;
            brightnessValue = savedBrightnessValue;
            contrastValue = savedContrastValue;
            saturationValue = savedSaturationValue;
            temperatureValue = savedTemperatureValue;
            highlightsValue = savedHighlightsValue;
            shadowsValue = savedShadowsValue;
        }
        // updateTabs clears every highlight and loads the selected adjustment's value. Exposure's
        // icon and label are highlighted afterwards because updateTabs would otherwise wipe them.
        updateTabs();//tabu güncelle

        // Seçili etiketi belirgin yap
        binding6.icon3.setSelected(true);
        binding6.label3.setTextColor(selectedColor);
        // The tag is the selected tab's index, 0..6, in the order exposure, brightness, contrast,
        // saturation, temperature, highlights, shadows, as Adjustment lists them.
        binding6.seekBar.setTag(0);


        binding6.seekBar.setProgressColor(getResources().getColor(R.color.center));
        // The seek listener is attached only after the starting progress is set, so loading that
        // value does not reach it.
        binding6.seekBar.setOnSeekBarChangeListener(new EditorSeekListener(this, 7));

        // cancelListener gets a router built with code 1, while bindControls received one built
        // with code 0.
        cancelListener = new TypedActionRouter(this, 1);
    }

    /**
     * Leaves no tab selected. Callers set one flag right after; otherwise updateTabs falls back to
     * shadowsValue.
     */
    public final void clearTabFlags() {
        exposureSelected = false;
        brightnessSelected = false;
        contrastSelected = false;
        saturationSelected = false;
        temperatureSelected = false;
        highlightsSelected = false;
        shadowsSelected = false;
    }

    @Override
    public final void onCancel() {
        // Discards edits by copying every committed value back into its working value, then marks
        // cancelled before handing over to the base class's cancel handling.
        exposureValue = savedExposureValue;
        brightnessValue = savedBrightnessValue;
        contrastValue = savedContrastValue;
        saturationValue = savedSaturationValue;
        temperatureValue = savedTemperatureValue;
        highlightsValue = savedHighlightsValue;
        shadowsValue = savedShadowsValue;

        // İptal edildiğini işaretle
        cancelled = true;
        super.onCancel();
    }

    @Override
    public final void saveInBackground() {
        // Commits the current working values as the new baseline for a later cancel, sets saved,
        // then continues with the base class's save.
        savedExposureValue = exposureValue;
        savedBrightnessValue = brightnessValue;
        savedContrastValue = contrastValue;
        savedSaturationValue = saturationValue;
        savedTemperatureValue = temperatureValue;
        savedHighlightsValue = highlightsValue;
        savedShadowsValue = shadowsValue;
        saved = true;
        super.saveInBackground();
    }

    /**
     * Moves the bar to progress and shows it on the -100..100 scale, rounded. With max 1000000 and
     * a linear map, 750000 shows 50 and 250000 shows -50.
     */
    public final void updateValueText(int progress) {
        binding6.seekBar.setProgress(progress);

        // Değeri -100 ile +100 arasına çevirip etikete yaz
        int realValue = Math.round(MathUtils.mapRange(progress, 0, binding6.seekBar.getMax(), -100, 100));
        binding6.label8.setText(""+realValue);
    }

    /**
     * Resets all seven icons and labels to the unselected look, then loads the value of the first
     * true flag, checked in tab order, into the bar and the label. It highlights nothing itself;
     * callers highlight the chosen tab after this call.
     */
    public final void updateTabs() {
        // Hepsinin tonunu eşitle
        binding6.icon3.setSelected(false);
        binding6.icon1.setSelected(false);
        binding6.icon2.setSelected(false);
        binding6.icon5.setSelected(false);
        binding6.icon7.setSelected(false);
        binding6.icon4.setSelected(false);
        binding6.icon6.setSelected(false);

        binding6.label3.setTextColor(unselectedColor);
        binding6.label1.setTextColor(unselectedColor);
        binding6.label2.setTextColor(unselectedColor);
        binding6.label5.setTextColor(unselectedColor);
        binding6.label7.setTextColor(unselectedColor);
        binding6.label4.setTextColor(unselectedColor);
        binding6.label6.setTextColor(unselectedColor);

        // Seçili sekmenin değerini SeekBar'a yansıt
        int activeValue;
        if (exposureSelected) {
            activeValue = exposureValue;
        } else if (brightnessSelected) {
            activeValue = brightnessValue;
        } else if (contrastSelected) {
            activeValue = contrastValue;
        } else if (saturationSelected) {
            activeValue = saturationValue;
        } else if (temperatureSelected) {
            activeValue = temperatureValue;
        } else if (highlightsSelected) {
            activeValue = highlightsValue;
        } else {
            activeValue = shadowsValue;
        }
        binding6.seekBar.setProgress(activeValue);
        // -100 ile +100 arasına çeviriyoruz
        int realValue = Math.round(MathUtils.mapRange(activeValue, 0, binding6.seekBar.getMax(), -100, 100));
        binding6.label8.setText("" + realValue);
    }


    @Override
    public final void onClick(View view) {
        // Each branch follows the same order: clear flags, store the tab index in the bar's tag,
        // set the flag, let updateTabs reset the look and load the value, then highlight the tab.
        // Highlighting before updateTabs would be undone by it.
        int tabValue;
        if (view == binding6.container3) {
            clearTabFlags();
            binding6.seekBar.setTag(0);
            exposureSelected = true;
            updateTabs();
            binding6.icon3.setSelected(true);
            binding6.label3.setTextColor(selectedColor);
            tabValue = exposureValue;
        } else if (view == binding6.container1) {
            clearTabFlags();
            binding6.seekBar.setTag(1);
            brightnessSelected = true;
            updateTabs();
            binding6.icon1.setSelected(true);
            binding6.label1.setTextColor(selectedColor);
            tabValue = brightnessValue;
        } else if (view == binding6.container2) {
            clearTabFlags();
            binding6.seekBar.setTag(2);
            contrastSelected = true;
            updateTabs();//tab güncelle
            binding6.icon2.setSelected(true);
            binding6.label2.setTextColor(selectedColor);
            tabValue = contrastValue;
        } else if (view == binding6.container5) {
            clearTabFlags();
            binding6.seekBar.setTag(3);
            saturationSelected = true;
            updateTabs();
            binding6.icon5.setSelected(true);
            binding6.label5.setTextColor(selectedColor);
            tabValue = saturationValue;
        } else if (view == binding6.container7) {
            clearTabFlags();
            binding6.seekBar.setTag(4);
            temperatureSelected = true;
            updateTabs();
            binding6.icon7.setSelected(true);
            binding6.label7.setTextColor(selectedColor);
            tabValue = temperatureValue;
        } else if (view == binding6.container4) {
            clearTabFlags();
            binding6.seekBar.setTag(5);
            highlightsSelected = true;
            updateTabs();
            binding6.icon4.setSelected(true);
            binding6.label4.setTextColor(selectedColor);
            tabValue = highlightsValue;
        } else if (view == binding6.container6) {
            clearTabFlags();
            binding6.seekBar.setTag(6);
            shadowsSelected = true;
            updateTabs();
            binding6.icon6.setSelected(true);
            binding6.label6.setTextColor(selectedColor);
            tabValue = shadowsValue;
        } else {
            // Clicks from any other view change nothing.
            return;
        }
        // Re-applies the chosen tab's value to the bar and label; this is the same value
        // updateTabs just loaded.
        updateValueText(tabValue);
    }
}
