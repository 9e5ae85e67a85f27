/*
 * Holds final references to a tabbed screen: a back ImageView, a ConstraintLayout for the tabs, a
 * TabLayout and a ViewPager2, all assigned once by the constructor for a subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView backButton;

    public final ConstraintLayout tabContainer;

    public final TabLayout tabLayout;

    /**
     * Nothing in this class connects viewPager to tabLayout; they are two independent references.
     */
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root, ImageView backButton,
                           ConstraintLayout tabContainer, TabLayout tabLayout, ViewPager2 viewPager) {
        super(0, _root, _bindingComponent);
        this.backButton = backButton;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
