/*
 * Asks for storage access before moving on to DashboardActivity, and shows a native ad and a
 * terms-and-privacy link. onCreate styles the window, places either the preloaded native ad or a
 * freshly loaded one, paints the skipText heading with a three-colour gradient and wires the two
 * clickable texts. Tapping messageText goes straight on if PermissionHelper already reports
 * access; otherwise it requests permissions, and the answer arrives in onRequestPermissionsResult.
 * Tapping closeText opens the privacy page and sets privacyClicked, which makes onResume turn the
 * app-open manager back on for non-pro users.
 */
package insta.filter.instafilter.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.datepicker.uxgxdwtpsamcocv_2;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.ads.AppOpenManager;

import java.util.ArrayList;

import ads.config.AdsHelper;

import res.DrawableLoader;

import app.databinding.SplashScreenBaseBinding;

import app.permission.PermissionHelper;

import ads.AdHelper;

import compat.ColorHelper;

public class PermissionActivity extends BaseActivity implements View.OnClickListener {
    public SplashScreenBaseBinding binding;
    /**
     * Set once the privacy link is opened and never cleared, so every later onResume re-enables
     * the app-open manager.
     */
    public boolean privacyClicked = false;

    @Override
    public void onClick(View v) {
        if (v == this.binding.messageText) {
            if (PermissionHelper.hasStoragePermission(this)) {
                startActivity(new Intent(this, DashboardActivity.class));
                return;
            }
            String[] mPermissionList = PermissionHelper.getPermissions(this, 0);
            final ArrayList arrayList = new ArrayList();
            arrayList.add(mPermissionList);
            // 10086 ties this request to the check in onRequestPermissionsResult, and both values
            // must match.
            requestPermissions(mPermissionList, 10086);
            return;
        }
        if (v == this.binding.closeText) {
            this.privacyClicked = true;
            // The app-open manager is switched off before leaving for the external viewer;
            // onResume switches it back on for non-pro users.
            AppOpenManager.getInstance().isEnabled = false;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://apps.example/privacy.html"));
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenBaseBinding splashScreenBaseBinding = (SplashScreenBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_permission);
        this.binding = splashScreenBaseBinding;
        getWindow().addFlags(128);
        // Clearing the layout's own background lets the window drawable set below show through.
        this.binding.rootLayout.setBackgroundResource(0);
        Window window = getWindow();
        Resources resources = getResources();
        Drawable drawable = DrawableLoader.getDrawable(resources, R.drawable.permissionbg, null);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ColorHelper.getColor(this, android.R.color.transparent));
        window.setNavigationBarColor(Color.parseColor("#0a0a0a"));
        window.setBackgroundDrawable(drawable);
        getWindow().getDecorView().setSystemUiVisibility(4098);
        InstaApplication application = InstaApplication.instance;
        if (AdsHelper.isProUser()) {
            this.binding.adContainer.setVisibility(View.GONE);
        } else {
            NativeAd nativeAd = AdHelper.preloadedAdSlotZero;
            // A preloaded ad is shown once and then cleared from AdHelper, so the next visit falls
            // through to loading a new one.
            if (nativeAd != null) {
                this.binding.adContainer.setVisibility(View.VISIBLE);
                SplashScreenBaseBinding splashScreenBaseBinding2 = this.binding;
                AdHelper.populateNativeAdView(this, nativeAd, splashScreenBaseBinding2.shimmerBinding.shimmerLayout, splashScreenBaseBinding2.bannerContainer, R.layout.ad_unified_permission);
                AdHelper.preloadedAdSlotZero = null;
            } else {
                AdHelper.loadOrShowNativeAd(this, splashScreenBaseBinding.shimmerBinding.shimmerLayout, this.binding.bannerContainer, R.layout.ad_unified_permission, "ca-app-pub-0000000000000000/0000000000", "native_tutorial", this.binding.adContainer);
            }
        }
        // The gradient width comes from the fixed string "Instagram", not from skipText's current
        // text, so the gradient runs diagonally from the origin to that width and the text size.
        float measureText = this.binding.skipText.getPaint().measureText("Instagram");
        // With null positions the three colours are spread evenly, and CLAMP repeats the edge
        // colours past the gradient's end.
        Shader linearGradient = new LinearGradient(0.0f, 0.0f, measureText, this.binding.skipText.getTextSize(), new int[]{Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")}, (float[]) null, Shader.TileMode.CLAMP);
        this.binding.skipText.getPaint().setShader(linearGradient);
        this.binding.messageText.setOnClickListener(this);
        this.binding.closeText.setOnClickListener(this);
        String str = getResources().getString(R.string.terms_privacy);
        // On API 24 or above the HTML string goes through the helper; older devices use the
        // single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            this.binding.closeText.setText(uxgxdwtpsamcocv_2.else_(str));
        } else {
            this.binding.closeText.setText(Html.fromHtml(str));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.privacyClicked) {
            InstaApplication application = InstaApplication.instance;
            if (AdsHelper.isProUser()) {
                return;
            }
            AppOpenManager.getInstance().isEnabled = true;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A null result array is treated as empty, which counts as a denial.
        if (grantResults == null) {
            grantResults = new int[0];
        }
        // Only the first entry is checked, and 0 is PackageManager.PERMISSION_GRANTED. A cancelled
        // request returns no entries and so counts as denied.
        boolean z = grantResults.length > 0 && grantResults[0] == 0;
        // Request code used for the storage permission request in onClick
        if (requestCode == 10086) {
            System.out.getClass();
            if (z) {
                startActivity(new Intent(this, DashboardActivity.class));
            } else {
                // On denial the dialog from PermissionHelper is shown instead of navigating.
                PermissionHelper.createPermissionDialog(this).show();
            }
        }
    }
}
