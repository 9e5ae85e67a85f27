/*
 * Lets the user choose the app language from a fixed list of ten entries in a vertical
 * RecyclerView, with the current code highlighted. The "type" intent extra, stored in launchType,
 * decides whether thumbnailView is shown, which ad form appears and whether back closes the
 * screen. The first run is recorded in shared preferences, row choices go to an EditorCallback,
 * and the two action views each get a LanguageClickListener.
 */
package insta.filter.instafilter.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAd;

import models.LanguageItem;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;

import callbacks.EditorCallback;

import java.util.ArrayList;

import app.imagefilter.LanguageClickListener;

import ads.config.AdsHelper;

import app.databinding.FilterGridBinding;

import evmeza.LanguageListAdapter;

import ads.AdHelper;

import analytics.Analytics;
import compat.ColorHelper;
import app.ads.revenue.ActivityNavigator;

public class LanguageActivity extends BaseActivity {

    public FilterGridBinding binding;
    /**
     * A type extra equal to this value hides thumbnailView, shows a native ad instead of a banner,
     * and makes back presses do nothing.
     */
    public static final int DEFAULT_TYPE = 0;
    public ArrayList languages = new ArrayList<>();
    /**
     * Defaults to 1 when the intent has no "type" extra; 1 is the only value for which back
     * finishes the activity.
     */
    public int launchType = 1;
    public LanguageListAdapter adapter;
    public String selectedLanguage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
        ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());
        Window langBg = getWindow();
        langBg.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        langBg.setStatusBarColor(ColorHelper.getColor(this, R.color.language_bg));
        langBg.setNavigationBarColor(ColorHelper.getColor(this, R.color.language_bg));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        launchType = getIntent().getIntExtra("type", 1);
        SharedPreferences preference = InstaApplication.preferences;

        // The key is matched exactly as spelled, so renaming it would lose flags already stored.
        // commit writes synchronously.
        if (!preference.getBoolean("FirstTimeLaungage", false)) {
            SharedPreferences.Editor editor = InstaApplication.prefsEditor;
            editor.putBoolean("FirstTimeLaungage", true).commit();
        }

        // Each item holds a display name, a locale code and a flag drawable, and list order is
        // display order. Some names are countries and some are languages, each paired with the
        // code shown.
        ArrayList<LanguageItem> languageArrayList = new ArrayList<>();
        languageArrayList.add(new LanguageItem("English", "en", R.drawable.english));
        languageArrayList.add(new LanguageItem("Hindi", "hi", R.drawable.hindi));

        languageArrayList.add(new LanguageItem("South Africa", "af", R.drawable.south_africa));
        languageArrayList.add(new LanguageItem("Poland", "pl", R.drawable.poland));
        languageArrayList.add(new LanguageItem("Philippines", "fil", R.drawable.philippines));
        languageArrayList.add(new LanguageItem("Brazil", "pt", R.drawable.portuguese));

        languageArrayList.add(new LanguageItem("German", "de", R.drawable.germany));
        languageArrayList.add(new LanguageItem("Indo", "in", R.drawable.indonesia));
        languageArrayList.add(new LanguageItem("Egypt", "ar", R.drawable.arabic));
        languageArrayList.add(new LanguageItem("Russian", "ru", R.drawable.russian));
        this.languages = languageArrayList;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.filterList.setLayoutManager(layoutManager);
        
        adapter = new LanguageListAdapter();
        adapter.context = this;
        adapter.items = languages;
        // The current app language code decides which row starts highlighted.
        adapter.selectedLanguage = AdsHelper.getLanguageCode();
        // The highlighted row is the language Done applies until another row is chosen.
        selectedLanguage = adapter.selectedLanguage;
        
        binding.filterList.setAdapter(adapter);
        // The callback is attached after setAdapter, so row clicks reach EditorCallback through
        // the adapter.
        adapter.callback = new EditorCallback(26, this);
        
        // overlayView and thumbnailView share the listener class, told apart by the index 0 or 1.
        binding.overlayView.setOnClickListener(new LanguageClickListener(this, 0));
        binding.thumbnailView.setVisibility((launchType == DEFAULT_TYPE) ? View.GONE : View.VISIBLE);
        binding.thumbnailView.setOnClickListener(new LanguageClickListener(this, 1));

        // Pro users see no ad views. For the default type a native ad fills the progress area, and
        // for any other type a banner loads only while connected.
        if (AdsHelper.isProUser()) {
            binding.progressContainer.setVisibility(View.GONE);
            binding.selectionIndicator.setVisibility(View.GONE);
            binding.footerView.setVisibility(View.GONE);
            binding.thumbnailContainer.setVisibility(View.GONE);
        } else if (launchType == DEFAULT_TYPE) {
             binding.selectionIndicator.setVisibility(View.GONE);
             binding.footerView.setVisibility(View.GONE);
             binding.thumbnailContainer.setVisibility(View.GONE);
             if (AdHelper.preloadedAdDefault != null) {
                 binding.progressContainer.setVisibility(View.VISIBLE);
                 NativeAd noAd = AdHelper.preloadedAdDefault;
                 FilterGridBinding load = binding;
                 AdHelper.populateNativeAdView(this, noAd, load.shimmerBinding.shimmerLayout, load.emptyContainer, R.layout.ad_unified_language);
                 // Clearing the shared preloaded ad stops it from being shown again on a later
                 // launch.
                 AdHelper.preloadedAdDefault = null;
             } else {
                 FilterGridBinding load = binding;
                 AdHelper.loadOrShowNativeAd(this, load.shimmerBinding.shimmerLayout, load.emptyContainer, R.layout.ad_unified_language, "YOUR_AD_UNIT_ID_NATIVE_LANGUAGE", "native_language", load.progressContainer);
             }
        } else {
             binding.progressContainer.setVisibility(View.GONE);
             // Offline, the banner container is hidden completely.
             if (Analytics.isConnected(this)) {
                  FilterGridBinding load = binding;
                  AdHelper.loadBannerAd(this, load.thumbnailContainer, load.footerView, load.selectionIndicator);
             } else {
                  binding.thumbnailContainer.setVisibility(View.GONE);
             }
        }
    }

    @Override
    public final void onBackPressed() {
        // When launchType is not 1, the back press is ignored and the activity stays open.
        if (launchType == 1) {
            finish();
        }
    }
}
