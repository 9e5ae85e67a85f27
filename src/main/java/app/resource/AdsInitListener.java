/*
 * Handles the Google Mobile Ads initialization-complete callback by fetching the InstaApplication
 * singleton.
 */
package app.resource;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import insta.filter.instafilter.InstaApplication;

public final class AdsInitListener implements OnInitializationCompleteListener {

	@Override
	public final void do_() {
		final InstaApplication app = InstaApplication.instance;
	}

}
