/*
 * Home screen that sets up ads, may show a rating dialog, and offers buttons to pick an image,
 * open saved creations, show an ad and open a share sheet. onCreate styles the window, updates
 * launch bookkeeping in InstaApplication's shared preferences, decides on the rating dialog, shows
 * any interstitial already loaded in AdsManager, then wires every button to onClick. Picking an
 * image needs a storage permission round trip: onClick asks for it, onRequestPermissionsResult
 * opens the picker, asks again or sends the user to the app's settings, and onActivityResult
 * checks again on return from there.
 */
package insta.filter.instafilter.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;

import lib.ui.widget.dialog.sheet.ShareSheetDialog;

import java.util.Random;

import photo.editor.core.EventLogger;
import photo.editor.core.listeners.CloseClickListener;
import photo.editor.core.listeners.CopyClickListener;
import photo.editor.core.listeners.DismissListener;
import photo.editor.core.listeners.GetLinkClickListener;
import photo.editor.core.listeners.RateNowClickListener;
import photo.editor.core.listeners.ShareClickListener;
import photo.editor.core.ads.AdsManager;

public class Dashboard extends BaseActivity implements View.OnClickListener{
    public TextView chooseImageButton;
    public TextView myCreationsButton;
    public LinearLayout nativeAdContainer;
    public TextView adsButton;
    public LottieAnimationView adsAnimationView;
    public TextView moreButton;
    public BottomSheetBehavior bottomSheetBehavior;
    public View bottomSheetView;
    public ShareSheetDialog shareSheetDialog;
    /**
     * Elapsed-realtime of the last accepted click; onClick uses it to drop clicks that come less
     * than a second apart.
     */
    public long lastClickTime = 0;

