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

/**
 * Seven adjustment tabs share one SeekBar. Each tab keeps its own value in 0..1000000, and 500000
 * is the middle, which the label shows as 0.
 */
public class AdjustmentFragment extends BaseEditorFragment implements View.OnClickListener, AdjustTool {
    public FilterToolsBaseBinding binding6;

    /**
     * Last committed values. The saved names are offset from the live ones (throwsValue pairs with
     * savedWhileValue, and so on), so save, cancel and restore must all keep the same pairing.
     */
    public int savedImportValue = 500000;
    public int savedWhileValue = 500000;
    public int savedStaticValue = 500000;
    public int savedPublicValue = 500000;
    public int savedNativeValue = 500000;
    public int savedReturnValue = 500000;
    public int savedDefaultValue = 500000;



    /**
     * Live values, edited while the tool is open.
     */
    public int importValue = 500000;
    public int throwsValue = 500000;
    public int whileValue = 500000;
    public int publicValue = 500000;
    public int staticValue = 500000;
    public int nativeValue = 500000;
    public int returnValue = 500000;

    /**
     * Exactly one flag should be true; import is selected at start.
     */
    public boolean importSelected = true;
    public boolean throwsSelected;
    public boolean whileSelected;
    public boolean publicSelected;
    public boolean staticSelected;
    public boolean nativeSelected;
    public boolean returnSelected;
    public boolean saved = false;
    public boolean cancelled = false;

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

        // 1. KONTROLLERİ BAĞLA
        bindControls(new TypedActionRouter(this, 0));

        // 2. ARAYÜZÜ KUR (Layout şişirme ve ekleme)
        binding6 = (FilterToolsBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_adjustment, null);
        createContainer().addView(binding6.getRoot());

        selectedColor = getResources().getColor(R.color.white);
        unselectedColor = getResources().getColor(R.color.unselected_text);

        binding6.container3.setOnClickListener(this);
        binding6.container1.setOnClickListener(this);
        binding6.container2.setOnClickListener(this);
        binding6.container5.setOnClickListener(this);
        binding6.container7.setOnClickListener(this);
        binding6.container4.setOnClickListener(this);
        binding6.container6.setOnClickListener(this);

        // Must come before updateTabs, which writes progress values of up to 1000000.
        binding6.seekBar.setMax(1000000);
        // After a save or a cancel, a recreated view shows the committed values and drops any
        // uncommitted edits.
        if (saved || cancelled) {
            importValue = savedImportValue;
            throwsValue = savedWhileValue;
            whileValue = savedStaticValue;
            publicValue = savedPublicValue;
            staticValue = savedNativeValue;
            nativeValue = savedReturnValue;
            returnValue = savedDefaultValue;
        }
        updateTabs();//tabu güncelle

        // Seçili etiketi belirgin yap
        binding6.icon3.setSelected(true);
        binding6.label3.setTextColor(selectedColor);
        // The tag is the selected tab's index, 0..6, in the order import, throws, while, public,
        // static, native, return.
        binding6.seekBar.setTag(0);


        binding6.seekBar.setProgressColor(getResources().getColor(R.color.center));
        binding6.seekBar.setOnSeekBarChangeListener(new EditorSeekListener(this, 7));

