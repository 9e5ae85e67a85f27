/*
 * Runs a three-page onboarding pager with a dot indicator and a gradient-coloured title text whose
 * click goes to NextClickListener. onCreate styles the window with a full-screen background
 * drawable, then fills the native ad slot according to pro status, connectivity and whether an ad
 * was preloaded. After that it builds the page layouts array, which drives both the ColorSettings
 * pager adapter and the number of dots, and hands the dots to DotsPageChangeListener.
 */
package insta.filter.instafilter.activities;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.imagefilter.DotsPageChangeListener;
import app.databinding.MainPagerBinding;

import com.facebook.internal.NextClickListener;
import com.google.android.gms.ads.nativead.NativeAd;

import insta.filter.instafilter.R;

import ads.AdHelper;
import analytics.Analytics;
import compat.ColorHelper;
import ads.config.AdsHelper;
import app.ads.revenue.ActivityNavigator;

import res.DrawableLoader;

import evmeza.ColorSettings;

public class IntroductionActivity extends BaseActivity {

    public MainPagerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onbord_screen);
        ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());
        
        // The screen stays on for as long as this window is visible.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.bottomBar.setBackgroundResource(0);
        Window gymBackgroundRes = getWindow();
        Resources resources = getResources();
        // The drawable becomes the window background, and the transparent status bar lets it show
        // up to the top edge.
        Drawable bgDrawable = DrawableLoader.getDrawable(resources, R.drawable.introbg, null);
        gymBackgroundRes.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        
        getWindow().setStatusBarColor(ColorHelper.getColor(this, android.R.color.transparent));
        
        getWindow().setNavigationBarColor(Color.parseColor("#0a0a0a"));
        gymBackgroundRes.setBackgroundDrawable(bgDrawable);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The gradient runs from the origin to the width of the literal word measured with the
        // title's own paint and to the text size in height. The three colours are spaced evenly
        // because the positions array is null, and CLAMP repeats the end colours beyond that box.
        float width = binding.titleText.getPaint().measureText("Next");

        Shader textShader = new LinearGradient(0, 0, width, binding.titleText.getTextSize(),
                new int[]{
                        Color.parseColor("#773bb5"),
                        Color.parseColor("#c42d89"),
                        Color.parseColor("#eb6248"),
                }, null, Shader.TileMode.CLAMP);

        binding.titleText.getPaint().setShader(textShader);

        // Pro users get no ad container. Online users get the preloaded ad if there is one,
        // otherwise a fresh load. Offline uses INVISIBLE, not GONE, so the slot's space stays in
        // the layout.
        if (AdsHelper.isProUser()) {
            binding.fragmentContainer.setVisibility(View.GONE);
        } else {
            if (Analytics.isConnected(this)) {
                if (AdHelper.preloadedAdSlotOne != null) {
                    binding.fragmentContainer.setVisibility(View.VISIBLE);
                    NativeAd ad = AdHelper.preloadedAdSlotOne;
                    MainPagerBinding mapb = binding;
                    AdHelper.populateNativeAdView(this, ad, mapb.shimmerAd.shimmerLayout, mapb.upgradeContainer, R.layout.ad_unified_onbording);
                    // The shared slot is cleared after use, so a preloaded ad is shown only once.
                    AdHelper.preloadedAdSlotOne = null;
                } else {
                    MainPagerBinding mapb = binding;
                    AdHelper.loadOrShowNativeAd(this, mapb.shimmerAd.shimmerLayout, mapb.upgradeContainer, R.layout.ad_unified_onbording, "YOUR_AD_UNIT_ID_NATIVE_TUTORIAL", "native_tutorial", mapb.fragmentContainer);
                }
            } else {
                binding.fragmentContainer.setVisibility(View.INVISIBLE);
            }
        }

        binding.titleText.setOnClickListener(new NextClickListener(7, this));
        // This array has to be set before the adapter and dots are built, because its length sets
        // both the page count and the dot count.
        layouts = new int[]{R.layout.onbordscreen1, R.layout.onbordscreen2, R.layout.onbordscreen3};

        ColorSettings colorSettings = new ColorSettings();
        colorSettings.context = this;
        colorSettings.colors = layouts;
        
        binding.viewPager.setAdapter(colorSettings);
        
        int tabCount = layouts.length;
        ImageView[] dots = new ImageView[tabCount];
        
        // One unselected dot per page; setMargins takes pixels, so the gap is 2 px on each side
        // whatever the screen density.
        for (int i = 0; i < tabCount; i++) {
            dots[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.setMargins(2, 0, 2, 0);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.unselect_dots);
            binding.navBar.addView(dots[i]);
        }

        // The pager opens on page 0, so the first dot starts out selected and
        // DotsPageChangeListener moves the selection after that.
        dots[0].setImageResource(R.drawable.select_dots);
        ViewPager viewPager = binding.viewPager;
        DotsPageChangeListener changeListener = new DotsPageChangeListener(this, dots);
        
        viewPager.addOnPageChangeListener(changeListener);
    }

    public int[] layouts;
}
