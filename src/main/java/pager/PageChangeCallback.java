/*
 * Base class with empty page callbacks; subclasses override only the events they need.
 */
package pager;

/**
 * A ViewPager2 page listener: each method is told of one kind of page change and does nothing
 * unless overridden.
 */
public abstract class PageChangeCallback {
    /**
     * The offset gives the fraction of the way to the next page, alongside the same offset in
     * pixels.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}