    /**
     * Kept as a field so onDestroy can dismiss it if it is still showing, which avoids leaking its
     * window.
     */
    public Dialog reviewDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout background is cleared and the bg drawable is set on the window instead, so it
        // also shows behind the transparent status bar.
        findViewById(R.id.bgLayout).setBackgroundResource(0);
        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.bg);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(Color.parseColor("#12151E"));
        window.setBackgroundDrawable(background);

        // The FirstTimeLaunch flag is written only when hasLaunchedBefore() reports false.
        if (!InstaApplication.hasLaunchedBefore()) {
            InstaApplication.editor.putBoolean("FirstTimeLaunch", true).commit();
        }
        AdsManager.initAds(Dashboard.this);
        boolean isShowRateDlg = false;
        // Bookkeeping runs only while "ratepopupshown" is false: a zero "datefirstlaunch" is set
        // to now, and once 259200000 ms, three days, have passed, the dialog is due and the
        // timestamp is reset. For example, stored T and now T+259200000 shows it and stores
        // T+259200000, so it can recur every three days.
        if (!InstaApplication.prefs.getBoolean("ratepopupshown", false)) {
            if (InstaApplication.prefs.getLong("datefirstlaunch", 0) == 0) {
                InstaApplication.editor.putLong("datefirstlaunch", System.currentTimeMillis()).commit();
            }
            if (InstaApplication.hasLaunchedBefore() && (System.currentTimeMillis() >= InstaApplication.prefs.getLong("datefirstlaunch", 0) + (259200000))) {
                isShowRateDlg = true;
                InstaApplication.editor.putLong("datefirstlaunch", System.currentTimeMillis()).commit();
            }
        }
        if (isShowRateDlg) {
            try {
                reviewDialog = new Dialog(Dashboard.this);
                reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                reviewDialog.setContentView(R.layout.dialog_app_review);
                if (reviewDialog.getWindow() != null) {
                    reviewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
                // Back and outside touches cannot close the dialog; only its close and rate
                // buttons get click listeners.
                reviewDialog.setCanceledOnTouchOutside(false);
                reviewDialog.setCancelable(false);
                reviewDialog.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
                reviewDialog.findViewById(R.id.rateNow).setOnClickListener(new RateNowClickListener(this));
                // The window is shown while unfocusable, given the activity's system UI
                // visibility, then made focusable again, so the dialog's decor takes those flags
                // before it gains focus.
                if (reviewDialog.getWindow() != null) {
                    reviewDialog.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                }
                reviewDialog.show();

                reviewDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                reviewDialog.getWindow().clearFlags(android.view.WindowManager.
                        LayoutParams.FLAG_NOT_FOCUSABLE);

            } catch (Exception e) {
                e.printStackTrace();
                // A failure to build or show the dialog is logged as an event instead of crashing
                // the screen.
                EventLogger.logEvent("rate_dialog_crash_dashboard_screen", null);
            }
        }
        // An interstitial already loaded is shown once, and the reference is cleared so it is not
        // shown again.
        if (AdsManager.interstitialAd != null) {
            AdsManager.interstitialAd.show(Dashboard.this);
            AdsManager.interstitialAd = null;
        }
        chooseImageButton = findViewById(R.id.btnchooseImage);
        myCreationsButton = findViewById(R.id.btnMyCreation);
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        adsButton = findViewById(R.id.btnAds);
        adsAnimationView = findViewById(R.id.adsAnimationView);
        moreButton = findViewById(R.id.btnMore);
        bottomSheetView = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        chooseImageButton.setOnClickListener(this);
        myCreationsButton.setOnClickListener(this);
        adsAnimationView.setOnClickListener(this);
        adsButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        AdsManager.loadBannerAd(Dashboard.this, nativeAdContainer, null);

    }


    @Override
    public void onClick(View v) {
        // The ad buttons show an interstitial before the debounce check, so they are not throttled
        // and do not update lastClickTime.
        if (v == adsButton || v == adsAnimationView) {
            try {
                AdsManager.showInterstitialAd(Dashboard.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Clicks less than 1000 ms apart are dropped: after an accepted click at 5000 ms, a click
        // at 5600 gives 600 and is ignored, while one at 6200 gives 1200 and is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // Ignore this click, it's too soon after the last one.
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (v == chooseImageButton) {
            // From API 23 the picker opens only after the result for request code 786 arrives;
            // older versions grant the permission at install time, so the picker opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, 786);
            } else {
                openImageSelection();
            }
        } else if (v == myCreationsButton) {
            try {
                startActivity(new Intent(Dashboard.this, MyCreation.class));
                // nextInt(2) returns 0 or 1, so an interstitial follows opening My Creations about
                // half the time.
                if (new Random().nextInt(2) != 0) {
                    AdsManager.showInterstitialAd(Dashboard.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v == moreButton) {
            // An expanded bottom sheet is collapsed before the share sheet opens.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            // A new sheet view and dialog with share, link and copy actions are built on every
            // tap.
            View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
            view.findViewById(R.id.lyt_share).setOnClickListener(new ShareClickListener(this));
            view.findViewById(R.id.lyt_get_link).setOnClickListener(new GetLinkClickListener(this));
            view.findViewById(R.id.lyt_make_copy).setOnClickListener(new CopyClickListener(this));
            shareSheetDialog = new ShareSheetDialog(this);
            shareSheetDialog.setContentView(view);

            if (shareSheetDialog.getWindow() != null) {
                shareSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // The sheet is shown only if the activity is not finishing, and it is unfocusable
            // during the show call and made focusable right after.
            if (!isFinishing()) {
                if (shareSheetDialog.getWindow() != null) {
                    shareSheetDialog.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }

                shareSheetDialog.show();
                shareSheetDialog.getWindow().clearFlags(android.view.WindowManager.
                        LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            shareSheetDialog.setOnDismissListener(new DismissListener(this));
        }
    }

    /**
     * Opens the image picker with the forward slide animation; every path that grants the
     * permission ends here.
     */
    public final void openImageSelection() {
        startActivity(new Intent(Dashboard.this, ImageSelectionActivity.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    @SuppressLint("UnknownNullness")
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 111 marks a return from the settings page opened in
        // onRequestPermissionsResult; the permission is checked again, and it is either requested
        // once more or the picker opens.
        if (i == 111) {
            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(Dashboard.this, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions
                        (this, new String[]{READ_EXTERNAL_STORAGE}, 786);
            } else {
                openImageSelection();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity, then kills the process and exits the VM, so the app starts
        // from scratch next time.
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (reviewDialog != null && reviewDialog.isShowing()) {
            reviewDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // A granted 786 result opens the picker. If it is denied and still not held, the request
        // repeats while Android says a rationale should be shown or no permission name came back;
        // otherwise the app's details settings page opens with request code 111.
        if (i == 786) {
            if (iArr.length <= 0 || iArr[0] != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (strArr.length <= 0 || ActivityCompat.shouldShowRequestPermissionRationale(this, strArr[0])) {
                            ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, 786);
                        } else {
                            startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:insta.filter.instafilter")), 111);
                        }
                    }
                }
            } else {
                openImageSelection();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
