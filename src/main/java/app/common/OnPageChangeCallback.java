/*
 * Listener interface whose three callbacks implementers fill in for pager scrolling, settling and
 * page selection.
 */
package app.common;

/**
 * Told when a pager scrolls, settles, or shows a new page.
 */
public interface OnPageChangeCallback {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
