/*
 * Drives the overlay tool: a category list (border, artistic, colour flare) and a second list of
 * OverlayItem drawables for the chosen category. Shared state is the tabLabels array, indexed by
 * FilterParam2 ordinal. The seek bar writes the intensity slot, and the cancel and save paths read
 * the position and intensity slots. isPanelShown gates both paths. When the panel is shown, saving
 * records the intensity under the current position label in savedStyles, and cancelling restores
 * the intensity from there or from the parameter's default. The next and previous buttons reset
 * one of two matrices, switch between two mutually exclusive flags and redraw the preview.
 */
package app.editor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;

import java.util.ArrayList;
import java.util.HashMap;

import math.MathUtils;
import ads.config.AdsHelper;
import app.ads.revenue.ActivityNavigator;
import app.databinding.PlayerControlsBinding;
import app.recycler.SpacingItemDecoration;
import model.OverlayItem;
import app.model.OverlayType;
import model.TitleItem;
import evmeza.EffectPickerAdapter;
import evmeza.FilterListAdapter;
import tools.OverlayTool;

public class OverlayFragment extends BaseEditorFragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, OverlayTool {
    public final String tag = getClass().getSimpleName();
    /**
     * Maps a position label to the intensity string saved for it. saveInBackground writes it, and
     * onCancel reads it.
     */
    public final HashMap savedStyles = new HashMap<>();
    public PlayerControlsBinding binding2;
    public FragmentActivity activity2;
    public EffectPickerAdapter borderAdapter;
    public ArrayList borderItems;
    /**
     * Static, so the value is shared by every instance. saveInBackground resets it to 0.
     */
    public static int selectedIndex;
    public Bitmap overlayBitmap;
    /**
     * isDrawing and isFlipped are never both true. The next button sets the first, the previous
     * button sets the second, and touch start, cancel and creation clear both.
     */
    public boolean isDrawing = false;
    public boolean isFlipped = false;
    /**
     * Each of these matrices is replaced with a new identity matrix when its button is pressed,
     * not reset in place.
     */
    public Matrix drawMatrix = new Matrix();
    public Matrix mirrorMatrix = new Matrix();
    /**
     * Gates the restore in onCancel and the record in saveInBackground. hidePanel and
     * saveInBackground clear it.
     */
    public boolean isPanelShown = false;
    public ArrayList artisticItems;
    public FilterListAdapter artisticAdapter;

    public OverlayFragment() {
        isLoading = true;
    }

    /**
     * Writes into tabLabels by the parameter's ordinal, so each FilterParam2 owns exactly one
     * slot.
     */
    public static void setStyleValue(OverlayFragment fragment, FilterParam2 param, String value) {
        fragment.tabLabels[param.ordinal()] = value;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        updateIntensityLabel();
        FilterParam2 intensity = FilterParam2.INTENSITY;
        // Stores progress as a fraction of the bar's maximum, for example progress 35 of max 100
        // gives "0.35". Progress never exceeds the max, so the value stays between 0 and 1.
        String value = Float.toString((float) progress / seekBar.getMax());
        tabLabels[intensity.ordinal()] = value;
        // The preview is redrawn only after the intensity slot is updated, so it reads the new
        // value.
        applyPreview();
    }

