/*
 * Drives one of two filter carousels, chosen by which constructor is used: mode 0 lists FilterItem
 * rows for FilterEditFragment, and mode 1 lists OverlayItem rows for a FilterAdjustListener. When
 * a row attaches to the window it first shows the placeholder bitmap, then queues its preview task
 * on a single background thread. A tap on a row calls setSelectedIndex. That method writes the
 * chosen value into the editing fragment, syncs its intensity seek bar and control panel, and
 * redraws the previously and newly selected rows.
 */
package evmeza;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBaseBinding;
import app.databinding.FilterCardBinding;
import app.editor.FilterAdjustListener;
import app.editor.FilterEditFragment;
import app.editor.FilterParam;
import app.editor.FilterParam2;
import app.editor.HideViewRunnable;
import app.editor.HideViewRunnable2;
import app.editor.OverlayFragment;

import math.MathUtils;

import carousel.ItemAdapter;
import carousel.ItemHolder;

import com.google.android.gms.internal.ads.ozssbbndqowsvqx;

import model.FilterItem;
import model.OverlayItem;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ui.LayoutRunnable;

public final class FilterListAdapter extends ItemAdapter {
    /**
     * 0 for the filter list and 1 for the overlay list. Every override and setSelectedIndex switch
     * on it and cast holders, items and listener to match.
     */
    public final int viewType;

    public final Activity activity;
    /**
     * Typed as Object because the two modes take different listener types. setSelectedIndex casts
     * it back per mode.
     */
    public final Object listener;
    /**
     * A single thread runs preview tasks one at a time in submission order, so fast scrolling
     * queues work instead of running it in parallel.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Runs posted work on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shown in each row while its preview is pending. Mode 0 decodes it from a resource, and mode
     * 1 receives it from the caller.
     */
    public Bitmap placeholderBitmap;
    /**
     * Mode 0: the photo, scaled down, that each row shows with its filter applied.
     */
    public Bitmap thumbnail;
    /**
     * Holds FilterItem objects in mode 0 and OverlayItem objects in mode 1. It must be set before
     * the list is laid out.
     */
    public List items;
    /**
     * Highlighted row, starting at 0. setSelectedIndex treats only an index above 0 as an edit.
     */
    public int selectedIndex = 0;

