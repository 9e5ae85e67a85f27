package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the settings screen: fixed view references plus ten mutable text fields, each with an
 * abstract setter a subclass implements.
 */
public abstract class SettingsBinding extends androidx.databinding.kerfbrhfhsdsmtj_2 {

  public final FrameLayout adContainer;

  public final ConstraintLayout cancelSubRow;

  public final TextView cancelSubSubLabel;

  public final TextView descLabel;

  public final TextView footerLabel;

  public final TextView footerSubLabel;

  public final ConstraintLayout headerLayout;

  public final TextView headerSubLabel;

  public final ConstraintLayout languageRow;

  /**
   * The constructor never sets the m...Text fields, so they stay null until something assigns
   * them.
   */
  public String mCancelSubText;

  public String mChangeLanguageText;

  public String mLanguageText;

  public String mMoreAppText;

  public String mPrivacyText;

  public String mRateText;

  public String mShareText;

  public String mSubtitleText;

  public String mTitleText;

  public String mVersionText;

  public final ConstraintLayout moreAppRow;

  public final ConstraintLayout privacyRow;

  public final ConstraintLayout rateRow;

  public final TextView rateSubLabel;

  public final ConstraintLayout shareRow;

  public final TextView shareSubLabel;

  public final ConstraintLayout versionRow;

  public final TextView versionSubLabel;

  public final ImageView rateIcon;
  public final ImageView moreAppIcon;


  public final ImageView shareIcon;

  public final TextView shareLabel;
  public final TextView rateLabel;
  public final TextView moreAppLabel;
  public final TextView languageLabel;

  public final TextView cancelSubLabel;

  public final TextView privacyLabel;
  public final TextView versionLabel;
  public final TextView moreAppSubLabel;
  public final TextView languageSubLabel;

  public final TextView privacySubLabel;

  public final TextView titleLabel;


  /**
   * The parameter order differs from the field declaration order. It runs many TextView, ImageView
   * and layout arguments of the same type back to back, so an out-of-order caller still compiles;
   * check against this list, not the fields.
   */
  public SettingsBinding(Object _bindingComponent, View _root,
      ConstraintLayout shareRow, ConstraintLayout rateRow, ConstraintLayout moreAppRow,
      ConstraintLayout languageRow, ConstraintLayout cancelSubRow, ConstraintLayout privacyRow,
      ConstraintLayout versionRow, FrameLayout adContainer, ImageView shareIcon, ImageView rateIcon, ImageView moreAppIcon, TextView shareLabel, TextView rateLabel, TextView moreAppLabel, TextView languageLabel, TextView cancelSubLabel, TextView privacyLabel, TextView versionLabel, TextView shareSubLabel, TextView rateSubLabel, TextView moreAppSubLabel, TextView languageSubLabel,
      ConstraintLayout headerLayout, TextView cancelSubSubLabel, TextView privacySubLabel,
      TextView versionSubLabel, TextView headerSubLabel, TextView footerSubLabel,
      TextView titleLabel, TextView descLabel, TextView footerLabel) {
    // Java requires every final field to be assigned exactly once below. A new view needs both a
    // new parameter and a new assignment.
    super(0, _root, _bindingComponent);
    this.shareRow = shareRow;
    this.rateRow = rateRow;
    this.moreAppRow = moreAppRow;
    this.languageRow = languageRow;
    this.cancelSubRow = cancelSubRow;
    this.privacyRow = privacyRow;
    this.versionRow = versionRow;
    this.adContainer = adContainer;
    this.shareIcon = shareIcon;
    this.descLabel = descLabel;
    this.titleLabel = titleLabel;
    this.rateIcon = rateIcon;
    this.cancelSubLabel = cancelSubLabel;
    this.footerSubLabel = footerSubLabel;
    this.cancelSubSubLabel = cancelSubSubLabel;
    this.footerLabel = footerLabel;
    this.privacyLabel = privacyLabel;
    this.versionLabel = versionLabel;
    this.shareLabel = shareLabel;
    this.rateLabel = rateLabel;
    this.languageLabel = languageLabel;
    this.moreAppLabel = moreAppLabel;
    this.moreAppSubLabel = moreAppSubLabel;
    this.moreAppIcon = moreAppIcon;
    this.versionSubLabel = versionSubLabel;
    this.headerLayout = headerLayout;
    this.headerSubLabel = headerSubLabel;
    this.privacySubLabel = privacySubLabel;
    this.rateSubLabel = rateSubLabel;
    this.shareSubLabel = shareSubLabel;
    this.languageSubLabel = languageSubLabel;
  }

  /**
   * Setters for the m...Text fields, left abstract for the concrete binding.
   */
  public abstract void setCancelSubText(String cancelSubText);

  public abstract void setChangeLanguageText(String changeLanguageText);

  public abstract void setLanguageText(String languageText);

  public abstract void setMoreAppText(String moreAppText);

  public abstract void setPrivacyText(String privacyText);

  public abstract void setRateText(String rateText);

  public abstract void setShareText(String shareText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setTitleText(String titleText);

  public abstract void setVersionText(String versionText);
}
