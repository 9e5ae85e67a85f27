/*
 * Runnable that asks a RatingBar for a new layout pass. Every mode, 0, 1 or any other, makes the
 * same requestLayout call, so mode only selects one of three identical branches.
 */
package focus;

import insta.filter.instafilter.view.RatingBar;

public final class RatingBarTask implements Runnable {
    public final RatingBar ratingBar;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.ratingBar.requestLayout();
                break;
            case 1:
                this.ratingBar.requestLayout();
                break;
            default:
                this.ratingBar.requestLayout();
                break;
        }
    }
    public RatingBarTask(final RatingBar ratingBar, final int mode) {
        this.mode = mode;
        this.ratingBar = ratingBar;
    }
}
