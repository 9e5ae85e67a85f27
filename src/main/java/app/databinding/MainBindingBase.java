/*
 * Abstract base that holds the views of a screen with ad containers, a grid, a recycler list, a
 * back button, several labels and two included bindings, one for a toolbar and one for a shimmer
 * ad. Its only constructor stores each argument unchanged in the public final field of the same
 * name and passes 2, the root and the component on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainBindingBase extends ViewDataBinding {

    public final FrameLayout adContainer;
    public final ConstraintLayout constraintAds;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout rootLayout;
    public final FrameLayout bigAdContainer;
    public final GridView gridView;
    public final ImageView backButton;
    /**
     * This holds the binding of an included toolbar layout, not a view.
     */
    public final AlbumCoverBinding toolbarBack;
    public final RecyclerView recyclerView;
    public final RelativeLayout optionsLayout;
    public final TextView titleText;
    public final TextView learnImageText;
    public final TextView subtitleText;
    public final TextView emptyText;
    public final TextView valueText;
    /**
     * This holds the binding of an included shimmer ad layout, not a view.
     */
    public final ShimmerAdBinding includedBinding;

    /**
     * Takes every view already cast to its type. Nothing here checks for null, so a null argument
     * leaves its field null.
     */
    public MainBindingBase(Object component, View root, FrameLayout adContainer, ConstraintLayout constraintAds 
, ConstraintLayout topLayout 
, ConstraintLayout rootLayout 
, FrameLayout bigAdContainer 
, GridView gridView 
, ImageView backButton 
, AlbumCoverBinding toolbarBack 
, RecyclerView recyclerView 
, RelativeLayout optionsLayout 
, TextView titleText 
, TextView learnImageText 
, TextView subtitleText 
, TextView emptyText 
, TextView valueText 
, ShimmerAdBinding includedBinding) {
        // The first argument is 2 here, where SeekBarBindingBase passes 0.
        super(2, root, component);
        this.adContainer = adContainer;
        this.constraintAds = constraintAds;
        this.topLayout = topLayout;
        this.rootLayout = rootLayout;
        this.bigAdContainer = bigAdContainer;
        this.gridView = gridView;
        this.backButton = backButton;
        this.toolbarBack = toolbarBack;
        this.recyclerView = recyclerView;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.learnImageText = learnImageText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.valueText = valueText;
        this.includedBinding = includedBinding;
    }

}
