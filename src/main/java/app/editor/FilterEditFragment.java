/*
 * Filter-picking panel of the editor. Once its view exists, it inflates a seek-bar panel into the
 * base fragment's container, builds a fixed list of filter entries with localized names, and feeds
 * them, with a 150x150 thumbnail of the source bitmap, to a horizontal RecyclerView adapter that
 * reports picks back to this fragment. The seek bar writes an intensity fraction into the shared
 * labels array and re-renders the preview. saveInBackground stores the intensity for the current
 * position in savedValues, and a later cancel during a preview puts that stored value back.
 */
package app.editor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import evmeza.FilterListAdapter;
import evmeza.SelectionListener;
import app.ads.revenue.ActivityNavigator;
import app.databinding.SeekBarPanelBinding;
import model.FilterItem;
import app.model.OverlayType;
import app.recycler.SpacingItemDecoration;
import ads.config.AdsHelper;
import math.MathUtils;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;

import java.util.ArrayList;
import java.util.HashMap;
import tools.FilterTool;

public class FilterEditFragment extends BaseEditorFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SelectionListener, FilterTool {

    public final String tag = getClass().getSimpleName();
    public ArrayList filters;
    /**
     * Maps a position string from labels to the intensity string last saved for it, so that
     * onCancel can undo slider moves that were not saved.
     */
    public final HashMap savedValues = new HashMap<>();
    public SeekBarPanelBinding binding;
    /**
     * True while a preview is in progress. It gates both the restore in onCancel and the store in
     * saveInBackground, and each of those paths clears it.
     */
    public boolean isPreview = false;
    public FilterListAdapter filterAdapter;
    public FragmentActivity hostActivity;
    /**
     * Same instance as this, captured in onCreate and handed to the adapter as its selection
     * listener.
     */
    public FilterEditFragment selfRef;

