/*
 * Overrides both content setters so every layout ends up inside one id-tagged FrameLayout, then
 * pins the window to the bottom edge at full width; setContentView(View, LayoutParams) is not
 * overridden and skips the wrapping.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import insta.filter.instafilter.R;

/**
 * A dialog that sits at the bottom of the screen across its full width. Its content is held in a
 * sheet whose id is R.id.design_bottom_sheet, so callers can style the sheet itself.
 */
public class BottomDialog extends Dialog {
    public BottomDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating without a parent drops the layout root's own layout params; the view then goes
        // through the override below, so it is wrapped as well.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.setId(R.id.design_bottom_sheet);
        sheet.addView(view);
        super.setContentView(sheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The sheet alone only fills the window; gravity and a full-width layout move and size the
        // window itself.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
