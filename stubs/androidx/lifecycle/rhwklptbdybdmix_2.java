// Stand-in for a runnable class EditorActivity.updateBitmap posts by this name (kind 2), on the
// UI thread: the bitmap becomes the editor's current bitmap, is shown in the editor's image frame
// (settingsFrame, in an ImageView made on first use) and, with push, goes into the undo history.
package androidx.lifecycle;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import insta.filter.instafilter.activities.EditorActivity;

public final class rhwklptbdybdmix_2 implements Runnable {
    public final int kind;
    public final EditorActivity activity;
    public final Bitmap bitmap;
    public final boolean push;

    public rhwklptbdybdmix_2(int kind, EditorActivity activity, Bitmap bitmap, boolean push) {
        this.kind = kind;
        this.activity = activity;
        this.bitmap = bitmap;
        this.push = push;
    }

    @Override
    public void run() {
        EditorActivity.currentBitmap = bitmap;
        FrameLayout frame = activity.binding.settingsFrame;
        ImageView image = null;
        for (int i = 0; i < frame.getChildCount() && image == null; i++) {
            View child = frame.getChildAt(i);
            if (child instanceof ImageView) image = (ImageView) child;
        }
        if (image == null) {
            image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            frame.addView(image, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        image.setImageBitmap(bitmap);
        if (push && activity.historyButtons != null) {
            activity.historyButtons.history.push(bitmap);
        }
    }
}
