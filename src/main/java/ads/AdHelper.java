/*
 * Loads and shows AdMob ads whose per-placement settings come from a JSON object in remote config,
 * read through getAdConfig. Each placement has an enable flag and an id, and a placeholder unit id
 * is used when the id is empty or reading the JSON throws. Native ads can be preloaded into four
 * static fields by NativeAdSlotListener. Later, showCachedNativeAd takes the first filled field
 * and clears it, or else loads a fresh ad that ShimmerNativeAdListener renders through
 * populateNativeAdView. Interstitial state lives in the shared fields interstitialAd and
 * interstitialLoading, which loadInterstitialAd checks before starting a load and showInterstitial
 * reads.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bctnojgypwscxjn;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.SplashActivity;

import app.imagefilter.AdCallback;

import remoteconfig.RemoteConfig;

import org.json.JSONObject;

public abstract class AdHelper {
    /**
     * The interstitial ready to show; while it is set, loadInterstitialAd starts no new load.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Set true when loadInterstitialAd starts a load, so a second concurrent load is refused.
     */
    public static boolean interstitialLoading;
    /**
     * NativeAdSlotListener fills these four fields by slot number, and showCachedNativeAd clears
     * each one as it is used; each field holds at most one ad, and a later load for the same slot
     * replaces it.
     */
    public static NativeAd preloadedAdDefault;
    public static NativeAd preloadedAdSlotOne;
    public static NativeAd preloadedAdSlotThree;
    public static NativeAd preloadedAdSlotZero;

    /**
     * Adds an AdView for unit str to frameLayout and sizes it from the screen width in dp; view
     * and view2 are only passed to BannerAdListener along with the frame and the AdView.
     */
    public static void loadAdaptiveBanner(Activity activity, String str, FrameLayout frameLayout, View view, View view2) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(str);
        frameLayout.addView(adView);
        AdRequest build = new AdRequest(new AdRequest.Builder());
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float f = displayMetrics.density;
        // Width in dp, truncated: 1080 px at density 2.75 gives 392.
        int i = (int) (displayMetrics.widthPixels / f);
        AdSize adSize = AdSize.this_;
        bctnojgypwscxjn clientUtil = zzf.if_;
        Context applicationContext = activity.getApplicationContext();
        // Uses the activity itself when no application context is returned, so resources can still
        // be read.
        if (applicationContext == null) {
            applicationContext = activity;
        }
        Resources resources = applicationContext.getResources();
        DisplayMetrics screenMetrics;
        Configuration configuration;
        // round is the screen height in dp in portrait (orientation 1) and the width in dp
        // otherwise, or -1 when resources, metrics or configuration are missing, which picks the
        // fixed AdSize.catch_. Trace for a portrait screen 392 dp wide and 851 dp high: 392 is at
        // most 432, so the base height is round(392 / 320 * 50) = 61; the cap is min(90, round(851
        // * 0.15) = 128) = 90, giving 392 by 61.
        int round = (resources == null || (screenMetrics = resources.getDisplayMetrics()) == null || (configuration = resources.getConfiguration()) == null) ? -1 : Math.round((1 == configuration.orientation ? screenMetrics.heightPixels : screenMetrics.widthPixels) / screenMetrics.density);
        // Adaptive banner height: scaled from the width, capped at 90dp or 15% of the screen size, at least 50dp
        AdSize adSize2 = round == -1 ? AdSize.catch_ : new AdSize(i, Math.max(Math.min(i <= 655 ? i <= 632 ? i <= 526 ? i <= 432 ? Math.round((i / 320.0f) * 50.0f) : 68 : Math.round((i / 468.0f) * 60.0f) : 81 : Math.round((i / 728.0f) * 90.0f), Math.min(90, Math.round(round * 0.15f))), 50));
        adSize2.new_ = true;
        // Other width bands: 433 to 526 dp give 68, 527 to 632 scale by 60/468 (600 gives 77), 633
        // to 655 give 81, and wider screens scale by 90/728. Each result is then bounded by the
        // cap and the 50 dp floor.
        adView.setAdSize(adSize2);
        adView.setAdListener(new BannerAdListener(frameLayout, view, view2, adView, activity));
        adView.do_(build);
    }

    /**
     * Loads the bannerId placement. A missing enable or id key, or enable set to false, hides the
     * frame and loads nothing. An empty id uses the placeholder unit. A thrown JSON error, such as
     * a non-boolean enable, still loads a banner with the placeholder unit.
     */
    public static void loadBannerAd(Activity activity, FrameLayout frameLayout, View view, View view2) {
        try {
            JSONObject adConfig = getAdConfig("bannerId");
            if (!(adConfig.has("enable") && adConfig.has("id") && adConfig.getBoolean("enable"))) {
                frameLayout.setVisibility(View.GONE);
            } else {
                String string = adConfig.getString("id");
                if (string.length() <= 0) {
                    string = "YOUR_BANNER_AD_UNIT_ID";
                }
                loadAdaptiveBanner(activity, string, frameLayout, view, view2);
            }
        } catch (Exception e) {
            loadAdaptiveBanner(activity, "YOUR_BANNER_AD_UNIT_ID", frameLayout, view, view2);
        }
    }

    /**
     * Preloads the native_dashboard placement through loadNativeAdSlotZero, whose ad
     * NativeAdSlotListener stores in preloadedAdSlotThree. When the placement is disabled or its
     * keys are missing, nothing is loaded.
     */
    public static void loadDashboardNativeAd(Activity activity) {
        // getAdConfig catches its own errors, so calling it outside the try cannot throw.
        JSONObject adConfig = getAdConfig("native_dashboard");
        try {
            if (adConfig.has("enable") && adConfig.has("id") && adConfig.getBoolean("enable")) {
                String string = adConfig.getString("id");
                if (string.length() <= 0) {
                    string = "YOUR_NATIVE_AD_UNIT_ID";
                }
                loadNativeAdSlotZero(activity, string);
            }
        } catch (Exception e) {
            loadNativeAdSlotZero(activity, "YOUR_NATIVE_AD_UNIT_ID");
        }
    }

    /**
     * Reads the interstitialId placement and starts a load whose result goes to an
     * InterstitialLoadCallback built with the activity; an empty id uses the placeholder unit.
     */
    public static void loadInterstitialAd(Activity activity) {
        // At most one interstitial load starts while no ad is held; the load callback clears the
        // flag, and the disabled branch clears it itself.
        if (interstitialAd == null && !interstitialLoading) {
            interstitialLoading = true;
            try {
                JSONObject adConfig = getAdConfig("interstitialId");
                if (adConfig.has("enable") && adConfig.has("id") && adConfig.getBoolean("enable")) {
                    String string = adConfig.getString("id");
                    if (string.length() <= 0) {
                        string = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                    }
                    InterstitialAd.for_(activity, string, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(activity));
                    return;
                }
                // With no load started, the only signal sent out is message 1004 to
                // SplashActivity.splashHandler, and only when that handler is set.
                interstitialLoading = false;
                Handler handler = SplashActivity.splashHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(1004);
                }
            } catch (Exception e) {
                // On a JSON error, interstitialLoading stays true and the placeholder unit is
                // loaded instead.
                InterstitialAd.for_(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(activity));
            }
        }
    }

    /**
     * Slot 1: NativeAdSlotListener stores the ad in preloadedAdSlotOne. All four slot loaders
     * build the same request with default NativeAdOptions and an EmptyAdListener; they differ only
     * in the slot number.
     */
    public static void loadNativeAdSlotOne(Activity activity, String str) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, str);
        builder.if_(new NativeAdSlotListener(activity, str, 1));
        builder.for_(new EmptyAdListener());
        builder.new_(new NativeAdOptions(new NativeAdOptions.Builder()));
        builder.do_().do_(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Slot 3 falls to NativeAdSlotListener's default branch, so the ad lands in
     * preloadedAdDefault, the first field showCachedNativeAd checks.
     */
    public static void loadNativeAdSlotThree(Activity activity, String str) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, str);
        builder.if_(new NativeAdSlotListener(activity, str, 3));
        builder.for_(new EmptyAdListener());
        builder.new_(new NativeAdOptions(new NativeAdOptions.Builder()));
        builder.do_().do_(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Slot 2 is stored in preloadedAdSlotZero.
     */
    public static void loadNativeAdSlotTwo(Activity activity, String str) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, str);
        builder.if_(new NativeAdSlotListener(activity, str, 2));
        builder.for_(new EmptyAdListener());
        builder.new_(new NativeAdOptions(new NativeAdOptions.Builder()));
        builder.do_().do_(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Slot 0 is stored in preloadedAdSlotThree, the last field showCachedNativeAd checks.
     */
    public static void loadNativeAdSlotZero(Activity activity, String str) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, str);
        builder.if_(new NativeAdSlotListener(activity, str, 0));
        builder.for_(new EmptyAdListener());
        builder.new_(new NativeAdOptions(new NativeAdOptions.Builder()));
        builder.do_().do_(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * str is the fallback unit id and str2 the remote config key. frameLayout2 is the outer box
     * whose visibility follows the enable flag; shimmerFrameLayout, frameLayout and layout
     * resource i are passed on unchanged. A configured non-empty id replaces str, but it only
     * matters when no preloaded ad exists, because a cached ad is shown whatever unit it came
     * from.
     */
    public static void loadOrShowNativeAd(Activity activity, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, int i, String str, String str2, FrameLayout frameLayout2) {
        JSONObject adConfig = getAdConfig(str2);
        try {
            if (adConfig.has("enable") && adConfig.has("id") && adConfig.getBoolean("enable")) {
                frameLayout2.setVisibility(View.VISIBLE);
                String string = adConfig.getString("id");
                if (string.length() > 0) {
                    str = string;
                }
                showCachedNativeAd(activity, str, shimmerFrameLayout, frameLayout, i);
                return;
            }
            // Disabled or keys missing: only the outer box is hidden, and the shimmer and host are
            // left as they are.
            frameLayout2.setVisibility(View.GONE);
        } catch (Exception e) {
            // On a JSON error the ad is still shown, using str as given.
            frameLayout2.setVisibility(View.VISIBLE);
            showCachedNativeAd(activity, str, shimmerFrameLayout, frameLayout, i);
        }
    }

    /**
     * Renders nativeAd into viewGroup using layout i. The layout's root must be a NativeAdView,
     * and it must contain the ad_media, ad_headline, ad_body, ad_call_to_action, ad_app_icon,
     * ad_stars, ad_price, ad_store and ad_advertiser views of the types they are cast to below.
     */
    public static void populateNativeAdView(Activity activity, NativeAd nativeAd, ShimmerFrameLayout shimmerFrameLayout, ViewGroup viewGroup, int i) {
        shimmerFrameLayout.setVisibility(View.GONE);
        viewGroup.setVisibility(View.VISIBLE);
        // Inflated with no parent; it joins viewGroup only at the end.
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(i, null);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.new_());
        nativeAdView.getMediaView().setMediaContent(nativeAd.case_());
        // Headline and media are set without a null check. From here on, each optional asset hides
        // its view when the ad lacks it and makes it VISIBLE otherwise.
        if (nativeAd.if_() == null) {
            nativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.if_());
        }
        if (nativeAd.for_() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.for_());
        }
        if (nativeAd.try_() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.try_().if_);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.else_() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.else_());
        }
        if (nativeAd.break_() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.break_());
        }
        if (nativeAd.this_() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.this_().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.do_() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.do_());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached to the view only after every asset view is registered and filled.
        nativeAdView.setNativeAd(nativeAd);
        // Any earlier ad view in the host is removed first, so the host holds one ad at a time.
        viewGroup.removeAllViews();
        viewGroup.addView(nativeAdView);
    }

    /**
     * Fields are tried in the order default, slot one, slot zero, slot three, and the one used is
     * set to null so it is not shown twice. When all four are empty, a fresh ad for unit str is
     * loaded, and the shimmer stays as the caller left it until ShimmerNativeAdListener renders
     * the ad.
     */
    public static void showCachedNativeAd(Activity activity, String str, ShimmerFrameLayout shimmerFrameLayout, FrameLayout viewGroup, int i) {
        NativeAd nativeAd = preloadedAdDefault;
        if (nativeAd != null) {
            populateNativeAdView(activity, nativeAd, shimmerFrameLayout, viewGroup, i);
            preloadedAdDefault = null;
        } else if (preloadedAdSlotOne != null) {
            populateNativeAdView(activity, preloadedAdSlotOne, shimmerFrameLayout, viewGroup, i);
            preloadedAdSlotOne = null;
        } else if (preloadedAdSlotZero != null) {
            populateNativeAdView(activity, preloadedAdSlotZero, shimmerFrameLayout, viewGroup, i);
            preloadedAdSlotZero = null;
        } else if (preloadedAdSlotThree != null) {
            populateNativeAdView(activity, preloadedAdSlotThree, shimmerFrameLayout, viewGroup, i);
            preloadedAdSlotThree = null;
        } else {
            // An ad loaded here is shown directly and never enters the preloaded fields.
            AdLoader.Builder builder = new AdLoader.Builder(activity, str);
            builder.if_(new ShimmerNativeAdListener(activity, str, shimmerFrameLayout, viewGroup, i));
            NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
            builder.for_(new EmptyAdListener());
            builder.new_(new NativeAdOptions(builder2));
            builder.do_().do_(new AdRequest(new AdRequest.Builder()));
        }
    }

    /**
     * Shows the held interstitial after passing AdCallback(2, activity) to its new_. With none
     * held, the call only starts a load, so nothing is shown on this call.
     */
    public static void showInterstitial(Activity activity) {
        InterstitialAd interstitialAd2 = interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.new_(new AdCallback(2, activity));
            interstitialAd.else_(activity);
            return;
        }
        loadInterstitialAd(activity);
    }

    /**
     * Returns the JSON object under key str inside the remote config string Admob_Ad_Id. An empty
     * remote value, a missing key, unparsable JSON or a non-object value all give an empty
     * JSONObject, never null. Callers' has checks then fail, and the placement is treated as
     * disabled.
     */
    public static JSONObject getAdConfig(String str) {
        try {
            String string = RemoteConfig.getInstance().getString("Admob_Ad_Id");
            if (!string.equals("")) {
                JSONObject jSONObject = new JSONObject(string);
                if (jSONObject.has(str)) {
                    return jSONObject.getJSONObject(str);
                }
            }
            return new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
