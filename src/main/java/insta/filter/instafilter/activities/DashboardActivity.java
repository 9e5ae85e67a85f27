/*
 * Home screen activity: on creation it inflates the dashboard layout through data binding, applies
 * the stored language, styles the window for immersive display and starts loading an interstitial.
 * It then uses shared preferences to decide whether to build and show a rating dialog whose star
 * value changes its title, color and emoji. Every tap goes through one debounced onClick, which
 * opens image selection, saved creations, settings or the pro screens; the two ad buttons first
 * try an interstitial. Below Android 14, opening saved creations needs storage permission, which
 * is requested here and resolved in onRequestPermissionsResult. Back press shows an exit bottom
 * sheet and never calls the default back handling.
 */
package insta.filter.instafilter.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;

import dialogs.BottomDialog;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.ads.AppOpenManager;
import insta.filter.instafilter.view.RatingBar;
import focus.RotationListener;

import java.util.ArrayList;
import java.util.List;

import ads.AdHelper;
import ads.config.AdsHelper;
import app.databinding.SubscriptionBinding2;
import app.imagefilter.ExitDialogListener;
import app.imagefilter.RateFeedbackClickListener;
import app.ads.revenue.ActivityNavigator;
import app.permission.AppPreferences;
import app.permission.PermissionHelper;

public class DashboardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views of the rating dialog, looked up once when it is built and then updated by the rating
     * listener as the star value changes.
     */
    public RatingBar ratingBar;
    public TextView ratingTitleView,titleView;
    public ImageView starEmojiView;
    public SubscriptionBinding2 binding;
    /**
     * Kept so a second back press can dismiss the sheet that is already showing instead of
     * stacking a new one.
     */
    public BottomDialog backPressDialog;
    public Dialog ratingDialog;
    /**
     * Elapsed-realtime timestamp of the last accepted tap. Rejected taps do not update it, so the
     * one-second window counts from the last tap that went through.
     */
    public long lastClickTime = 0L;
    private static final long CLICK_DEBOUNCE_INTERVAL = 1000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


            // The binding must be assigned here, before any later reference to binding, or those
            // lines would throw. The language is applied after inflation, and onResume sets three
            // labels again from localized resources.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
            String languageCode = AdsHelper.getLanguageCode();
            ActivityNavigator.applyLanguage(DashboardActivity.this, languageCode);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Close a duplicate launcher instance started on top of an existing task
        if (!isTaskRoot()) {
            if (getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
                if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                    // Return right after finish so the duplicate instance skips all of the window,
                    // ad and dialog setup below.
                    finish();
                    return;
                }
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Window window = getWindow();
        // Window chrome: a drawable background behind the content, a transparent status bar drawn
        // by the app, and a fixed navigation bar color. Hide-navigation with immersive-sticky lets
        // a swipe show the bars briefly before they hide again.
        Drawable background = getResources().getDrawable(R.drawable.permissionbg, null);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(Color.parseColor("#12151E"));
        window.setBackgroundDrawable(background);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Ten-stop vertical gradient: the first five stops share one color and the last five
        // another, so the visible change lands near the middle of the root layout.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{
                        Color.parseColor("#00000000"),
                        Color.parseColor("#00000000"),
                        Color.parseColor("#00000000"),
                        Color.parseColor("#00000000"),
                        Color.parseColor("#00000000"),
                        Color.parseColor("#0a0a0a"),
                        Color.parseColor("#0a0a0a"),
                        Color.parseColor("#0a0a0a"),
                        Color.parseColor("#0a0a0a"),
                        Color.parseColor("#0a0a0a"),
                }
        );

