/*
 * Editor screen for stickers: a ViewPager2 of sticker pages, a tab strip, and a back button that
 * slides the tab container. onViewCreated sets the overlay mode to STICKER and resets
 * panelVisible. It registers the fragment as stickerCallback and as the pager's editorData, then
 * links the tabs to the pager before calling the base implementation. The static panelVisible flag
 * is shared with BackKeyListener, which toggles the panel on back while the panel is shown and the
 * overlay type is STICKER.
 */
package app.editor;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import evmeza.EditorPagerAdapter;
import evmeza.SelectionCallback;
import app.ads.revenue.ConfigFlags;
import app.carousel.TabDataObserver;
import app.databinding.TabPagerBinding;
import app.model.OverlayType;
import app.tabs.PagerTabSelectedListener;
import app.tabs.TabMediator;
import app.tabs.TabPageChangeCallback;

import com.google.android.material.tabs.TabLayout;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;

import java.util.ArrayList;
import java.util.List;
import tools.StickerTool;

public class StickerFragment extends BaseEditorFragment implements SelectionCallback, View.OnClickListener, StickerCallback, StickerTool {

    /**
     * Static so BackKeyListener can read it without an instance; every onViewCreated sets it back
     * to true.
     */
    public static boolean panelVisible = true;
    public final String tag = getClass().getSimpleName();
    public FragmentActivity activity5;
    public EditorActivity editorActivity3;
    public TabPagerBinding binding7;
    public ImageView tabIcon1, tabIcon2, tabIcon3, tabIcon4, tabIcon5;

    public StickerFragment() {
        isLoading = true;
    }

    public final void togglePanel() {
        binding7.backButton.animate().setDuration(500).start();
        binding7.backButton.setRotation(-90);

        // While the panel is visible, the container moves to y = containerHeight - (buttonHeight +
        // tabHeight), for example 600 - (48 + 56) = 496, which slides it down; while hidden, it
        // returns to y 0. The back button ends rotated 90 after sliding down and -90 after sliding
        // up.
        binding7.tabContainer.animate()
                .y(panelVisible ? binding7.tabContainer.getHeight() - (binding7.backButton.getHeight() + binding7.tabLayout.getHeight()) : 0)
                .setDuration(200)
                .start();

        if (panelVisible) {
            binding7.backButton.setRotation(90);
        }

        // The flag flips only after the target y and rotation are chosen, because both depend on
        // the state before the toggle.
        panelVisible = !panelVisible;
    }

    @Override
    public final void onClick(View view) {
        // Only the back button id is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.back_st_fragment:
                togglePanel();
                break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity5 = getActivity();
        // The host context must be an EditorActivity or this cast throws ClassCastException.
        editorActivity3 = (EditorActivity) getContext();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.editorActivity3.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        ConfigFlags.dpToPx(105f, activity5);

        new ArrayList<>();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        mode = OverlayType.STICKER;
        panelVisible = true;
        bindControls(new FilterActionListener(this));
        // Registering here lets BackKeyListener reach togglePanel through the base fragment's
        // stickerCallback field.
        stickerCallback = this;

        // The sticker layout is inflated without a parent and then added to the container that the
        // base fragment creates.
        binding7 = (TabPagerBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_sticker, null);
        createContainer().addView(this.binding7.getRoot());
        binding7.backButton.setOnClickListener(this);

        EditorPagerAdapter editorPagerAdapter = new EditorPagerAdapter(editorActivity3);
        editorPagerAdapter.editorData = this;
        // The adapter has to be on the pager before the tab linking below, which throws
        // IllegalStateException if the pager has no adapter.
        binding7.viewPager.setAdapter(editorPagerAdapter);

        // The five tab icons are inflated from one custom tab layout without a parent; here they
        // are only stored in fields.
        tabIcon1 = (ImageView) LayoutInflater.from(activity5).inflate(R.layout.custom_tab, null);
        tabIcon1.setImageDrawable(getResources().getDrawable(R.drawable.emoji_1));

        tabIcon2 = (ImageView) LayoutInflater.from(activity5).inflate(R.layout.custom_tab, null);
        tabIcon2.setImageDrawable(getResources().getDrawable(R.drawable.emoji_2));

        tabIcon3 = (ImageView) LayoutInflater.from(activity5).inflate(R.layout.custom_tab, null);
        tabIcon3.setImageDrawable(getResources().getDrawable(R.drawable.emoji_3));

        tabIcon4 = (ImageView) LayoutInflater.from(activity5).inflate(R.layout.custom_tab, null);
        tabIcon4.setImageDrawable(getResources().getDrawable(R.drawable.emoji_4));

        tabIcon5 = (ImageView) LayoutInflater.from(activity5).inflate(R.layout.custom_tab, null);
        tabIcon5.setImageDrawable(getResources().getDrawable(R.drawable.emoji_5));

        // Link the tab layout with the view pager
        TabLayout tabLayout = binding7.tabLayout;
        FilterActionListener tabConfiguration = new FilterActionListener(this);
        ViewPager2 viewPager = binding7.viewPager;
        TabMediator tabMediator = new TabMediator(tabLayout, viewPager, tabConfiguration);
        // These steps match Material's TabLayoutMediator.attach. It fails if already attached or
        // if the pager has no adapter. Page changes then update the tab strip, tab selections move
        // the pager, and adapter changes rebuild the tabs. Finally the tabs are built and scrolled
        // to the pager's current page.
        if (tabMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((tabMediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabMediator.attached = true;
        TabPageChangeCallback pageChangeCallback = new TabPageChangeCallback(tabLayout);
        ((List) viewPager.mExternalPageChangeCallbacks.if_).add(pageChangeCallback);
        tabLayout.addOnTabSelectedListener(new PagerTabSelectedListener(viewPager, true));
        TabDataObserver tabDataObserver = new TabDataObserver(2, tabMediator);
        tabMediator.adapter.mObservable.registerObserver(tabDataObserver);
        tabMediator.populateTabs();
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);

        binding7.tabLayout.addOnTabSelectedListener(new StickerTabListener(this));
        // The base implementation runs last, once the sticker layout, stickerCallback and tabs all
        // exist.
        super.onViewCreated(view, bundle);
    }
}
