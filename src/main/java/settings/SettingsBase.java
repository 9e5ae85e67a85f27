/*
 * Abstract page source in the shape of a ViewPager adapter. The pager asks getCount for the number
 * of pages and instantiateItem to build each one. It uses isViewFromObject to match a child view
 * to that page object and destroyItem to remove a page.
 */
package settings;

import android.view.View;
import android.view.ViewGroup;

/** The pages of a ViewPager: how many there are, and the view of each. */
public abstract class SettingsBase {
    public abstract int getCount();

    /** Adds the page at position to the container and returns the object that stands for it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);
}
