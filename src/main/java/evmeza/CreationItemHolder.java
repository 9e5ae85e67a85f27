/*
 * Opens the share screen for a saved creation when its card is tapped. The constructor sends taps
 * on both the container and the card to onClick, but onClick acts only on the view with id
 * card_view1. It builds a file Uri from the adapter's file list at the holder's current position
 * and starts ShareActivity with that Uri. For users who are not pro, it then shows an interstitial
 * over the adapter's activity.
 */
package evmeza;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.AdHelper;

import ads.config.AdsHelper;

import carousel.ItemHolder;

import app.databinding.CardImageBinding;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.ShareActivity;

public final class CreationItemHolder extends ItemHolder implements View.OnClickListener {
    public final CardImageBinding binding;
    public final CreationListAdapter adapter;

    public CreationItemHolder(CreationListAdapter adapter, CardImageBinding binding) {
        super(binding.mRoot);
        this.adapter = adapter;
        this.binding = binding;
        // CreationListAdapter.onBindViewHolder replaces this container listener with a
        // MultiActionClickListener, so container taps stop reaching onClick once the row is bound.
        binding.container.setOnClickListener(this);
        binding.card.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {

        if (view.getId() == R.id.card_view1) {
            CreationListAdapter adapter = this.adapter;
            Intent intent = new Intent(adapter.activity, ShareActivity.class);
            intent.putExtra("path", Uri.parse("file://" + adapter.files.get(getAdapterPosition())));
            intent.putExtra("ratepop", false);
            intent.putExtra("isCreation", true);
            Activity activity = adapter.activity;
            activity.startActivity(intent);
            InstaApplication instance = InstaApplication.instance;
            // The interstitial is requested only after the share screen has been started, so it
            // shows on top of that launch.
            if (!AdsHelper.isProUser()) {
                AdHelper.showInterstitial(activity);
            }
        }
    }

}