        cancelListener = new TypedActionRouter(this, 1);
    }

    /**
     * Leaves no tab selected. Callers set one flag right after; otherwise updateTabs falls back to
     * returnValue.
     */
    public final void clearTabFlags() {
        importSelected = false;
        throwsSelected = false;
        whileSelected = false;
        publicSelected = false;
        staticSelected = false;
        nativeSelected = false;
        returnSelected = false;
    }

    /**
     * Reverts live values to the committed ones before the base class handles the cancel. The
     * cancelled flag makes the next onViewCreated restore them too.
     */
    @Override
    public final void onCancel() {
        importValue = savedImportValue;
        throwsValue = savedWhileValue;
        whileValue = savedStaticValue;
        publicValue = savedPublicValue;
        staticValue = savedNativeValue;
        nativeValue = savedReturnValue;
        returnValue = savedDefaultValue;

        // İptal edildiğini işaretle
        cancelled = true;
        super.onCancel();
    }

    /**
     * Commits the live values before the base class saves.
     */
    @Override
    public final void saveInBackground() {
        savedImportValue = importValue;
        savedWhileValue = throwsValue;
        savedStaticValue = whileValue;
        savedPublicValue = publicValue;
        savedNativeValue = staticValue;
        savedReturnValue = nativeValue;
        savedDefaultValue = returnValue;
        saved = true;
        super.saveInBackground();
    }

    /**
     * Maps 0..1000000 onto -100..100 and rounds: 750000 shows 50, 0 shows -100, and 2500 gives
     * -99.5, which rounds to -99.
     */
    public final void updateValueText(int progress) {
        binding6.seekBar.setProgress(progress);

        // Değeri -100 ile +100 arasına çevirip etikete yaz
        int realValue = Math.round(MathUtils.mapRange(progress, 0, binding6.seekBar.getMax(), -100, 100));
        binding6.label8.setText(""+realValue);
    }

    /**
     * Resets every icon and label to unselected. Callers highlight the chosen tab afterwards,
     * since this call would undo the highlight.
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
        if (importSelected) {
            activeValue = importValue;
        } else if (throwsSelected) {
            activeValue = throwsValue;
        } else if (whileSelected) {
            activeValue = whileValue;
        } else if (publicSelected) {
            activeValue = publicValue;
        } else if (staticSelected) {
            activeValue = staticValue;
        } else if (nativeSelected) {
            activeValue = nativeValue;
        } else {
            // Also reached when no flag is set.
            activeValue = returnValue;
        }
        binding6.seekBar.setProgress(activeValue);
        // -100 ile +100 arasına çeviriyoruz
        int realValue = Math.round(MathUtils.mapRange(activeValue, 0, binding6.seekBar.getMax(), -100, 100));
        binding6.label8.setText("" + realValue);
    }


    @Override
    public final void onClick(View view) {
        int tabValue;
        // Each branch sets its flag before updateTabs so the bar shows that tab's value. It
        // highlights the tab after updateTabs, because updateTabs clears the highlight.
        if (view == binding6.container3) {
            clearTabFlags();
            binding6.seekBar.setTag(0);
            importSelected = true;
            updateTabs();
            binding6.icon3.setSelected(true);
            binding6.label3.setTextColor(selectedColor);
            tabValue = importValue;
        } else if (view == binding6.container1) {
            clearTabFlags();
            binding6.seekBar.setTag(1);
            throwsSelected = true;
            updateTabs();
            binding6.icon1.setSelected(true);
            binding6.label1.setTextColor(selectedColor);
            tabValue = throwsValue;
        } else if (view == binding6.container2) {
            clearTabFlags();
            binding6.seekBar.setTag(2);
            whileSelected = true;
            updateTabs();//tab güncelle
            binding6.icon2.setSelected(true);
            binding6.label2.setTextColor(selectedColor);
            tabValue = whileValue;
        } else if (view == binding6.container5) {
            clearTabFlags();
            binding6.seekBar.setTag(3);
            publicSelected = true;
            updateTabs();
            binding6.icon5.setSelected(true);
            binding6.label5.setTextColor(selectedColor);
            tabValue = publicValue;
        } else if (view == binding6.container7) {
            clearTabFlags();
            binding6.seekBar.setTag(4);
            staticSelected = true;
            updateTabs();
            binding6.icon7.setSelected(true);
            binding6.label7.setTextColor(selectedColor);
            tabValue = staticValue;
        } else if (view == binding6.container4) {
            clearTabFlags();
            binding6.seekBar.setTag(5);
            nativeSelected = true;
            updateTabs();
            binding6.icon4.setSelected(true);
            binding6.label4.setTextColor(selectedColor);
            tabValue = nativeValue;
        } else if (view == binding6.container6) {
            clearTabFlags();
            binding6.seekBar.setTag(6);
            returnSelected = true;
            updateTabs();
            binding6.icon6.setSelected(true);
            binding6.label6.setTextColor(selectedColor);
            tabValue = returnValue;
        } else {
            // Clicks from other views change nothing.
            return;
        }
        updateValueText(tabValue);
    }
}
