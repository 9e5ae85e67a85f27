/*
 * Abstract binding that stores the main screen's view references: four FrameLayouts, the root
 * ConstraintLayout, nine LinearLayouts including adContainer, an arrow icon, two plain views and a
 * nested FilterItemBinding. The constructor forwards the root and component to the base with 1,
 * rather than the 0 the other abstract bindings here pass. It then stores each argument in its
 * same-named final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {

  public final FrameLayout cropFrame;

  public final FrameLayout previewFrame;

  public final FrameLayout toolbarFrame;

  public final ConstraintLayout rootLayout;

  /**
   * Holds another binding object rather than a view, typed FilterItemBinding.
   */
  public final FilterItemBinding toolbarBinding;

  // View references
  public final LinearLayout shareRow;

  public final LinearLayout rateRow;

  public final LinearLayout moreAppRow;

  public final LinearLayout languageRow;

  public final LinearLayout cancelSubRow;

  public final LinearLayout privacyRow;

  public final LinearLayout versionRow;

  public final LinearLayout adContainer;

  public final LinearLayout footerRow;

  public final ImageView arrowIcon;

  public final FrameLayout settingsFrame;

  public final View dividerView;

  public final View spacerView;


  /**
   * Seventeen views plus the nested binding arrive positionally in field order. A caller who swaps
   * two LinearLayout arguments still compiles but binds the wrong rows.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, FrameLayout cropFrame,
      FrameLayout previewFrame, FrameLayout toolbarFrame, ConstraintLayout rootLayout,
      FilterItemBinding toolbarBinding, LinearLayout shareRow, LinearLayout rateRow,
      LinearLayout moreAppRow, LinearLayout languageRow, LinearLayout cancelSubRow,
      LinearLayout privacyRow, LinearLayout versionRow, LinearLayout adContainer,
      LinearLayout footerRow, ImageView arrowIcon, FrameLayout settingsFrame, View dividerView,
      View spacerView) {
    super(1, _root, _bindingComponent);
    this.cropFrame = cropFrame;
    this.previewFrame = previewFrame;
    this.toolbarFrame = toolbarFrame;
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
    this.shareRow = shareRow;
    this.rateRow = rateRow;
    this.moreAppRow = moreAppRow;
    this.languageRow = languageRow;
    this.cancelSubRow = cancelSubRow;
    this.privacyRow = privacyRow;
    this.versionRow = versionRow;
    this.adContainer = adContainer;
    this.footerRow = footerRow;
    this.arrowIcon = arrowIcon;
    this.settingsFrame = settingsFrame;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
  }

}
