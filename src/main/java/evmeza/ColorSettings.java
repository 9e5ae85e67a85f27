/*
 * Pager adapter that inflates one layout per page from the colors resource IDs. It adds the page
 * to the container when the page is created and removes it when the page is destroyed. context and
 * colors must be set before use.
 */
package evmeza;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import settings.SettingsBase;

/** The introduction pages: colors holds the layout of each page, in order. */
public final class ColorSettings extends SettingsBase {
    public int[] colors;
    public Context context;

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(colors[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough.
        return view == object;
    }
}
