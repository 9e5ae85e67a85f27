/*
 * Pushes ten strings into thirteen text views, rewriting only the views whose inputs changed. Each
 * setter stores its string in an inherited field and ORs one bit into mDirtyFlags. class_()
 * instead sets bit 0x400, which every mask in goto_() contains, so the next pass rewrites every
 * view. goto_() takes and clears the pending bits under the lock, then tests each view's mask and
 * writes through FlagConfig.setText. Four of those labels are built from two strings joined by
 * Helpers.concatPair.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.revenue.FlagConfig;
import app.json.Helpers;
import insta.filter.instafilter.R;

public final class SubscriptionOfferBinding extends SettingsBinding {

    /**
     * Maps 36 view IDs to the consecutive slots 14 through 49, one slot per ID.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until a setter or class_() runs. Every read and write of
     * it in this class holds this object's monitor.
     */
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.iv_back, 14);
        VIEW_IDS.put(R.id.iv_close, 15);
        VIEW_IDS.put(R.id.tv_restore, 16);
        VIEW_IDS.put(R.id.img1, 17);
        VIEW_IDS.put(R.id.txt1, 18);
        VIEW_IDS.put(R.id.img2, 19);
        VIEW_IDS.put(R.id.txt2, 20);
        VIEW_IDS.put(R.id.img3, 21);
        VIEW_IDS.put(R.id.txt3, 22);
        VIEW_IDS.put(R.id.img4, 23);
        VIEW_IDS.put(R.id.txt4, 24);
        VIEW_IDS.put(R.id.img5, 25);
        VIEW_IDS.put(R.id.txt5, 26);
        VIEW_IDS.put(R.id.constMonthly, 27);
        VIEW_IDS.put(R.id.constraintMonth_offer, 28);
        VIEW_IDS.put(R.id.txtMonthlyoffer, 29);
        VIEW_IDS.put(R.id.iv_errow_month, 30);
        VIEW_IDS.put(R.id.constraintmonth_No_offer, 31);
        VIEW_IDS.put(R.id.radio_month, 32);
        VIEW_IDS.put(R.id.tv_Month_offer, 33);
        VIEW_IDS.put(R.id.constYearly, 34);
        VIEW_IDS.put(R.id.constraintYear_offer, 35);
        VIEW_IDS.put(R.id.txtYearlyoffer, 36);
        VIEW_IDS.put(R.id.iv_errow_year, 37);
        VIEW_IDS.put(R.id.constraintyear_No_offer, 38);
        VIEW_IDS.put(R.id.radio_year, 39);
        VIEW_IDS.put(R.id.ll_year_price, 40);
        VIEW_IDS.put(R.id.tv_save_moth_price, 41);
        VIEW_IDS.put(R.id.fragment_container_upgrade, 42);
        VIEW_IDS.put(R.id.tv_month_save_offer, 43);
        VIEW_IDS.put(R.id.tv_year_offer, 44);
        VIEW_IDS.put(R.id.txtContinue, 45);
        VIEW_IDS.put(R.id.tv_ads_txt, 46);
        VIEW_IDS.put(R.id.tv_cancel, 47);
        VIEW_IDS.put(R.id.tv_terms_pro, 48);
        VIEW_IDS.put(R.id.cancellation_policy_desc, 49);
    }

    /**
     * Forwards the 31 views to SettingsBinding in the same order. Many adjacent parameters share a
     * type, so a reordering still compiles but binds the wrong view.
     */
    public SubscriptionOfferBinding(Object component, View root, ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7,
            FrameLayout frameLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, ConstraintLayout constraintLayout8, TextView textView12, TextView textView13,
            TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18,
            TextView textView19) {
        super(component, root, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4,
                constraintLayout5, constraintLayout6, constraintLayout7, frameLayout, imageView1, imageView2,
                imageView3, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
                textView9, textView10, textView11, constraintLayout8, textView12, textView13, textView14, textView15,
                textView16, textView17, textView18, textView19);
    }

    @Override
    public final void class_() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x400 is in every mask of goto_(), it already
            // covers any bits that were pending.
            mDirtyFlags = 0x400L;
        }
        super_();
    }

    @Override
    public final boolean catch_() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void goto_() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs while the views are
        // being written sets its bit again afterwards, so the next goto_() picks it up instead of
        // losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each inherited string once into a local, so two views fed by the same input get
        // the same value in this pass.
        java.lang.String monthlyTrialText = mMonthlyTrialText;
        java.lang.String yearlyPrice = mYearlyPrice;
        java.lang.String monthlySubtitle = mMonthlySubtitle;
        java.lang.String yearlyTitle = mYearlyTitle;
        java.lang.String yearlySubtitle = mYearlySubtitle;
        java.lang.String monthlyTitle = mMonthlyTitle;
        java.lang.String trialText = mTrialText;
        java.lang.String monthlyPrice = mMonthlyPrice;
        java.lang.String yearlyIntroPrice = mYearlyIntroPrice;
        java.lang.String monthlyIntroPrice = mMonthlyIntroPrice;
        // The four joined strings stay null unless their mask matches. Each is written only under
        // that same mask, so an unmatched mask never writes null to a view.
        java.lang.String trialTextAndMonthlyTrialText = null;
        java.lang.String monthlyIntroPriceAndYearlyPrice = null;
        java.lang.String yearlyIntroPriceAndYearlyTitle = null;
        java.lang.String monthlyTitleAndMonthlyPrice = null;

        // Each mask is 0x400 plus the bits of the inputs that text depends on. Here 0x441 = 0x400
        // | mTrialText 0x40 | mMonthlyTrialText 0x1. Calling only setMonthlyTitle (0x20) matches 0x420 and
        // 0x4a0, so only descLabel and trialDetailsLabel are rewritten.
        if ((dirtyFlags & 0x441L) != 0) {
            // Joins trialText, "/" and monthlyTrialText through two nested concatPair calls. What
            // a null part produces is decided by Helpers.concatPair.
            trialTextAndMonthlyTrialText = Helpers.concatPair(Helpers.concatPair(trialText, "/"), monthlyTrialText);
        }
        // 0x602 = 0x400 | mMonthlyIntroPrice 0x200 | mYearlyPrice 0x2.
        if ((dirtyFlags & 0x602L) != 0) {
            // Uses the wider "  /  " separator, as the yearly intro join below does. The other two
            // joins use a bare "/".
            monthlyIntroPriceAndYearlyPrice = Helpers.concatPair(Helpers.concatPair(monthlyIntroPrice, "  /  "), yearlyPrice);
        }
        // 0x508 = 0x400 | mYearlyIntroPrice 0x100 | mYearlyTitle 0x8.
        if ((dirtyFlags & 0x508L) != 0) {
            yearlyIntroPriceAndYearlyTitle = Helpers.concatPair(Helpers.concatPair(yearlyIntroPrice, "  /  "), yearlyTitle);
        }
        // 0x4a0 = 0x400 | mMonthlyPrice 0x80 | mMonthlyTitle 0x20.
        if ((dirtyFlags & 0x4a0L) != 0) {
            monthlyTitleAndMonthlyPrice = Helpers.concatPair(Helpers.concatPair(monthlyTitle, "/"), monthlyPrice);
        }
        // Single-input masks start here: 0x420 monthlyTitle, 0x440 trialText, 0x404
        // monthlySubtitle, 0x410 yearlySubtitle, 0x402 yearlyPrice and 0x408 yearlyTitle. Each is
        // 0x400 plus one bit.
        if ((dirtyFlags & 0x420L) != 0) {
            FlagConfig.setText(this.descLabel, monthlyTitle);
        }
        // Calling only setTrialText sets 0x40. That matches this 0x440 and the 0x441 join, so only
        // rateLabel and privacySubLabel are rewritten.
        if ((dirtyFlags & 0x440L) != 0) {
            FlagConfig.setText(this.rateLabel, trialText);
        }
        // headerSubLabel and titleLabel both show monthlySubtitle. The next two blocks likewise
        // write one string to two views each.
        if ((dirtyFlags & 0x404L) != 0) {
            FlagConfig.setText(this.headerSubLabel, monthlySubtitle);
            FlagConfig.setText(this.titleLabel, monthlySubtitle);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            FlagConfig.setText(this.footerLabel, yearlySubtitle);
            FlagConfig.setText(this.yearlyPriceGroup, yearlySubtitle);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            FlagConfig.setText(this.versionSubLabel, yearlyPrice);
            FlagConfig.setText(this.trialInfoGroup, yearlyPrice);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            FlagConfig.setText(this.trialBadge, yearlyTitle);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            FlagConfig.setText(this.trialDetailsLabel, monthlyTitleAndMonthlyPrice);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            FlagConfig.setText(this.footerSubLabel, yearlyIntroPriceAndYearlyTitle);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            FlagConfig.setText(this.privacySubLabel, trialTextAndMonthlyTrialText);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            FlagConfig.setText(this.shareLabel, monthlyIntroPriceAndYearlyPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mMonthlyTrialText
        flag 1 (0x2L): mYearlyPrice
        flag 2 (0x4L): mMonthlySubtitle
        flag 3 (0x8L): mYearlyTitle
        flag 4 (0x10L): mYearlySubtitle
        flag 5 (0x20L): mMonthlyTitle
        flag 6 (0x40L): mTrialText
        flag 7 (0x80L): mMonthlyPrice
        flag 8 (0x100L): mYearlyIntroPrice
        flag 9 (0x200L): mMonthlyIntroPrice
        flag 10 (0x400L): null
    flag mapping end*/

    @Override
    public final void setMonthlyTrialText(java.lang.String MonthlyTrialText) {
        // Stores the value before setting the bit. goto_() reads the fields only after taking the
        // lock that shows it the bit, so a pass that finds 0x1 also finds this string. Bit 0x1
        // feeds only privacySubLabel. Every setter then calls else_() and super_().
        this.mMonthlyTrialText = MonthlyTrialText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        else_();
        super_();
    }

    /**
     * Bit 0x2 reaches three views: versionSubLabel and trialInfoGroup directly, and shareLabel
     * through the 0x602 join.
     */
    @Override
    public final void setYearlyPrice(java.lang.String YearlyPrice) {
        this.mYearlyPrice = YearlyPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        else_();
        super_();
    }

    /**
     * Bit 0x4 rewrites headerSubLabel and titleLabel.
     */
    @Override
    public final void setMonthlySubtitle(java.lang.String MonthlySubtitle) {
        this.mMonthlySubtitle = MonthlySubtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        else_();
        super_();
    }

    /**
     * Bit 0x8 rewrites trialBadge directly and footerSubLabel through the 0x508 join.
     */
    @Override
    public final void setYearlyTitle(java.lang.String YearlyTitle) {
        this.mYearlyTitle = YearlyTitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        else_();
        super_();
    }

    /**
     * Bit 0x10 rewrites footerLabel and yearlyPriceGroup.
     */
    @Override
    public final void setYearlySubtitle(java.lang.String YearlySubtitle) {
        this.mYearlySubtitle = YearlySubtitle;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        else_();
        super_();
    }

    @Override
    public final void setMonthlyTitle(java.lang.String MonthlyTitle) {
        this.mMonthlyTitle = MonthlyTitle;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        else_();
        super_();
    }

    @Override
    public final void setTrialText(java.lang.String TrialText) {
        this.mTrialText = TrialText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        else_();
        super_();
    }

    /**
     * Bit 0x80 feeds only the 0x4a0 join, so only trialDetailsLabel changes.
     */
    @Override
    public final void setMonthlyPrice(java.lang.String MonthlyPrice) {
        this.mMonthlyPrice = MonthlyPrice;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        else_();
        super_();
    }

    /**
     * Bit 0x100 feeds only footerSubLabel, through the 0x508 join.
     */
    @Override
    public final void setYearlyIntroPrice(java.lang.String YearlyIntroPrice) {
        this.mYearlyIntroPrice = YearlyIntroPrice;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        else_();
        super_();
    }

    /**
     * Bit 0x200 feeds only shareLabel, through the 0x602 join.
     */
    @Override
    public final void setMonthlyIntroPrice(java.lang.String MonthlyIntroPrice) {
        this.mMonthlyIntroPrice = MonthlyIntroPrice;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        else_();
        super_();
    }
}
