/*
 * Builds its whole view in code: a white, vertical, centered layout with a progress spinner above
 * a black label. No layout resource or title bar is involved. Once built, it is ready to show.
 */
package splash;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The short "loading ad" cover shown before an app-open ad: from the splash (kind 0) and over any
 * screen when the app returns (kind 1); both show the same view. The user cannot dismiss it.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity, int kind) {
        super(activity);
        // Window features must be requested before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.WHITE);
        content.addView(new ProgressBar(activity));
        TextView label = new TextView(activity);
        label.setText("Loading Ad...");
        label.setTextColor(Color.BLACK);
        content.addView(label);
        setContentView(content);
        // Turning off cancel also ignores back presses and touches outside, so the code that shows
        // the dialog must dismiss it.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the dialog's default frame, so only the
            // white content shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
