package insta.filter.instafilter.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.ads.AppOpenManager;
import insta.filter.instafilter.view.RatingBar;

import java.io.File;

import app.imagefilter.RatingChangeListener;
import app.imagefilter.RateButtonListener;

import ads.config.AdsHelper;

import app.ads.revenue.ActivityNavigator;
import app.ads.revenue.ContextUtils;

import analytics.Analytics;

import app.databinding.EditToolsBaseBinding;

import app.permission.PermissionHelper;

import ads.AdHelper;

/**
 * ShareActivity class defines how to Share activity screen
 * it have social sharing methods like share to WhatsApp, Facebook and All
 * method to rate and dismiss
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {

    //bind all ads and share content with xml
    public EditToolsBaseBinding binding;
    //Uri image path in mediastore
    public Uri imageUri;

    /**
     * Holds the elapsedRealtime of the last accepted click. It starts at 0, so the first click
     * always passes the one-second check.
     */
    public long lastClickTime = 0L;

    public final ShareActivity activity = this;
    //set when the image is shared to another app
    public boolean shareRequested = false;

    //RatingBar from App module
    public RatingBar ratingBar;
    //Dialog for rating
    public Dialog ratingDialog;
    //rating title on rating PopUp
    public TextView rateTitleView, titleView;
    //image view to update star emoji base on rating
    public ImageView starEmojiView;

    //intent flag to show rating dialog
    public boolean ratePopup;
    /**
     * When true, onCreate hides labelText, so the return-with-RESULT_OK path in onClick cannot be
     * reached.
     */
    public boolean isCreation;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        final InstaApplication application = InstaApplication.instance;

        //set to nav
        ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());

        //check if task is not root & intent hasCategory launcher &
        // intent getAction is not equal to null &
        // intent getAction equal action main
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            //if all of these conditions are true, finish current activity and return
            finish();
            // Returning here skips all setup below, so this finishing instance has no extras,
            // listeners or ads.
            return;
        }
        if (AdsHelper.isProUser()) {
            binding.panelContainer.setVisibility(View.INVISIBLE);
        } else if (Analytics.isConnected(this)) {
            // The preloaded ad is used only once. The slot is cleared after populating so it is
            // not shown twice, and another dashboard ad is requested.
            if (AdHelper.preloadedAdSlotThree != null) {
                binding.panelContainer.setVisibility(View.VISIBLE);
                AdHelper.populateNativeAdView(this, AdHelper.preloadedAdSlotThree, binding.shimmerBinding.shimmerLayout, binding.closeContainer, R.layout.ad_unified_white);
                AdHelper.preloadedAdSlotThree = null;
                AdHelper.loadDashboardNativeAd(this);
            } else {
                AdHelper.loadOrShowNativeAd(this, binding.shimmerBinding.shimmerLayout, binding.closeContainer, R.layout.ad_unified_white, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "native_dashboard", binding.panelContainer);
            }
        } else {
            binding.panelContainer.setVisibility(View.INVISIBLE);
        }

        // Without extras, imageUri stays null and both flags stay false. Then no rating dialog is
        // shown and labelText stays visible.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imageUri = extras.getParcelable("path");
            ratePopup = getIntent().getBooleanExtra("ratepop", false);
            isCreation = getIntent().getBooleanExtra("isCreation", false);
        }

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.language_bg));
        window.setNavigationBarColor(getResources().getColor(R.color.language_bg));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        //check if rating popup not shown and ratePopup is true so show rating dialog
        if (!InstaApplication.preferences.getBoolean("ratepopupshown", false) && (ratePopup)) {
            //increase the completed task count, show on the first and every second task
            long completedTasks = AdsHelper.getCompletedTaskCount() + 1L;
            // The incremented count is committed synchronously before the check below reads the
            // count again.
            InstaApplication.prefsEditor.putLong("NumberOfCompleteTask", completedTasks).commit();
            // Shows on count 1 and on every even count. For example, 1, 2, 4 and 6 show the
            // dialog; 3, 5 and 7 do not.
            if (AdsHelper.getCompletedTaskCount() == 1 || (AdsHelper.getCompletedTaskCount() % 2 == 0)) {
                // The count above is still incremented when the activity is already finishing.
                if (!isFinishing()) {
                    ratingDialog = new Dialog(ShareActivity.this);
                    ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    ratingDialog.setContentView(R.layout.rating_dialog);
                    if (ratingDialog.getWindow() != null) {
                        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    ratingDialog.setCanceledOnTouchOutside(false);
                    // Neither back nor an outside touch closes the dialog, so it stays until it is
                    // dismissed in code.
                    ratingDialog.setCancelable(false);
                    ratingBar = ratingDialog.findViewById(R.id.rate_bar);
                    rateTitleView = ratingDialog.findViewById(R.id.tv_ratetitle);
                    titleView = ratingDialog.findViewById(R.id.tv_title);
                    starEmojiView = ratingDialog.findViewById(R.id.iv_starEmoji);
                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
                    ratingDialog.findViewById(R.id.tv_rateus).setOnClickListener(new RateButtonListener(this,0));
                    ratingDialog.findViewById(R.id.tv_cancle).setOnClickListener(new RateButtonListener(this,1));
                    if (ratingDialog.getWindow() != null) {
                        // The flag is set before show() and cleared only after the dialog's decor
                        // view copies the activity's system UI visibility. Keep this order so the
                        // dialog opens in the same immersive, hidden-navigation state.
                        ratingDialog.getWindow().setFlags(8, 8);
                    }
                    try {
                        ratingDialog.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    ratingDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
                    ratingDialog.getWindow().clearFlags(8);
                }
            }
        }
        if (isCreation) {
            binding.labelText.setVisibility(View.GONE);
        } else {
            binding.labelText.setVisibility(View.VISIBLE);
        }
        //click listener on all buttons
        binding.iconSixth.setOnClickListener(this);
        binding.iconFirst.setOnClickListener(this);
        binding.toolsContainer.setOnClickListener(this);
        binding.iconFourth.setOnClickListener(this);
        binding.iconSecond.setOnClickListener(this);
        binding.iconThird.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);

        //check if get image uri get show the image on screen using glide
        try {
            // A null imageUri makes toString() throw here. The catch leaves the preview empty.
            Glide.with(activity.getApplicationContext()).load(imageUri.toString()).centerCrop().into(binding.iconFifth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * static function to rate and dismiss
     *
     * @param shareActivity ShareActivity
     */
    public static void rateAppAndDismiss(final ShareActivity shareActivity) {
        // The flag is committed before any store launch, so the dialog never shows again even if
        // both launches fail.
        InstaApplication.prefsEditor.putBoolean("ratepopupshown", true).commit();
        try {
            //begin market
            shareActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=insta.filter.instafilter")));
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                //try again to redirect on PlayStore
                shareActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=insta.filter.instafilter")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only a showing dialog is dismissed. After that, the ad panel becomes visible again
        // unless ads are disabled or not enabled.
        if (shareActivity.ratingDialog != null && shareActivity.ratingDialog.isShowing()) {
            shareActivity.ratingDialog.dismiss();
            final InstaApplication instaApplication = InstaApplication.instance;

            if (AdsHelper.isProUser() || !Analytics.isConnected(shareActivity))
                shareActivity.binding.panelContainer.setVisibility(View.INVISIBLE);
            else shareActivity.binding.panelContainer.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Share temp image uri to other social apps
     *
     * @param uri         imagePath
     * @param packageName package name of app
     */
    public final void shareToPackage(Uri uri, String packageName) {
        try {
            //check if the target app is installed, return when there is no image
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (uri == null) {
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(activity, getAppName(packageName) + getResources().getString(R.string.have_not_been_install), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Uri urii = null;
            String path;
            // Before Android 14 the uri parameter is resolved to a file path. From 14 on, the
            // path of the imageUri field is used instead.
            if (!PermissionHelper.isAndroid14OrLater()) {
                path = ContextUtils.getFilePathFromUri(this, uri);
                if (path == null) {
                    Toast.makeText(this, "Error getting Image Path", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                path = imageUri.getPath();
            }

            File newFile = new File(path);

            // The first authority is tried first; the .fileprovider authority is used only when
            // that call throws.
            try {
                urii = FileProvider.getUriForFile(this, newFile, "insta.filter.instafilter");
            } catch (Exception ex) {
                ex.printStackTrace();
                urii = FileProvider.getUriForFile(this, newFile, "insta.filter.instafilter.fileprovider");
            }
            //create new intent
            Intent sendIntent = createShareIntent(packageName, urii);
            //begin activity with intent
            try {
                // A missing target activity gets the same toast as a missing package. Any other
                // failure is only logged by the outer catch.
                startActivity(sendIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, getAppName(packageName) + getResources().getString(R.string.have_not_been_install), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create intent form multiple share
     *
     * @param packageName package name of target app
     * @param urii        Uri
     * @return intent
     */
    public final Intent createShareIntent(String packageName, Uri urii) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // A null package leaves the intent open to every matching app, which the chooser in
        // onClick relies on.
        if (packageName != null) {
            sendIntent.setPackage(packageName);
        }
        // On API 24 and up, the uri is set as data with read permission granted; below that, only
        // the MIME type is set. EXTRA_STREAM is set at every level.
        if (Build.VERSION.SDK_INT > 23) {
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.setDataAndType(urii, "image/*");
            sendIntent.putExtra(Intent.EXTRA_STREAM, urii);
        } else {
            sendIntent.setType("image/*");
        }
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Created by InstaFilter App");
        sendIntent.putExtra(Intent.EXTRA_TEXT, Analytics.getShareText(this));
        sendIntent.putExtra(Intent.EXTRA_STREAM, urii);
        return sendIntent;
    }

    @Override
    public void onClick(View view) {

        //Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Updated only on accepted clicks, and elapsedRealtime ignores wall-clock changes. For
        // example, a click at 5000 ms is taken, one at 5600 ms is dropped, and one at 6000 ms is
        // taken again.
        lastClickTime = SystemClock.elapsedRealtime();

        if (view == binding.iconSixth) {
            onBackPressed();
        } else if (view == binding.iconFirst) {
            //set flag condition to true
            shareRequested = true;
            //disable app open ads
            AppOpenManager.getInstance().isEnabled = false;
            //shareToPackage(app package name for fb here
            shareToPackage(imageUri, "com.facebook.katana");
        } else if (view == binding.iconFourth) {
            //set flag condition to true
            shareRequested = true;
            //disable app open ads
            AppOpenManager.getInstance().isEnabled = false;
            //shareToPackage(app package name for whatsapp here
            shareToPackage(imageUri, "com.whatsapp");
        } else if (view == binding.iconSecond) {
            //set flag condition to true
            shareRequested = true;
            //disable app open ads
            AppOpenManager.getInstance().isEnabled = false;
            //shareToPackage(app package name for instgram here
            shareToPackage(imageUri, "com.instagram.android");
        } else if (view == binding.iconThird) {
            //set flag condition to true
            shareRequested = true;
            //disable app open ads
            AppOpenManager.getInstance().isEnabled = false;
            // App-open ads are disabled before leaving for another app and are turned back on in
            // onResume.
            Uri uri = this.imageUri;

            String share = "Share Image using";
            String path;

            // Before Android 14 the path is resolved from the uri. Any failure, including a null
            // uri, returns without sharing.
            if (!PermissionHelper.isAndroid14OrLater()) {
                try {
                    if (uri != null) {
                        path = ContextUtils.getFilePathFromUri(this, uri);
                        File newFile = new File(path);
                        try {
                            uri = FileProvider.getUriForFile(this, newFile, "insta.filter.instafilter.fileprovider");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            uri = null;
                        }
                        if (uri != null) {
                            Intent sendIntent = createShareIntent(null, uri);
                            Intent shareIntent = Intent.createChooser(sendIntent, "Share Image using");
                            startActivity(shareIntent);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                // On Android 14 and later, the uri's own path component is used as the file path
                // rather than one resolved by ContextUtils.
                if (imageUri != null && imageUri.getPath() != null) {

                    File newFile = new File(imageUri.getPath());

                    Uri urii;
                    try {
                        urii = FileProvider.getUriForFile(this, newFile, "insta.filter.instafilter.fileprovider");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                    Intent sendIntent = createShareIntent(null, urii);
                    Intent shareIntent = Intent.createChooser(sendIntent, share);
                    startActivity(shareIntent);
                } else {
                    return;
                }
            }
        } else if (view == binding.labelText) {
            // Returns RESULT_OK with an empty intent so the caller can tell this exit apart from
            // back.
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Used as the prefix of the not-installed toast. Any unlisted package is shown as App.
     */
    public static String getAppName(String packageName) {
        switch (packageName) {
            case "com.whatsapp":
                return "Whatsapp";
            case "com.instagram.android":
                return "Instagram";
            case "com.facebook.katana":
                return "Facebook";
            default:
                return "App";
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        //check if app share requested
        if (shareRequested) {
            //if app get open it change the boolean enable on application class
            //to enable app open ads again
            InstaApplication instance = InstaApplication.instance;
            // Once set, shareRequested stays true in this class, so every later resume re-enables
            // app-open ads unless ads are disabled.
            if (!AdsHelper.isProUser()) {
                AppOpenManager.getInstance().isEnabled = true;
            }
        }
    }
}
