/*
 * Abstract binding for an upgrade screen that keeps thirty-one final view references and ten
 * public price String fields. The constructor forwards the root and component to the base with 0
 * and assigns every view field from its same-named argument, in an order unrelated to the
 * parameter list. The String fields get no value here; a concrete subclass receives the texts
 * through the ten abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the upgrade screen: fixed view references plus ten mutable price texts, each with an
 * abstract setter a subclass implements.
 */
public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

  public final FrameLayout adContainer;

  public final ConstraintLayout yearlyTrialGroup;

  /**
   * trialInfoGroup is a TextView, as is yearlyPriceGroup further down.
   */
  public final TextView trialInfoGroup;

  public final TextView descLabel;

  public final TextView footerLabel;

  public final TextView footerSubLabel;

  public final ConstraintLayout privacyButton;

  public final TextView headerSubLabel;

  public final ConstraintLayout freeTrialGroup;

  /**
   * The constructor never sets the price text fields, so they stay null until something assigns
   * them.
   */
  public String mMonthlyIntroPrice;

  public String mMonthlyPrice;

  public String mMonthlySubtitle;

  public String mMonthlyTitle;

  public String mMonthlyTrialText;

  public String mTrialText;

  public String mYearlyIntroPrice;

  public String mYearlyPrice;

  public String mYearlySubtitle;

  public String mYearlyTitle;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout priceGroup;

  public final ConstraintLayout yearlyCard;

  public final TextView yearlyPercentLabel;

  public final ConstraintLayout monthlyCard;

  public final TextView termsText;

  public final ConstraintLayout freeBadge;

  public final TextView versionSubLabel;

  /**
   * Both are ImageView fields, not methods, filled from the tenth and eleventh constructor
   * arguments.
   */
  public final ImageView setReturnText;
  public final ImageView setStaticText;


  public final ImageView continueButton;

  public final TextView shareLabel;
  public final TextView rateLabel;
  public final TextView percentOffLabel;
  public final TextView saveText;

  public final TextView trialDetailsLabel;

  public final TextView restoreText;
  public final TextView yearlyPerMonthText;
  public final TextView yearlyPriceGroup;
  public final TextView trialBadge;

  public final TextView privacySubLabel;

  public final TextView titleLabel;


  /**
   * Arguments are grouped by view type, not by field order: seven ConstraintLayouts, adContainer,
   * three ImageViews and eleven TextViews, then privacyButton and eight more TextViews. Two
   * same-typed arguments swapped at a call site still compile but bind the wrong views.
   */
  public SettingsBinding(Object _bindingComponent, View _root,
      ConstraintLayout monthlyCard, ConstraintLayout yearlyCard, ConstraintLayout rootLayout,
      ConstraintLayout freeTrialGroup, ConstraintLayout yearlyTrialGroup, ConstraintLayout priceGroup,
      ConstraintLayout freeBadge, FrameLayout adContainer, ImageView continueButton, ImageView setReturnText, ImageView setStaticText, TextView shareLabel, TextView rateLabel, TextView percentOffLabel, TextView saveText, TextView trialDetailsLabel, TextView restoreText, TextView yearlyPerMonthText, TextView termsText, TextView yearlyPercentLabel, TextView yearlyPriceGroup, TextView trialBadge,
      ConstraintLayout privacyButton, TextView trialInfoGroup, TextView privacySubLabel,
      TextView versionSubLabel, TextView headerSubLabel, TextView footerSubLabel,
      TextView titleLabel, TextView descLabel, TextView footerLabel) {
    super(0, _root, _bindingComponent);
    this.monthlyCard = monthlyCard;
    this.yearlyCard = yearlyCard;
    this.rootLayout = rootLayout;
    this.freeTrialGroup = freeTrialGroup;
    this.yearlyTrialGroup = yearlyTrialGroup;
    this.priceGroup = priceGroup;
    this.freeBadge = freeBadge;
    this.adContainer = adContainer;
    this.continueButton = continueButton;
    this.descLabel = descLabel;
    this.titleLabel = titleLabel;
    this.setReturnText = setReturnText;
    this.trialDetailsLabel = trialDetailsLabel;
    this.footerSubLabel = footerSubLabel;
    this.trialInfoGroup = trialInfoGroup;
    this.footerLabel = footerLabel;
    this.restoreText = restoreText;
    this.yearlyPerMonthText = yearlyPerMonthText;
    this.shareLabel = shareLabel;
    this.rateLabel = rateLabel;
    this.saveText = saveText;
    this.percentOffLabel = percentOffLabel;
    this.yearlyPriceGroup = yearlyPriceGroup;
    this.setStaticText = setStaticText;
    this.versionSubLabel = versionSubLabel;
    this.privacyButton = privacyButton;
    this.headerSubLabel = headerSubLabel;
    this.privacySubLabel = privacySubLabel;
    this.yearlyPercentLabel = yearlyPercentLabel;
    this.termsText = termsText;
    // All thirty-one final view fields are assigned above, which Java requires before the
    // constructor can finish.
    this.trialBadge = trialBadge;
  }

  /**
   * Setters for the price text fields, left abstract for the concrete binding.
   */
  public abstract void setMonthlyIntroPrice(String monthlyIntroPrice);

  /**
   * Abstract, so this class neither stores the argument in mMonthlyPrice nor checks it; each
   * subclass decides both.
   */
  public abstract void setMonthlyPrice(String monthlyPrice);

  public abstract void setMonthlySubtitle(String monthlySubtitle);

  public abstract void setMonthlyTitle(String monthlyTitle);

  public abstract void setMonthlyTrialText(String monthlyTrialText);

  /**
   * setTrialText pairs with mTrialText, the one text field without a monthly or yearly prefix,
   * while mMonthlyTrialText has its own setter above.
   */
  public abstract void setTrialText(String trialText);

  public abstract void setYearlyIntroPrice(String yearlyIntroPrice);

  public abstract void setYearlyPrice(String yearlyPrice);

  public abstract void setYearlySubtitle(String yearlySubtitle);

  public abstract void setYearlyTitle(String yearlyTitle);
}
