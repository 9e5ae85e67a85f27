/*
 * Updates the share screen's rating dialog as the star value changes: the value is rounded to
 * whole stars, one to three show a feedback request under the oh_no title, four and five show
 * thanks, and each star count picks its own emoji. At five stars it also marks sharing as
 * requested, disables the app-open manager and goes straight to the rating flow, without waiting
 * for a button.
 */
package app.imagefilter;

import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import focus.RotationListener;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.ShareActivity;
import insta.filter.instafilter.ads.AppOpenManager;

public final class RatingChangeListener implements RotationListener {
    /**
     * Held as a KeyEvent.Callback but cast to ShareActivity on each use, so any other kind of
     * callback throws ClassCastException on the first change.
     */
    public final KeyEvent.Callback callback;
    public RatingChangeListener(KeyEvent.Callback descriptors) {
        this.callback = descriptors;
    }

    @Override
    public final void onValueChanged(float rating) {
        // Math.round rounds halves up: 2.5 gives 3 and 4.4 gives 4; a result of 0 or above 5
        // matches no case and leaves the views unchanged.
        int value = Math.round(rating);
        switch(value) {
            // Cases 1 to 3 differ only in the emoji drawable.
            case 1:
                ((ShareActivity) callback).titleView.setVisibility(View.VISIBLE);
                ((ShareActivity) callback).rateTitleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.please_give_us_some_feedback));
                ((ShareActivity) callback).titleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.oh_no));
                ((ShareActivity) callback).starEmojiView.setImageDrawable(((ShareActivity) callback).getResources().getDrawable(R.drawable.ic_emoji_1));
                break;
            case 2:
                ((ShareActivity) callback).titleView.setVisibility(View.VISIBLE);
                ((ShareActivity) callback).rateTitleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.please_give_us_some_feedback));
                ((ShareActivity) callback).titleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.oh_no));
                ((ShareActivity) callback).starEmojiView.setImageDrawable(((ShareActivity) callback).getResources().getDrawable(R.drawable.ic_emoji_2));
                break;
            case 3:
                ((ShareActivity) callback).titleView.setVisibility(View.VISIBLE);
                ((ShareActivity) callback).rateTitleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.please_give_us_some_feedback));
                ((ShareActivity) callback).titleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.oh_no));
                ((ShareActivity) callback).starEmojiView.setImageDrawable(((ShareActivity) callback).getResources().getDrawable(R.drawable.ic_emoji_3));
                break;
            // Cases 4 and 5 switch both texts to the thanks strings.
            case 4:
                ((ShareActivity) callback).titleView.setVisibility(View.VISIBLE);
                ((ShareActivity) callback).rateTitleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.thanks_for_yoyr_feedback));
                ((ShareActivity) callback).titleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.we_like_you_too));
                ((ShareActivity) callback).starEmojiView.setImageDrawable(((ShareActivity) callback).getResources().getDrawable(R.drawable.ic_emoji_4));
                break;
            case 5:
                ((ShareActivity) callback).titleView.setVisibility(View.VISIBLE);
                ((ShareActivity) callback).rateTitleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.thanks_for_yoyr_feedback));
                ((ShareActivity) callback).titleView.setText((CharSequence)((ShareActivity) callback).getResources().getString(R.string.we_like_you_too));
                ((ShareActivity) callback).starEmojiView.setImageDrawable(((ShareActivity) callback).getResources().getDrawable(R.drawable.ic_emoji_5));
                ((ShareActivity) callback).shareRequested = true;
                // Texts and emoji are updated before rateAppAndDismiss is called, so the dialog
                // already reflects five stars at that point.
                AppOpenManager.getInstance().isEnabled = false;
                ShareActivity.rateAppAndDismiss(((ShareActivity) callback));
                break;
        }
    }
}