    public FilterEditFragment() {
        isLoading = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
        EditorActivity editor = (EditorActivity) getActivity();
        selfRef = this;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mode = OverlayType.FILTER;
        bindControls(new DialogActionRouter(this));
        // Inflated with no parent and then added to the base fragment's container on the next
        // lines.
        binding = (SeekBarPanelBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_filter, null);
        binding.panelLayout.setBackgroundColor(getResources().getColor(R.color.editor_bg));
        createContainer().addView(binding.mRoot);
        // A separate router instance becomes the cancel listener, distinct from the one passed to
        // bindControls.
        cancelListener = new DialogActionRouter(this);
        // The panel is already attached, so a missing or zero-sized bitmap leaves an empty panel
        // and a toast, and the filter list and adapter are not touched.
        if (sourceBitmap == null || sourceBitmap.getWidth() == 0 || sourceBitmap.getHeight() == 0) {
            Toast.makeText(hostActivity, R.string.unable_load_image, Toast.LENGTH_SHORT).show();
            return;
        }
        InstaApplication application = InstaApplication.instance;
        // The names below are looked up through a context wrapped with the language code from
        // AdsHelper, not through the fragment's own resources.
        Resources res = ActivityNavigator.wrapContext(getActivity(), AdsHelper.getLanguageCode()).getResources();
        // List order is display order, and the first argument is an id that does not follow it.
        // For example, the seventh entry has id 21 and the eighth has id 6.
        filters = new ArrayList<>();
        filters.add(new FilterItem(0, res.getString(R.string.none)));
        filters.add(new FilterItem(1, res.getString(R.string.aglow)));
        filters.add(new FilterItem(2, res.getString(R.string.zesty)));
        filters.add(new FilterItem(3, res.getString(R.string.tepid)));
        filters.add(new FilterItem(4, res.getString(R.string.charm)));
        filters.add(new FilterItem(5, res.getString(R.string.vintage)));
        filters.add(new FilterItem(21, res.getString(R.string.gloom)));
        filters.add(new FilterItem(6, res.getString(R.string.fade)));
        filters.add(new FilterItem(36, res.getString(R.string.campfire)));
        filters.add(new FilterItem(11, res.getString(R.string.fiery)));
        filters.add(new FilterItem(10, res.getString(R.string.retro)));
        filters.add(new FilterItem(9, res.getString(R.string.wintry)));
        filters.add(new FilterItem(8, res.getString(R.string.polar)));
        filters.add(new FilterItem(12, res.getString(R.string.dazzle)));
        filters.add(new FilterItem(13, res.getString(R.string.lucid)));
        filters.add(new FilterItem(37, res.getString(R.string.cinematic)));
        filters.add(new FilterItem(14, res.getString(R.string.moon)));
        filters.add(new FilterItem(38, res.getString(R.string.sepia)));
        filters.add(new FilterItem(25, res.getString(R.string.neopan)));
        // These two entries use literal names instead of string resources, so their text is the
        // same in every language.
        filters.add(new FilterItem(15, "1914"));
        filters.add(new FilterItem(16, "1971"));
        filters.add(new FilterItem(39, res.getString(R.string.coffee)));
        filters.add(new FilterItem(40, res.getString(R.string.crimson)));
        filters.add(new FilterItem(26, res.getString(R.string.beauty)));
        filters.add(new FilterItem(33, res.getString(R.string.expose)));
        filters.add(new FilterItem(17, res.getString(R.string.candid)));
        filters.add(new FilterItem(41, res.getString(R.string.twilight)));
        filters.add(new FilterItem(19, res.getString(R.string.beryl)));
        filters.add(new FilterItem(20, res.getString(R.string.cloudy)));
        filters.add(new FilterItem(42, res.getString(R.string.rainbow)));
        filters.add(new FilterItem(22, res.getString(R.string.sunset)));
        filters.add(new FilterItem(23, res.getString(R.string.eclipse)));
        filters.add(new FilterItem(24, res.getString(R.string.vivid)));
        filters.add(new FilterItem(28, res.getString(R.string.perpetua)));
        filters.add(new FilterItem(35, res.getString(R.string.forest)));
        filters.add(new FilterItem(43, res.getString(R.string.verdant)));
        filters.add(new FilterItem(30, res.getString(R.string.hipster)));
        filters.add(new FilterItem(31, res.getString(R.string.pastel)));
        filters.add(new FilterItem(32, res.getString(R.string.mellow)));
        filters.add(new FilterItem(34, res.getString(R.string.bright)));
        filters.add(new FilterItem(29, res.getString(R.string.mounrain)));
        filters.add(new FilterItem(44, res.getString(R.string.hue1)));
        filters.add(new FilterItem(45, res.getString(R.string.hue2)));
        filters.add(new FilterItem(46, res.getString(R.string.hue3)));
        filters.add(new FilterItem(47, res.getString(R.string.hue4)));
        filters.add(new FilterItem(48, res.getString(R.string.hue5)));
        filters.add(new FilterItem(56, res.getString(R.string.hue6)));
        filters.add(new FilterItem(57, res.getString(R.string.hue7)));
        filters.add(new FilterItem(58, res.getString(R.string.hue8)));
        filters.add(new FilterItem(59, res.getString(R.string.hue9)));
        filters.add(new FilterItem(60, res.getString(R.string.hue10)));
        filters.add(new FilterItem(61, res.getString(R.string.hue11)));
        filters.add(new FilterItem(62, res.getString(R.string.hue12)));
        filters.add(new FilterItem(63, res.getString(R.string.huee13)));
        filters.add(new FilterItem(64, res.getString(R.string.hue14)));
        filters.add(new FilterItem(65, res.getString(R.string.hue15)));
        filters.add(new FilterItem(66, res.getString(R.string.hue16)));
        filters.add(new FilterItem(67, res.getString(R.string.hue17)));
        filters.add(new FilterItem(49, res.getString(R.string.duotone1)));
        filters.add(new FilterItem(50, res.getString(R.string.duotone2)));
        filters.add(new FilterItem(51, res.getString(R.string.duotone3)));
        filters.add(new FilterItem(52, res.getString(R.string.duotone4)));
        filters.add(new FilterItem(27, res.getString(R.string.duotone5)));
        filters.add(new FilterItem(53, res.getString(R.string.duotone6)));
        filters.add(new FilterItem(54, res.getString(R.string.duotone7)));
        filters.add(new FilterItem(55, res.getString(R.string.duotone8)));

        // An adapter left from an earlier view creation is reused; only its items and thumbnail
        // are replaced.
        if (filterAdapter == null) {
            filterAdapter = new FilterListAdapter(hostActivity, selfRef);
        }
        filterAdapter.items = filters;
        // Scaled to a fixed 150x150 whatever the source aspect ratio, so a non-square photo's
        // thumbnail is stretched.
        filterAdapter.thumbnail = Bitmap.createScaledBitmap(sourceBitmap, 150, 150, true);
        filterAdapter.notifyDataSetChanged();
        // The layout manager, spacing decoration and adapter are attached only while the
        // RecyclerView has no adapter, so a repeated call does not stack decorations.
        if (binding.colorList.getAdapter() == null) {
            binding.colorList.setHasFixedSize(false);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout
            // unreversed.
            binding.colorList.setLayoutManager(new LinearLayoutManager(0, false));
            binding.colorList.addItemDecoration(new SpacingItemDecoration(hostActivity, R.dimen._2sdp, R.dimen._2sdp));
            binding.colorList.setAdapter(filterAdapter);

        }
    }