// Apply the GradientDrawable as the background of the root layout
        binding.rootLayout.setBackground(gradientDrawable);

        // The shader width comes from measuring a fixed literal rather than the view's current
        // text. The gradient runs diagonally from (0,0) to (that width, text size), and CLAMP
        // repeats the edge colors beyond it.
        float textWidth = binding.titleText.getPaint().measureText("Instagram");
        Shader textShader = new LinearGradient(0, 0, textWidth, binding.titleText.getTextSize(),
                new int[]{
                        Color.parseColor("#773bb5"), // Start color
                        Color.parseColor("#c42d89"), // Middle color
                        Color.parseColor("#eb6248"), // End color
                }, null, Shader.TileMode.CLAMP);
        binding.titleText.getPaint().setShader(textShader);

        // Starts loading the interstitial now, so one may be ready when the ads or remove-ads
        // buttons call showInterstitial.
        AdHelper.loadInterstitialAd(this);
        AppPreferences.getInstance().preferences.edit().putBoolean("FirstTimeLaunch", true).commit();
        if (AppPreferences.getInstance().preferences.getBoolean("ratepopupshown",false) == false) {
            // The first-launch timestamp is written only while it is still zero, that is, on the
            // first pass through this branch.
            if (AppPreferences.getInstance().preferences.getLong("datefirstlaunch", 0) == 0) {
                long dateFirstLaunch = System.currentTimeMillis();
                AppPreferences.getInstance().preferences.edit().putLong("datefirstlaunch", dateFirstLaunch).commit();
            }
            // Offer the rating popup at most once every three days
            if (AppPreferences.getInstance().preferences.getBoolean("FirstTimeLaunch",false) &&
                    System.currentTimeMillis() >= AppPreferences.getInstance().preferences.getLong("datefirstlaunch",0) + 259200000L) {
                // The timestamp is reset to now, so the window restarts. The constant is 3 × 24 ×
                // 3600 × 1000 = 259200000 ms. With a stored time T, a launch at T + 2 days shows
                // nothing; a launch at T + 3 days passes and stores the new time.
                AppPreferences.getInstance().preferences.edit().putLong("datefirstlaunch", System.currentTimeMillis()).commit();
                if(!InstaApplication.preferences.getBoolean("ratepopupshown",false)) {
                    InstaApplication.prefsEditor.putLong("NumberOfCompleteTask", AdsHelper.getCompletedTaskCount() + 1).commit();
                    // Shows only when the completed-task count is 1 or even. Counts 1, 2, 4 and 6
                    // show the dialog; 3 and 5 skip it.
                    if ((AdsHelper.getCompletedTaskCount() == 1 || AdsHelper.getCompletedTaskCount() % 2 == 0) && !isFinishing()) {
                        ratingDialog = new Dialog(this);
                        ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        ratingDialog.setContentView(R.layout.rating_dialog);
                        if (ratingDialog.getWindow() != null) {
                            ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        }
                        // The dialog cannot be dismissed by back or an outside tap. Only its own
                        // buttons close it.
                        ratingDialog.setCanceledOnTouchOutside(false);
                        ratingDialog.setCancelable(false);
                        ratingBar = ratingDialog.findViewById(R.id.rate_bar);
                        ratingTitleView = ratingDialog.findViewById(R.id.tv_ratetitle);
                        titleView = ratingDialog.findViewById(R.id.tv_title);
                        starEmojiView = ratingDialog.findViewById(R.id.iv_starEmoji);
                        ratingBar.setOnRatingBarChangeListener(new RotationListener() {
                            @Override
                            public void onValueChanged(float rating) {
                                // Bands are inclusive at the top: 1.5 stars falls in "Bad" (≤ 2),
                                // 3.5 in "Good" (≤ 4), and anything above 4 in "Amazing". The
                                // first three bands ask what went wrong.
                                if (rating <= 1.0f) {
                                    ratingTitleView.setVisibility(View.VISIBLE);
                                    ratingTitleView.setText("Terrible");
                                    int color = DashboardActivity.this.getResources().getColor(R.color.rating1);
                                    ratingTitleView.setTextColor(color);
                                    titleView.setText("Tell us what went wrong?");
                                    starEmojiView.setImageResource(R.drawable.car_star_one);

                                } else if (rating <= 2.0f) {
                                    ratingTitleView.setVisibility(View.VISIBLE);
                                    ratingTitleView.setText("Bad");
                                    int color = DashboardActivity.this.getResources().getColor(R.color.rating2);
                                    ratingTitleView.setTextColor(color);
                                    titleView.setText("Tell us what went wrong?");
                                    starEmojiView.setImageResource(R.drawable.car_star_one);

                                } else if (rating <= 3.0f) {
                                    ratingTitleView.setVisibility(View.VISIBLE);
                                    ratingTitleView.setText("OK ");
                                    int color = DashboardActivity.this.getResources().getColor(R.color.rating3);
                                    ratingTitleView.setTextColor(color);
                                    titleView.setText("Tell us what went wrong?");
                                    starEmojiView.setImageResource(R.drawable.car_star_two);
                                } else if (rating <= 4.0f) {

                                    ratingTitleView.setVisibility(View.VISIBLE);
                                    ratingTitleView.setText("Good");
                                    int color = DashboardActivity.this.getResources().getColor(R.color.rating4);
                                    ratingTitleView.setTextColor(color);
                                    titleView.setText("How could we be better?");
                                    starEmojiView.setImageResource(R.drawable.car_star_three);
                                } else {
                                    ratingTitleView.setVisibility(View.VISIBLE);
                                    ratingTitleView.setText("Amazing");
                                    int color = DashboardActivity.this.getResources().getColor(R.color.rating5);
                                    ratingTitleView.setTextColor(color);
                                    titleView.setText("What did you like?");
                                    starEmojiView.setImageResource(R.drawable.car_star_star_four);
                                }
                            }
                        });
                        // Rate: five stars open the store page, fewer the feedback mail. Cancel
                        // closes the dialog.
                        ratingDialog.findViewById(R.id.tv_rateus).setOnClickListener(new RateFeedbackClickListener(this, 1));
                        ratingDialog.findViewById(R.id.tv_cancle).setOnClickListener(new RateFeedbackClickListener(this, 0));

                        if (ratingDialog.getWindow() != null) {
                            // The window is made non-focusable before show so that showing it does
                            // not pull the system bars out of immersive mode. After show, the
                            // activity's UI visibility flags are copied to the dialog, and the
                            // flag is cleared so the dialog can take input.
                            ratingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }
                        try {
                            ratingDialog.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ratingDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                        ratingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                }
            }
        }
        binding.chooseImageButton.setOnClickListener(this);
        binding.myCreationButton.setOnClickListener(this);
        binding.settingsButton.setOnClickListener(this);
        binding.removeAdsButton.setOnClickListener(this);
        binding.adsButton.setOnClickListener( this);
        binding.proButton.setOnClickListener( this);
        if (AdsHelper.isProUser()){
            binding.adContainer.setVisibility(View.INVISIBLE);
            binding.removeAdsButton.setVisibility(View.GONE);
            binding.adsButton.setVisibility(View.GONE);
        }else {
         binding.removeAdsButton.setVisibility(View.VISIBLE);
            binding.adsButton.setVisibility(View.VISIBLE);
            if (AdsHelper.isProUser()) {
                binding.adContainer.setVisibility(View.INVISIBLE);
            }
            else if (AdHelper.preloadedAdSlotThree != null){
                binding.adContainer.setVisibility(View.VISIBLE);
                NativeAd nativeAd = AdHelper.preloadedAdSlotThree;
                AdHelper.populateNativeAdView(
                        this,
                        nativeAd,
                        binding.nativeAdInclude.shimmerLayout,
                        binding.adFrame,
                        R.layout.ad_unified_dashboard
                );
                AdHelper.preloadedAdSlotThree = null;
                AdHelper.loadDashboardNativeAd(this);
            } else {
                AdHelper.loadOrShowNativeAd(
                        this,
                        binding.nativeAdInclude.shimmerLayout,
                        binding.adFrame,
                        R.layout.ad_unified_dashboard,
                        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                        "native_dashboard",
                        binding.adContainer
                );
            }
        }

    }

    public static void rateApp(DashboardActivity mContext) {
        // Setting ratepopupshown first makes the preference gates in onCreate skip the rating
        // dialog on every later launch, even if both store intents below fail.
        InstaApplication.prefsEditor.putBoolean("ratepopupshown",true).commit();
        try {
            // Tries the store app's market scheme first. If no activity can handle it,
            // startActivity throws, and the web store page is opened instead. A failure there is
            // only printed.
            mContext.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=insta.filter.instafilter")));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                mContext.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://play.google.com/store/apps/details?id=insta.filter.instafilter")));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // The dialog is dismissed only if it exists and is still showing, because this static
        // method can be reached before the dialog was ever built.
        if (mContext.ratingDialog != null && (mContext.ratingDialog instanceof Dialog) && mContext.ratingDialog.isShowing()) {
            mContext.ratingDialog.dismiss();
        }
    }
    /**
     * The slide animations set here apply to this transition, because overridePendingTransition
     * must be called right after startActivity.
     */
    public final void openMyCreation(){
        Intent intent = new Intent(this, MyCreationActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
    @Override
    public final void onBackPressed() {
        // Acts as a toggle: a back press while the exit sheet shows closes it. Otherwise a new
        // sheet is built each time, and the earlier instance is replaced in the field.
        if (backPressDialog != null && backPressDialog.isShowing()) {
            backPressDialog.dismiss();
        } else {
            backPressDialog = new BottomDialog(this);
            backPressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            backPressDialog.setContentView(R.layout.bottom_sheet_back_press);
            // Clears the background of the sheet's design container so that only the layout's own
            // shapes and the window drawable below show.
            backPressDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            backPressDialog.setCanceledOnTouchOutside(false);
            backPressDialog.setCancelable(false);
            if (backPressDialog.getWindow() != null) {
                backPressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            Window window = backPressDialog.getWindow();
            if (window != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                GradientDrawable topHalf = new GradientDrawable();
                GradientDrawable bottomHalf = new GradientDrawable();
                bottomHalf.setShape(GradientDrawable.RECTANGLE);
                bottomHalf.setColor(getResources().getColor(R.color.language_bg));
                Drawable[] layers = new Drawable[2];
                layers[0] = topHalf;
                layers[1] = bottomHalf;
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                // Layer 1 is inset from the top by the full display height in pixels, so its
                // colored rectangle starts that far down the window. Layer 0 has no color set.
                layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels);
                window.setBackgroundDrawable(layerDrawable);
            }
            LottieAnimationView exitAnim = backPressDialog.findViewById(R.id.exitAnim);
            exitAnim.setAnimation("exit_anim.json");
            ConstraintLayout templateView = backPressDialog.findViewById(R.id.frmAdsMain);
            TextView loadingView = backPressDialog.findViewById(R.id.loadingAds);
            ViewGroup mainView = backPressDialog.findViewById(R.id.native_banner_ad_containerBig);
            TextView textView = backPressDialog.findViewById(R.id.msg);
            textView.setText(R.string.do_you_want_quit_the_app);
            TextView titleTextView = backPressDialog.findViewById(R.id.title);
            titleTextView.setText(R.string.confirm_exit);
            TextView textView2 = backPressDialog.findViewById(R.id.discard_yes);
            textView2.setText(R.string.yes);
            // Yes and No share ExitDialogListener, and the second argument tells the two actions
            // apart: 0 for yes, 1 for no.
            textView2.setOnClickListener(new ExitDialogListener(this,0));
            TextView textView3 = backPressDialog.findViewById(R.id.discard_no);
            textView3.setText(R.string.no);
            textView3.setOnClickListener(new ExitDialogListener(this,1));
            if (backPressDialog.getWindow() != null) {
                // Same focus handling as the rating dialog, so the sheet inherits the activity's
                // immersive flags without the system bars reappearing.
                backPressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
                backPressDialog.show();
            backPressDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
            backPressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }


    @Override
    public void onClick(View view) {
        try {
            // The interstitial attempt runs before the debounce check and does not depend on it.
            // Any exception from the ad call is printed and does not stop the navigation below.
            if (view == binding.adsButton || view == binding.removeAdsButton) {
                if (!AdsHelper.isProUser()) {
                    AdHelper.showInterstitial(this);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Taps less than 1000 ms after the last accepted one are ignored. With an accepted tap at
        // 5000 ms, a tap at 5600 ms is dropped (600 < 1000), and one at 6100 ms goes through.
        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DEBOUNCE_INTERVAL) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (view == binding.chooseImageButton) {
            Intent intent = new Intent(this, ImageSelectionActivity.class);
            startActivity(intent);
        } else if (view == binding.myCreationButton) {
            // From Android 14 on, saved creations open with no permission check. Below it, storage
            // permission must be held or be requested first.
            if (!PermissionHelper.isAndroid14OrLater()){
                // Below Android 14
                if (PermissionHelper.hasStoragePermission(this)) {
                    // All required permissions granted
                    openMyCreation();
                } else {
                    // Request permissions
                    String[] permissionsToRequest = PermissionHelper.getPermissions(this, 1);
                    List<String[]> permissionsToRequestList = new ArrayList<>();
                    permissionsToRequestList.add(permissionsToRequest);

                    // The request code must match the case in onRequestPermissionsResult, or the
                    // grant result would fall to the default branch and be ignored.
                    requestPermissions(permissionsToRequest, 10086);
                }
            }else {
                openMyCreation();
            }
        }  else if (view == binding.settingsButton) {
            Intent intent = new Intent(this, SettingActivity.class);
            startActivity(intent);
        } else if (view == binding.proButton) {
            Intent intent;
            // Pro users go to the screen for their active plan; everyone else goes to the upgrade
            // screen.
            if (AdsHelper.isProUser()) {
                intent = new Intent(this, ProActiveActivity.class);
            } else {
                intent = new Intent(this, UpgradeProActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The app-open ad manager is enabled only for non-pro users after a permission was denied.
        // Otherwise this call leaves its state unchanged.
        if (PermissionHelper.denied && !AdsHelper.isProUser()){
        AppOpenManager.getInstance().isEnabled = true;
        }
        String languageCode = AdsHelper.getLanguageCode();
        // The labels are read through a context wrapped with the current language code and
        // refreshed on every resume. They therefore follow whatever language code is stored when
        // the screen returns to the foreground.
        Context localizedContext = ActivityNavigator.wrapContext(this, languageCode);
        Resources resources = localizedContext.getResources();
            binding.chooseImageText.setText(resources.getString(R.string.choose_image));
            binding.myCreationText.setText(resources.getString(R.string.my_creation));
            binding.adsButton.setText(resources.getString(R.string.ads));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null result array is treated as empty, so the check below sees no grant and the
        // permission dialog is shown.
        if (grantResults == null) {
            grantResults = new int[0];
        }
        // Only the first result is checked. If several permissions were requested, the outcome
        // follows the first one; an empty array, as after a cancelled request, counts as denied.
        boolean allGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        switch (requestCode) {
            case 10086:
                if (!allGranted) {
                    // On denial, the helper's permission dialog is shown and saved creations stay
                    // closed. On a grant, they open at once without another tap.
                    Dialog permissionDialog = PermissionHelper.createPermissionDialog(this);
                    permissionDialog.show();
                } else {
                    openMyCreation();
                }
                break;


            default:
                break;
        }
    }


}