    public FilterListAdapter(FragmentActivity activity, FilterEditFragment listener) {
        viewType = 0;
        this.activity = activity;
        this.listener = listener;
        // Mode 0 gets no placeholder from its caller, so it decodes the common filter icon.
        this.placeholderBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.filter_common_icon);
    }

    public FilterListAdapter(FragmentActivity activity, Bitmap placeholderBitmap, FilterAdjustListener listener) {
        viewType = 1;
        this.activity = activity;
        this.placeholderBitmap = placeholderBitmap;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();

            default:
                return items.size();
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView parent) {
        // Mode 0 rows use the filter layout with FilterViewHolder, and mode 1 rows use the
        // subcategory layout with FilterItemHolder.
        switch (viewType) {
            case 0:
                CardItemBaseBinding binding = (CardItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_filter, parent);
                return new FilterViewHolder(this, binding, this);

            default:
                FilterCardBinding subBinding = (FilterCardBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_subcategory, parent);
                return new FilterItemHolder(this, subBinding, this);
        }
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        switch (viewType) {
            case 0:
                FilterViewHolder viewHolder = (FilterViewHolder) holder;
                // The item cast sits outside the try, so a wrong item type still throws. Only bind
                // failures are printed and skipped.
                FilterItem item = (FilterItem) items.get(position);
                try {
                    viewHolder.bind(item, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                FilterItemHolder filterItemHolder = (FilterItemHolder) holder;
                OverlayItem filterItem = (OverlayItem) items.get(position);
                try {
                    filterItemHolder.bind(filterItem, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onViewAttachedToWindow(ItemHolder holder) {
        switch (viewType) {
            case 0:
                FilterViewHolder viewHolder = (FilterViewHolder) holder;
                // A holder without a valid position (negative), or a list whose items are not yet
                // set, gets no preview at all.
                int pos = viewHolder.getPosition();
                if (pos >= 0 && items != null) {
                    if (items.size() > pos) {
                        // The placeholder goes in before the task is queued, so a recycled view
                        // does not keep showing the previous row's image while the new preview is
                        // pending.
                        viewHolder.binding.icon.setImageBitmap(this.placeholderBitmap);
                        // The task receives this adapter, the filter's value, the row's icon view
                        // and the constant 10, and runs on the single executor thread.
                        executor.execute(new LayoutRunnable(this, ((FilterItem) items.get(pos)).value,
                                viewHolder.binding.icon, 10));
                    }
                    return;
                }
                break;

            default:
                FilterItemHolder filterItemHolder = (FilterItemHolder) holder;
                int pos1 = filterItemHolder.getPosition();
                if (pos1 >= 0 && items != null) {
                    if (items.size() > pos1) {
                        // The overlay icon is decoded synchronously here. It is then handed, with
                        // the item's value and the row's image view, to a ozssbbndqowsvqx task on
                        // the executor.
                        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                                ((OverlayItem) items.get(pos1)).iconRes);
                        filterItemHolder.binding.mainImage.setImageBitmap(placeholderBitmap);
                        executor.execute(new ozssbbndqowsvqx(this, ((OverlayItem) items.get(pos1)).value, bitmap, filterItemHolder.binding.mainImage));

                    }
                    return;
                }
                break;
        }
    }

    @Override
    public final void onViewRecycled(ItemHolder holder) {
        switch (viewType) {
            case 0:
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                break;

            default:
                FilterItemHolder filterItemHolder = (FilterItemHolder) holder;
                break;
        }

    }

    /**
     * Called when a row is tapped. It records the new index and pushes the item's value into the
     * active fragment. For an index above 0 it syncs the intensity seek bar and, only the first
     * time, fades the control panel in. Index 0 takes the other branch instead. Finally it redraws
     * the affected rows.
     */
    public final void setSelectedIndex(int index) {
        switch (viewType) {
            case 0:
                int prevSelect = selectedIndex;
                selectedIndex = index;
                boolean edit = index > 0;
                // The mode-0 listener must be a FilterEditFragment that also implements
                // SelectionListener, or these casts throw ClassCastException.
                SelectionListener list = (SelectionListener) listener;
                FilterItem item = (FilterItem) items.get(index);
                FilterEditFragment fragment = (FilterEditFragment) list;
                // Both label slots receive the chosen filter's value as text before applyPreview
                // is called.
                fragment.labels[0] = Integer.toString(item.value);
                fragment.labels[1] = Integer.toString(item.value);
                fragment.applyPreview();
                if (edit) {
                    // The intensity label is parsed as a float, which throws NumberFormatException
                    // if it is not numeric. It is then passed to mapRange with source range 0 to 1
                    // and target range 0 to the seek bar's max.
                    final float INT = Float.parseFloat(fragment.labels[FilterParam.INTENSITY.ordinal()]);
                    int newProgress = Math.round(MathUtils.mapRange(INT, 0f, 1f, 0f, fragment.binding.seekBar.getMax()));

                    // The listener is detached while progress is set, so the programmatic change
                    // does not reach the fragment's own seek-bar callback. It is reattached right
                    // after.
                    fragment.binding.seekBar.setOnSeekBarChangeListener(null);
                    fragment.binding.seekBar.setProgress(newProgress);
                    fragment.binding.seekBar.setOnSeekBarChangeListener(fragment);

                    fragment.updateProgressLabel();

                    fragment.isPreview = true;
                    // FilterEditFragment.selectedIndex is static and shared. While it is 0, the
                    // panel fades in over 150 ms. Setting it to 1 makes later selections skip the
                    // animation.
                    if (FilterEditFragment.selectedIndex == 0) {
                        fragment.binding.panelLayout.setAlpha(0f);
                        fragment.binding.panelLayout.setVisibility(View.VISIBLE);
                        fragment.binding.panelLayout.setBackgroundColor(fragment.getResources().getColor(R.color.language_bg));
                        fragment.binding.panelLayout.animate()
                                .alpha(1f)
                                .setDuration(150)
                                .withEndAction(new HideViewRunnable2(fragment, 0))
                                .start();
                        FilterEditFragment.selectedIndex = 1;
                    }
                } else {
                    // An index of 0 is not treated as an edit, so the preview is faded out
                    // instead.
                    fragment.fadeOutPreview();
                }
                // Only rows whose highlight changes are redrawn. Reselecting the same row redraws
                // just that one row.
                if (prevSelect != selectedIndex) {
                    notifyItemChanged(prevSelect);
                }
                notifyItemChanged(selectedIndex);
                break;

            default:
                int prevSelect1 = selectedIndex;
                selectedIndex = index;
                boolean edit1 = index > 0;
                FilterAdjustListener list1 = (FilterAdjustListener) listener;
                OverlayItem filter = (OverlayItem) items.get(index);
                OverlayFragment fragment1 = list1.fragment;
                // The overlay value is written both through setStyleValue under FilterParam2.TYPE
                // and into tabLabels[1].
                OverlayFragment.setStyleValue(fragment1, FilterParam2.TYPE, Integer.toString(filter.value));
                fragment1.tabLabels[1] = Integer.toString(filter.value);

                if (edit1) {
                    // For an edit, the drawing and flip flags are reset and the overlay bitmap is
                    // decoded from the item's icon through the application's resources, all before
                    // applyPreview runs.
                    fragment1.isDrawing = false;
                    fragment1.isFlipped = false;
                    fragment1.overlayBitmap = BitmapFactory.decodeResource(InstaApplication.instance.getResources(),
                            filter.iconRes);

                    fragment1.applyPreview();
                    final float INT = Float.parseFloat(fragment1.tabLabels[FilterParam2.INTENSITY.ordinal()]);
                    int newProgress = Math.round(MathUtils.mapRange(INT, 0f, 1f, 0f, fragment1.binding2.progressSeekBar.getMax()));

                    fragment1.binding2.progressSeekBar.setOnSeekBarChangeListener(null);
                    fragment1.binding2.progressSeekBar.setProgress(newProgress);
                    fragment1.binding2.progressSeekBar.setOnSeekBarChangeListener(fragment1);

                    fragment1.updateIntensityLabel();

                    fragment1.isPanelShown = true;
                    // Same first-time fade-in as in mode 0, but using OverlayFragment's static
                    // flag and the controls row.
                    if (OverlayFragment.selectedIndex == 0) {

                        fragment1.binding2.controlsRow.setAlpha(0f);
                        fragment1.binding2.controlsRow.setVisibility(View.VISIBLE);
                        fragment1.binding2.controlsRow.animate()
                                .alpha(1f)
                                .setDuration(150)
                                .withEndAction(new HideViewRunnable(fragment1, 0))
                                .start();
                        OverlayFragment.selectedIndex = 1;
                    }
                } else {
                    // Index 0 redraws the preview and hides the panel without touching the seek
                    // bar.
                    fragment1.applyPreview();
                    fragment1.hidePanel();
                }
                if (prevSelect1 != selectedIndex) {
                    notifyItemChanged(prevSelect1);
                }
                notifyItemChanged(selectedIndex);
        }
    }
}
