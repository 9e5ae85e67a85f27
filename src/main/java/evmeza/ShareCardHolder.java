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

import java.util.List;

public final class ShareCardHolder extends ItemHolder implements View.OnClickListener {
    public final CardImageBinding binding;
    public final MultiTypeAdapter adapter;

    public ShareCardHolder(MultiTypeAdapter adapter, CardImageBinding binding) {
        super(binding.mRoot);
        this.adapter = adapter;
        this.binding = binding;
        binding.card.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {

        if (view.getId() == R.id.card_view1) {
            MultiTypeAdapter adapter = this.adapter;
            Intent intent = new Intent(adapter.context, ShareActivity.class);
            // The position is read at tap time, so it still matches after rows move.
            intent.putExtra("path", Uri.parse((String) ((List) adapter.items).get(getAdapterPosition())));
            intent.putExtra("ratepop", false);
            intent.putExtra("isCreation", true);
            adapter.context.startActivity(intent);
            InstaApplication instance = InstaApplication.instance;
            if (!AdsHelper.isProUser()) {
                // The adapter's context must be an Activity here, or this cast fails for users who
                // are not pro.
                AdHelper.showInterstitial((Activity) adapter.context);
            }
        }
    }

}
