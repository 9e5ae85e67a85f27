/*
 * On every frame of the animation it listens to, calls the static showCropView with a flag fixed
 * at construction.
 */
package app.imagefilter;

import android.animation.ValueAnimator;

import app.editor.BaseEditorFragment;

public final class AnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BaseEditorFragment fragment;
    public final boolean visible;

    public AnimatorListener(boolean visible, BaseEditorFragment fragment) {
        this.visible = visible;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        boolean visible = this.visible;
        // Throws NullPointerException if no fragment was given.
        fragment.getClass();
        BaseEditorFragment.showCropView(visible);
    }
}
