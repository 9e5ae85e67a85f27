/*
 * Supplies the five sticker pages of EditorActivity's ViewPager2, building each fragment only when
 * the pager asks for it. Every page receives the same editorData object, although each fragment
 * class stores it in a differently named field. The value is copied when the fragment is created,
 * so editorData must be set before the pager first builds its pages. A later change reaches only
 * pages created after it.
 */
package evmeza;

import androidx.fragment.app.Fragment;

import app.editor.EmojiFragment;
import app.editor.FlowerFragment;
import app.editor.FoodStickerFragment;
import app.editor.TextStickerFragment;
import app.editor.VehicleListFragment;
import insta.filter.instafilter.activities.EditorActivity;

public final class EditorPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public SelectionCallback editorData;

    @Override
    public final int getItemCount() {
        // The count of 5 matches cases 0 to 3 plus the default branch, which serves position 4.
        return 5;
    }

    /**
     * The sticker set of each page: emoji, flowers, text stickers, "wow" and "love". Each gets the
     * callback that its sticker taps go to.
     */
    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0: {
                EmojiFragment fragment = new EmojiFragment();
                fragment.selectionCallback = editorData;
                return fragment;
            }
            case 1: {
                FlowerFragment fragment = new FlowerFragment();
                fragment.selectionCallback = editorData;
                return fragment;
            }
            case 2: {
                TextStickerFragment fragment = new TextStickerFragment();
                fragment.selectionCallback = editorData;
                return fragment;
            }
            case 3: {
                VehicleListFragment fragment = new VehicleListFragment();
                fragment.filterParam = editorData;
                return fragment;
            }
            // Position 4 arrives here, and so would any position above it.
            default: {
                FoodStickerFragment fragment = new FoodStickerFragment();
                fragment.listener = editorData;
                return fragment;
            }
        }
    }

    public EditorPagerAdapter(EditorActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
