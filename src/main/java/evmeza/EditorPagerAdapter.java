package evmeza;

import insta.filter.instafilter.activities.EditorActivity;

public final class EditorPagerAdapter extends androidx.viewpager2.adapter.intrhqgtgrecicv_2 {
    public SelectionCallback editorData;

    @Override
    public final int getItemCount() {
        // Always five pages, at positions 0 to 4.
        return 5;
    }

    public EditorPagerAdapter(EditorActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
