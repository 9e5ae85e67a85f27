/*
 * onCreate binds the layout and wires the close button and five rows to onClick, which acts on the
 * tapped view. The share, rate and subscription rows set AppOpenManager's isEnabled to false
 * before leaving; onResume, run on every return and at first start, sets it back to true only for
 * users who are not pro, so a pro user's flag stays as last set.
 */
package insta.filter.instafilter.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ads.config.AdsHelper;
import analytics.Analytics;
import app.ads.revenue.ActivityNavigator;
import app.databinding.MoreOptionsBinding;

import insta.filter.instafilter.R;
import insta.filter.instafilter.ads.AppOpenManager;

/**
 * The settings screen that DashboardActivity opens: share the app, rate it, change the language,
 * manage the subscription, and the pro entry. Resume ads are turned off before a row leaves the
 * app and back on when the screen returns, unless the user is pro.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public MoreOptionsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());
        binding.toolbarInclude.label.setText(getString(R.string.settings));
        // The toolbar's cover view closes this screen.
        binding.toolbarInclude.cover.setOnClickListener(this);
        // The rows: share app, rate us, language, cancel subscription, and the pro icon.
        binding.closeLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        binding.panelLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.loadingAnimation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.toolbarInclude.cover) {
            finish();
        } else if (view == binding.closeLayout) {
            AppOpenManager.getInstance().isEnabled = false;
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, Analytics.getShareText(this));
            startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));
        } else if (view == binding.bottomLayout) {
            AppOpenManager.getInstance().isEnabled = false;
            try {
                // The market: link needs a store app; without one startActivity throws
                // ActivityNotFoundException and the web store page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (view == binding.panelLayout) {
            // Any type other than 0 makes the language screen close after applying the choice.
            Intent intent = new Intent(this, LanguageActivity.class);
            intent.putExtra("type", 1);
            // The language row stays inside the app, so it leaves the app-open flag alone.
            startActivity(intent);
        } else if (view == binding.contentLayout) {
            AppOpenManager.getInstance().isEnabled = false;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
        } else if (view == binding.loadingAnimation) {
            // The pro row picks its screen from the pro status at tap time: ProActiveActivity for
            // pro users, UpgradeProActivity otherwise.
            startActivity(new Intent(this, AdsHelper.isProUser() ? ProActiveActivity.class : UpgradeProActivity.class));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after every return from the share sheet, the store or the subscription page, which
        // is what turns resume ads back on after those rows turned them off.
        if (!AdsHelper.isProUser()) {
            AppOpenManager.getInstance().isEnabled = true;
        }
    }
}
