/*
 * Shows a screen with a back icon and a terms-and-privacy label, and logs the Activity_ProActive
 * analytics event when it is created. Tapping the icon closes the screen through onBackPressed,
 * and tapping the label opens the privacy page in an external viewer.
 */
package insta.filter.instafilter.activities;

import analytics.Analytics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.datepicker.uxgxdwtpsamcocv_2;

import insta.filter.instafilter.R;

import app.databinding.ImageTextItemBinding;

public class ProActiveActivity extends BaseActivity implements View.OnClickListener {
    public ImageTextItemBinding binding;

    @Override
    public void onClick(View v) {
        if (v == this.binding.iconView) {
            onBackPressed();
            return;
        }
        if (v == this.binding.labelView) {
            String str = getResources().getString(R.string.privacy_policy);
            // If no app can open the link, the exception is caught and a toast joins the error
            // text with the privacy policy label.
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/privacy.html")));
                overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
            } catch (Exception e) {
                e.printStackTrace();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, getResources().getString(R.string.Error_getting) + str, 0).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ImageTextItemBinding) DataBindingUtil.setContentView(this, R.layout.activity_pro_active);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getResources().getColor(R.color.language_bg));
        window.setNavigationBarColor(getResources().getColor(R.color.language_bg));
        getWindow().getDecorView().setSystemUiVisibility(4098);
        Analytics.logEvent(null, "Activity_ProActive");
        String str = getResources().getString(R.string.terms_privacy);
        // The HTML is converted with the helper on every API level, with no Html.fromHtml fallback
        // here.
        this.binding.labelView.setText(uxgxdwtpsamcocv_2.else_(str));
        this.binding.iconView.setOnClickListener(this);
        this.binding.labelView.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Finishes without calling super.onBackPressed(), and the back icon goes through this same
        // path.
        finish();
    }
}
