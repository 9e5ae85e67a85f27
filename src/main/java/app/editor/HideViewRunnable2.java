package app.editor;

import android.view.View;

import insta.filter.instafilter.R;

/**
 * Type 0 does nothing. Other types hide the overlay, restore its editor background and reset the
 * static selectedIndex, which is shared by all FilterEditFragment instances.
 */
public final class HideViewRunnable2 implements Runnable {
    public final int type;
    public final FilterEditFragment fragment;

    public HideViewRunnable2(FilterEditFragment _fragment, int _type) {
        type = _type;
        fragment = _fragment;
    }

    @Override
    public final void run() {
        if (type == 0) {
            // type 0 does nothing
        } else {
            fragment.binding.panelLayout.setVisibility(View.INVISIBLE);
            fragment.binding.panelLayout.setBackgroundColor(
                    fragment.getResources().getColor(R.color.editor_bg)
            );
            FilterEditFragment.selectedIndex = 0;
        }
    }
}