    public void updateIntensityLabel() {
        // Rescales the bar position from 0..max onto 0..100 via mapRange. The int cast drops any
        // fraction.
        int value = (int) MathUtils.mapRange(binding2.progressSeekBar.getProgress(), 0f, binding2.progressSeekBar.getMax(), 0f, 100f);
        binding2.timeText.setText(value + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Starting a drag clears both button modes. Stopping a drag does nothing.
        isDrawing = false;
        isFlipped = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onCancel() {
        // When the panel is shown, the overlay bitmap is reloaded from the icon of the selected
        // list item. This requires artisticItems to be loaded and the adapter's selection to be in
        // range. The base cancel runs in every case.
        if (isPanelShown) {
            isDrawing = false;
            isFlipped = false;
            overlayBitmap = BitmapFactory.decodeResource(InstaApplication.instance.getResources(), ((OverlayItem) artisticItems.get(artisticAdapter.selectedIndex)).iconRes);
            FilterParam2 position = FilterParam2.POSITION;
            FilterParam2 intensity = FilterParam2.INTENSITY;
            String key = tabLabels[position.ordinal()];
            // Restores the intensity saved for the current position label. For example, with
            // position "3" and savedStyles {"3" → "0.6"}, intensity becomes "0.6". If nothing is
            // saved for that label, the parameter's default value is used.
            tabLabels[intensity.ordinal()] = savedStyles.containsKey(key) ? (String) savedStyles.get(key) : intensity.value;
            applyPreview();
            hidePanel();
        }
        super.onCancel();
    }

    @Override
    public void onClick(View v) {
        // The next and previous buttons reset their matrix and set their flag. The play button
        // only hides the panel and returns without a redraw. Any other view is ignored.
        if (v == binding2.nextButton) {
            drawMatrix = new Matrix();
            isFlipped = false;
            isDrawing = true;
        } else if (v == binding2.prevButton) {
            mirrorMatrix = new Matrix();
            isFlipped = true;
            isDrawing = false;
        } else {
            if (v == binding2.playButton) {
                hidePanel();
            }
            // Only the next and previous buttons reach applyPreview below.
            return;
        }
        applyPreview();
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        activity2 = getActivity();
        EditorActivity editorActivity = (EditorActivity) getActivity();
        // Creation starts with both button modes off and no overlay bitmap loaded.
        isDrawing = false;
        isFlipped = false;
        overlayBitmap = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mode is set before the controls are bound.
        mode = OverlayType.OVERLAY;
        bindControls(new FilterAdjustListener(this, 0));
        // The layout is inflated without a parent and then attached to the container that
        // createContainer returns.
        binding2 = (PlayerControlsBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_overlay, null);
        createContainer().addView(binding2.getRoot());
        binding2.nextButton.setOnClickListener(this);
        binding2.prevButton.setOnClickListener(this);
        binding2.playButton.setOnClickListener(this);

        cancelListener = new FilterAdjustListener(this, 1);
        // Lists are built only for a source bitmap with non-zero size. Otherwise a toast reports
        // the failure and no list is set up.
        if (sourceBitmap != null && sourceBitmap.getWidth() != 0 && sourceBitmap.getHeight() != 0) {
            FragmentActivity activity = getActivity();
            InstaApplication application = InstaApplication.instance;
            // Labels come from a context wrapped with the app's language code, so they follow the
            // in-app language.
            Resources resources = ActivityNavigator.wrapContext(activity, AdsHelper.getLanguageCode()).getResources();

            // The order of the categories matches the cases in loadOptions: position 0 is border,
            // 1 is artistic and 2 is colour flare.
            ArrayList list = new ArrayList();
            list.add(new TitleItem(resources.getString(R.string.border)));
            list.add(new TitleItem(resources.getString(R.string.artistic)));
            list.add(new TitleItem(resources.getString(R.string.color_flare)));
            borderItems = list;

            // The adapter is created only once and reused. Its items are replaced and refreshed on
            // every view creation.
            if (borderAdapter == null) {
                borderAdapter = new EffectPickerAdapter(activity2, new FilterAdjustListener(this, 2));
            }
            EffectPickerAdapter adapter = borderAdapter;
            adapter.items = borderItems;
            adapter.notifyDataSetChanged();
            // Layout manager and spacing are set up only while no adapter is attached, so repeated
            // calls do not stack extra item decorations.
            if (binding2.thumbList.getAdapter() == null) {
                binding2.thumbList.setHasFixedSize(false);
                binding2.thumbList.setLayoutManager(new LinearLayoutManager(0, false));
                binding2.thumbList.addItemDecoration(new SpacingItemDecoration(activity2, R.dimen._5sdp, R.dimen._5sdp));
                binding2.thumbList.setAdapter(borderAdapter);
            }
            // Starts with the first category selected and its items loaded.
            borderAdapter.setSelectedIndex(0);
            loadOptions(0);
            return;
        }
        Toast.makeText(activity2, R.string.unable_load_image, Toast.LENGTH_SHORT).show();
    }

    public void loadOptions(int index) {
        // Shifts the 0-based category position to cases 1..3. Any other position matches no case,
        // so artisticItems and the adapter's items become null.
        int i = index + 1;
        FragmentActivity activity = activity2;
        InstaApplication application = InstaApplication.instance;
        Resources resources = ActivityNavigator.wrapContext(activity, AdsHelper.getLanguageCode()).getResources();
        ArrayList mutableList = null;

        if (i == 1) {
            ArrayList list = new ArrayList();
            // Each category starts with a "none" entry that uses resource id 0.
            list.add(new OverlayItem(0, 0, resources.getString(R.string.none)));
            list.add(new OverlayItem(1, R.drawable.border_1, resources.getString(R.string.border_1)));
            list.add(new OverlayItem(2, R.drawable.border_2, resources.getString(R.string.border_2)));
            list.add(new OverlayItem(3, R.drawable.border_3, resources.getString(R.string.border_3)));
            list.add(new OverlayItem(4, R.drawable.border_4, resources.getString(R.string.border_4)));
            list.add(new OverlayItem(5, R.drawable.border_5, resources.getString(R.string.border_5)));
            list.add(new OverlayItem(6, R.drawable.border_6, resources.getString(R.string.border_6)));
            list.add(new OverlayItem(7, R.drawable.border_7, resources.getString(R.string.border_7)));
            list.add(new OverlayItem(8, R.drawable.border_8, resources.getString(R.string.border_8)));
            mutableList = list;
        }

        if (i == 2) {
            ArrayList list = new ArrayList();
            list.add(new OverlayItem(0, 0, resources.getString(R.string.none)));
            list.add(new OverlayItem(1, R.drawable.artistic_1, resources.getString(R.string.artistic_1)));
            list.add(new OverlayItem(2, R.drawable.artistic_2, resources.getString(R.string.artistic_2)));
            list.add(new OverlayItem(3, R.drawable.artistic_3, resources.getString(R.string.artistic_3)));
            list.add(new OverlayItem(4, R.drawable.artistic_4, resources.getString(R.string.artistic_4)));
            list.add(new OverlayItem(5, R.drawable.artistic_5, resources.getString(R.string.artistic_5)));
            list.add(new OverlayItem(6, R.drawable.artistic_6, resources.getString(R.string.artistic_6)));
            list.add(new OverlayItem(7, R.drawable.artistic_7, resources.getString(R.string.artistic_7)));
            list.add(new OverlayItem(8, R.drawable.artistic_8, resources.getString(R.string.artistic_8)));
            list.add(new OverlayItem(9, R.drawable.artistic_9, resources.getString(R.string.artistic_9)));
            list.add(new OverlayItem(10, R.drawable.artistic_10, resources.getString(R.string.artistic_10)));
            list.add(new OverlayItem(11, R.drawable.artistic_11, resources.getString(R.string.artistic_11)));
            list.add(new OverlayItem(12, R.drawable.artistic_12, resources.getString(R.string.artistic_12)));
            list.add(new OverlayItem(13, R.drawable.artistic_13, resources.getString(R.string.artistic_13)));
            list.add(new OverlayItem(14, R.drawable.artistic_14, resources.getString(R.string.artistic_14)));
            list.add(new OverlayItem(15, R.drawable.artistic_15, resources.getString(R.string.artistic_15)));
            list.add(new OverlayItem(16, R.drawable.artistic_16, resources.getString(R.string.artistic_16)));
            list.add(new OverlayItem(17, R.drawable.artistic_17, resources.getString(R.string.artistic_17)));
            list.add(new OverlayItem(18, R.drawable.artistic_18, resources.getString(R.string.artistic_18)));
            list.add(new OverlayItem(19, R.drawable.artistic_19, resources.getString(R.string.artistic_19)));
            list.add(new OverlayItem(20, R.drawable.artistic_20, resources.getString(R.string.artistic_20)));
            list.add(new OverlayItem(21, R.drawable.artistic_21, resources.getString(R.string.artistic_21)));
            list.add(new OverlayItem(22, R.drawable.artistic_22, resources.getString(R.string.artistic_22)));
            list.add(new OverlayItem(23, R.drawable.artistic_23, resources.getString(R.string.artistic_23)));
            list.add(new OverlayItem(24, R.drawable.artistic_24, resources.getString(R.string.artistic_24)));
            list.add(new OverlayItem(25, R.drawable.artistic_25, resources.getString(R.string.artistic_25)));
            list.add(new OverlayItem(26, R.drawable.artistic_27, resources.getString(R.string.artistic_26)));
            list.add(new OverlayItem(27, R.drawable.masking_effect, resources.getString(R.string.artistic_27)));
            mutableList = list;
        }
        if (i == 3) {
            ArrayList list = new ArrayList();
            list.add(new OverlayItem(0, 0, resources.getString(R.string.none)));
            list.add(new OverlayItem(1, R.drawable.color_flare_1, resources.getString(R.string.color_flare_1)));
            list.add(new OverlayItem(2, R.drawable.color_flare_2, resources.getString(R.string.color_flare_2)));
            list.add(new OverlayItem(3, R.drawable.color_flare_3, resources.getString(R.string.color_flare_3)));
            list.add(new OverlayItem(4, R.drawable.color_flare_4, resources.getString(R.string.color_flare_4)));
            list.add(new OverlayItem(5, R.drawable.color_flare_5, resources.getString(R.string.color_flare_5)));
            list.add(new OverlayItem(6, R.drawable.color_flare_6, resources.getString(R.string.color_flare_6)));
            list.add(new OverlayItem(7, R.drawable.color_flare_7, resources.getString(R.string.color_flare_7)));
            list.add(new OverlayItem(8, R.drawable.color_flare_8, resources.getString(R.string.color_flare_8)));
            list.add(new OverlayItem(9, R.drawable.color_flare_9, resources.getString(R.string.color_flare_9)));
            list.add(new OverlayItem(10, R.drawable.color_flare_10, resources.getString(R.string.color_flare_10)));
            mutableList = list;
        }
        artisticItems = mutableList;

        if (artisticAdapter == null) {
            // The adapter is created once with a 150×150 thumbnail of previewBitmap, so later
            // calls keep that first thumbnail. previewBitmap must be non-null on the first call.
            artisticAdapter = new FilterListAdapter(activity2, Bitmap.createScaledBitmap(previewBitmap, 150, 150, true), new FilterAdjustListener(this, 3));
        }
        FilterListAdapter adapter2 = artisticAdapter;
        // Each category switch resets the selection to the first entry.
        adapter2.selectedIndex = 0;
        adapter2.items = mutableList;
        adapter2.notifyDataSetChanged();
        // Set up only once, for the same reason as the category list.
        if (binding2.filterList.getAdapter() == null) {
            binding2.filterList.setHasFixedSize(false);
            binding2.filterList.setLayoutManager(new LinearLayoutManager(0, false));
            binding2.filterList.addItemDecoration(
                    new SpacingItemDecoration(activity2, R.dimen._2sdp, R.dimen._2sdp));
            binding2.filterList.setAdapter(artisticAdapter);
        }
    }

    public void hidePanel() {
        // The flag is cleared at once, before the fade finishes. The row is then forced to full
        // opacity and faded to 0 over 150 ms, and the end action runs afterwards.
        isPanelShown = false;
        binding2.controlsRow.setAlpha(1f);
        ViewPropertyAnimator alpha1 = binding2.controlsRow
                .animate()
                .alpha(0f);
        alpha1.setDuration(150L).withEndAction(new HideViewRunnable(this, 1)).start();
    }

    @Override
    public void saveInBackground() {
        // While the panel is shown, the current intensity is saved under the current position
        // label so that onCancel can restore it. The base save runs in every case.
        if (isPanelShown) {
            HashMap saved = savedStyles;
            FilterParam2 position = FilterParam2.POSITION;
            FilterParam2 intensity = FilterParam2.INTENSITY;
            saved.put(tabLabels[position.ordinal()], tabLabels[intensity.ordinal()]);
            isPanelShown = false;
            selectedIndex = 0;
        }
        super.saveInBackground();
    }
}