    /**
     * mapRange's result is cast to int, so any fraction is dropped rather than rounded.
     */
    public final void updateProgressLabel() {
        // Built by string concatenation, so the label shows only a whole number.
        binding.valueText.setText("" + (int) MathUtils.mapRange(binding.seekBar.getProgress(), 0.0F, binding.seekBar.getMax(), 0.0F, 100.0F));
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        updateProgressLabel();
        // Intensity is stored as a fraction of the maximum in string form. For example, progress
        // 40 with max 80 stores "0.5". fromUser is ignored, so setProgress calls from code also
        // trigger a preview.
        labels[FilterParam.INTENSITY.ordinal()] = Float.toString((float) progress / (float) seekBar.getMax());
        // Re-renders on every progress step, using the labels just updated.
        applyPreview();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onClick(View view) {

    }

    /**
     * Clears isPreview immediately, not when the fade ends. Alpha is forced to 1 first so the 150
     * ms fade always starts from fully opaque, and the HideViewRunnable2 end action runs only
     * after the fade.
     */
    public final void fadeOutPreview() {
        isPreview = false;
        binding.panelLayout.setAlpha(1f);
        binding.colorList.setVisibility(View.VISIBLE);
        binding.panelLayout.animate().alpha(0f).setDuration(150).withEndAction(new HideViewRunnable2(this, 1)).start();
    }

    @Override
    public final void onCancel() {
        // Only an active preview is rolled back; the base cancel runs in either case.
        if (isPreview) {
            // Restore the intensity saved for the current position, or the default one
            String position = labels[FilterParam.POSITION.ordinal()];
            labels[FilterParam.INTENSITY.ordinal()] = savedValues.containsKey(position) ? (String) savedValues.get(position) : FilterParam.INTENSITY.value;
            // The preview is re-rendered with the restored intensity before the panel fades out.
            applyPreview();
            fadeOutPreview();
        }
        // Runs last, after labels already hold the restored intensity.
        super.onCancel();
    }
    @Override
    public final void saveInBackground() {
        if (isPreview) {
            // Remember the intensity chosen for the current position
            savedValues.put(labels[FilterParam.POSITION.ordinal()], labels[FilterParam.INTENSITY.ordinal()]);
            isPreview = false;
            // The index is static, so this reset is seen by every FilterEditFragment instance.
            FilterEditFragment.selectedIndex = 0;
        }
        // Runs after the intensity has been recorded, so the base save sees isPreview already
        // false.
        super.saveInBackground();
    }

    /**
     * Shared across all instances and kept when a fragment is recreated; saveInBackground resets
     * it to 0 after a preview is saved.
     */
    public static int selectedIndex = 0;

}
