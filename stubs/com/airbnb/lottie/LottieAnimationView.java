// Stand-in for com.airbnb.lottie.LottieAnimationView: an ImageView that keeps the name of the
// animation asset it is given; no animation is rendered or played.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private String mAnimationName;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
        // This stub only keeps the name, while Lottie loads and parses the asset.
        mAnimationName = assetName;
    }

    /** Starts the animation; with no renderer, nothing moves. */
    public void playAnimation() {
    }
}
