/*
 * Builds the subscription upgrade screen. onCreate inflates the data-bound layout into binding,
 * styles the window through setupTransparentWindow, then reads the product list held by the
 * PurchaseManager from ConfigStore and fills the monthly and yearly plan cards from their pricing
 * phases. An offer that matches the monthly or yearly base plan id takes one of two paths. With
 * intro pricing, it compares its cheapest and dearest phase prices. Without it, it shows the
 * regular price and records that price for the closing save percentage. The flag and price fields
 * are shared across those nested loops, so the order in which offers arrive decides which path
 * runs, and click listeners are attached after the pricing block whether or not it threw.
 */
package insta.filter.instafilter.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.byueoczsxzatoct_2;
import com.google.android.material.datepicker.uxgxdwtpsamcocv_2;

import billing.StoreProduct;
import billing.GestureState;
import billing.SubscriptionOffer;


import insta.filter.instafilter.R;
import insta.filter.instafilter.ads.AppOpenManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

import app.imagefilter.UpgradeClickListener;

import app.json.ParcelWriter;

import sku.SkuUtils;

import app.databinding.SettingsBinding;

import app.billing.PurchaseManager;

import config.ConfigStore;

import compat.ColorHelper;
import res.DrawableLoader;

/**
 * Screen state lives in public fields that onCreate fills in one pass; the price fields are boxed
 * Long and Double so that null can mean the path that sets them never ran.
 */
public final class UpgradeProActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Per-month amount from the yearly plan's phase price on the regular-price path: micros
     * divided by 12 and by 1,000,000, rounded to two decimals through DecimalFormat. It stays null
     * until that path runs, and the save text needs it non-null.
     */
    public Double monthlyPrice;
    /**
     * Set only after the loops, from yearlyPriceMicros divided by 1,000,000 and rounded to two
     * decimals; it is the divisor of the save percentage.
     */
    public Double yearlyMonthlyPrice;
    /**
     * Filled on the monthly plan's regular-price path with the micros of the phase being visited,
     * so with several phases the last one wins; together with monthlyPrice it gates the save text.
     */
    public Long yearlyPriceMicros;
    /**
     * Starts at the yearly base plan id, the same string the yearly match in onCreate tests
     * against.
     */
    public String selectedPlanId = "basic-subscription-base-plan-yearly";
    /**
     * Read only in onResume; while it is false, resuming leaves AppOpenManager unchanged.
     */
    public boolean shouldDisableAppOpenAd;
    /**
     * Latched to true by the first yearly offer with intro pricing and not reset in this class;
     * once true, later yearly offers without intro pricing skip the regular-price path.
     */
    public boolean hasYearlyIntroOffer;
    /**
     * Latched to true by the first monthly offer with intro pricing; once true, later monthly
     * offers without intro pricing skip the regular-price path.
     */
    public boolean hasMonthlyIntroOffer;
    /**
     * Null until onCreate assigns it; each access checks it and throws if it is still null, so no
     * method here may run before onCreate has set the content view.
     */
    public SettingsBinding binding;
    /**
     * Micros of each phase of a yearly offer with intro pricing, appended in phase order so a
     * position in this list is also a phase index; the list is a field and is not cleared between
     * offers.
     */
    public final ArrayList yearlyPrices = new ArrayList();
    /**
     * Micros of each phase of a monthly offer with intro pricing, in phase order, so list
     * positions double as phase indices; it is not cleared between offers.
     */
    public final ArrayList monthlyPrices = new ArrayList();
    /**
     * Snapshot of the PurchaseManager's product list taken in onCreate; the loops index into it by
     * product and offer position.
     */
    public List subscriptionDetails;

    /**
     * Styles the window behind the screen. It keeps the display on and clears the root view's
     * background so the window image shows through. It paints the status bar transparent over that
     * image and the navigation bar black. It needs binding already set, so onCreate calls it right
     * after setContentView.
     */
    public final void setupTransparentWindow() {
        // 128 is the keep-screen-on window flag, so the display stays lit while this screen is in
        // front.
        getWindow().addFlags(128);
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            ParcelWriter.throwUninitialized("binding");
            throw null;
        }
        // Resource id 0 removes the root layout's own background; without this it would cover the
        // window drawable set as the last step.
        settingsBinding.rootLayout.setBackgroundResource(0);
        Window window = getWindow();
        // Loaded with a null theme argument before the flags change, but applied to the window
        // only at the end.
        Drawable background = DrawableLoader.getDrawable(getResources(), R.drawable.proimgbg, null);
        // Integer.MIN_VALUE is the draws-system-bar-backgrounds flag, which the window needs
        // before the status and navigation bar colors set next take effect.
        window.addFlags(Integer.MIN_VALUE);
        // The transparent system color lets the background image run under the status bar.
        int statusBarColor = ColorHelper.getColor(this, android.R.color.transparent);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(Color.parseColor("#000000"));
        // Set on the window rather than on a view, so the image also fills the area behind the
        // transparent status bar.
        window.setBackgroundDrawable(background);
    }

    /**
     * Runs once per instance and does all of the screen's setup in this order: binding, window
     * styling, terms and restore texts, plan pricing from the billing product list, then click
     * listeners. The pricing step sits in a try block, so a bad product or price hides saveText
     * instead of ending onCreate.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Data binding inflates the layout and returns the generated binding; the cast below
        // relies on this layout producing a SettingsBinding.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_pro);
        ParcelWriter.checkNotNullExpression(contentBinding, "setContentView(...)");
        this.binding = (SettingsBinding) contentBinding;
        // Logged before any pricing work, so the event is recorded even when the product list is
        // empty or parsing fails.
        analytics.Analytics.logEvent(null, "upgrade_pro_screen");
        // Must follow the binding assignment, since setupTransparentWindow reads binding.
        setupTransparentWindow();
        // The string is treated as HTML markup in both branches below.
        String string = getResources().getString(R.string.terms_privacyy);
        ParcelWriter.checkNotNullExpression(string, "getString(...)");
        // Read once and reused for both the terms text and the restore text.
        int i = Build.VERSION.SDK_INT;
        // API 24 and later pass the text through uxgxdwtpsamcocv_2.else_; older releases use the
        // one-argument Html.fromHtml.
        if (i >= 24) {
            SettingsBinding settingsBinding = this.binding;
            if (settingsBinding == null) {
                ParcelWriter.throwUninitialized("binding");
                throw null;
            }
            settingsBinding.termsText.setText(uxgxdwtpsamcocv_2.else_(string));
        } else {
            SettingsBinding settingsBinding2 = this.binding;
            if (settingsBinding2 == null) {
                ParcelWriter.throwUninitialized("binding");
                throw null;
            }
            settingsBinding2.termsText.setText(Html.fromHtml(string));
        }
        // Same two-way split by API level as the terms text, applied to the restore label.
        String string2 = getResources().getString(R.string.restore);
        ParcelWriter.checkNotNullExpression(string2, "getString(...)");
        if (i >= 24) {
            SettingsBinding settingsBinding3 = this.binding;
            if (settingsBinding3 == null) {
                ParcelWriter.throwUninitialized("binding");
                throw null;
            }
            settingsBinding3.restoreText.setText(uxgxdwtpsamcocv_2.else_(string2));
        } else {
            SettingsBinding settingsBinding4 = this.binding;
            if (settingsBinding4 == null) {
                ParcelWriter.throwUninitialized("binding");
                throw null;
            }
            settingsBinding4.restoreText.setText(Html.fromHtml(string2));
        }
        // Registers this activity with the shared PurchaseManager before any prices are read; the
        // instance is fetched from ConfigStore again each time it is needed below.
        PurchaseManager purchaseManager = ConfigStore.getInstance();
        ParcelWriter.checkNotNull(purchaseManager);
        purchaseManager.setActivity(this);
        // All pricing work up to the save text sits in this block. Any exception from a cast, an
        // index, Currency.getInstance or DecimalFormat.parse ends the pass with saveText hidden,
        // and views already changed keep their new state.
        try {
            PurchaseManager purchaseManager2 = ConfigStore.getInstance();
            ParcelWriter.checkNotNull(purchaseManager2);
            List list = purchaseManager2.skuDetails;
            // A null product list is treated as empty, so a missing list skips the loops instead
            // of failing on isEmpty.
            if (list == null) {
                list = Collections.emptyList();
            }
            // With no products, none of the plan views change here, and the save text block below
            // finds both price fields null.
            if (!list.isEmpty()) {
                PurchaseManager purchaseManager3 = ConfigStore.getInstance();
                ParcelWriter.checkNotNull(purchaseManager3);
                // Read again through a fresh getInstance call rather than reusing list.
                List list2 = purchaseManager3.skuDetails;
                if (list2 == null) {
                    list2 = Collections.emptyList();
                }
                // Stored in the field because the loops read every product through
                // this.subscriptionDetails.
                this.subscriptionDetails = list2;
                // Walks each StoreProduct, then each SubscriptionOffer from its getSkus(), then
                // each GestureState phase of that item. The lists are fetched again on every
                // access rather than held in locals.
                for (int i2 = 0; i2 < list2.size(); i2++) {
                    // The guard passes the label "skuDetailsSubsMap" and, like the binding guards,
                    // ends in throw null, so control cannot continue with a null list.
                    List list3 = this.subscriptionDetails;
                    if (list3 == null) {
                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                        throw null;
                    }
                    // The SubscriptionOffer entries of product i2; each one is tested against the
                    // monthly id and then, separately, against the yearly id.
                    List skus = ((StoreProduct) list3.get(i2)).getSkus();
                    ParcelWriter.checkNotNull(skus);
                    // An offer can enter both the monthly and the yearly block, since the two
                    // matchesSku tests are not exclusive of each other.
                    for (int i3 = 0; i3 < skus.size(); i3++) {
                        List list4 = this.subscriptionDetails;
                        if (list4 == null) {
                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                            throw null;
                        }
                        List skus2 = ((StoreProduct) list4.get(i2)).getSkus();
                        ParcelWriter.checkNotNull(skus2);
                        // Matched through SkuUtils.matchesSku against the monthly plan id.
                        if (SkuUtils.matchesSku(((SubscriptionOffer) skus2.get(i3)).getSkuId(), "basic-subscription-base-plan-monthly")) {
                            List list5 = this.subscriptionDetails;
                            if (list5 == null) {
                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                throw null;
                            }
                            List skus3 = ((StoreProduct) list5.get(i2)).getSkus();
                            ParcelWriter.checkNotNull(skus3);
                            // Phase count of the monthly offer, read once as the loop bound; the
                            // cast to ArrayList throws ClassCastException, caught below, if
                            // getPhases returns another List type.
                            int size = ((ArrayList) ((SubscriptionOffer) skus3.get(i3)).getPricingPhases().getPhases()).size();
                            // One pass per phase. The intro test inside depends only on the offer,
                            // not on i4, so every phase of an offer takes the same branch.
                            for (int i4 = 0; i4 < size; i4++) {
                                List list6 = this.subscriptionDetails;
                                if (list6 == null) {
                                    ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                    throw null;
                                }
                                List skus4 = ((StoreProduct) list6.get(i2)).getSkus();
                                ParcelWriter.checkNotNull(skus4);
                                // An offer with intro pricing takes the cheapest-versus-dearest
                                // path. One without it falls to the regular-price path, unless an
                                // earlier monthly offer already set the flag.
                                if (((SubscriptionOffer) skus4.get(i3)).getIntroPricing() != null) {
                                    // Latched here so that any later monthly offer without intro
                                    // pricing skips the regular-price path below.
                                    this.hasMonthlyIntroOffer = true;
                                    List list7 = this.subscriptionDetails;
                                    if (list7 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus5 = ((StoreProduct) list7.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus5);
                                    long priceAmountMicros = ((GestureState) ((ArrayList) ((SubscriptionOffer) skus5.get(i3)).getPricingPhases().getPhases()).get(i4)).getPriceAmountMicros();
                                    // Micros are appended in phase order, so after the last phase,
                                    // list position k holds phase k's price.
                                    this.monthlyPrices.add(Long.valueOf(priceAmountMicros));
                                    // Equals the phase count only after the last phase is added,
                                    // provided the list held nothing before this offer; until then
                                    // the block below does nothing.
                                    int size2 = this.monthlyPrices.size();
                                    List list8 = this.subscriptionDetails;
                                    if (list8 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus6 = ((StoreProduct) list8.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus6);
                                    // Once every phase price is collected, compare the cheapest with the dearest.
                                    if (size2 == ((ArrayList) ((SubscriptionOffer) skus6.get(i3)).getPricingPhases().getPhases()).size()) {
                                        // For three phases at 0, 990000 and 4990000 micros, min is
                                        // 0 and max is 4990000.
                                        ArrayList arrayList = this.monthlyPrices;
                                        Object min = Collections.min(arrayList);
                                        ParcelWriter.checkNotNullExpression(min, "min(...)");
                                        long longValue = ((Number) min).longValue();
                                        Object max = Collections.max(arrayList);
                                        ParcelWriter.checkNotNullExpression(max, "max(...)");
                                        long longValue2 = ((Number) max).longValue();
                                        // indexOf returns the first position holding the value, so
                                        // when two phases share the lowest or highest price the
                                        // earlier phase is used; because positions follow phase
                                        // order, these indices address the phase list directly.
                                        int indexOf = arrayList.indexOf(Long.valueOf(longValue));
                                        int indexOf2 = arrayList.indexOf(Long.valueOf(longValue2));
                                        SettingsBinding settingsBinding5 = this.binding;
                                        if (settingsBinding5 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        // Visibility 0 shows a view and 8 hides it (View.VISIBLE
                                        // and View.GONE); the percent label is shown and the
                                        // free-trial group hidden here, before the Free check
                                        // below may flip both.
                                        settingsBinding5.percentOffLabel.setVisibility(0);
                                        SettingsBinding settingsBinding6 = this.binding;
                                        if (settingsBinding6 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        settingsBinding6.freeTrialGroup.setVisibility(8);
                                        SettingsBinding settingsBinding7 = this.binding;
                                        if (settingsBinding7 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        List list9 = this.subscriptionDetails;
                                        if (list9 == null) {
                                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                            throw null;
                                        }
                                        List skus7 = ((StoreProduct) list9.get(i2)).getSkus();
                                        ParcelWriter.checkNotNull(skus7);
                                        // i4 is the last phase index at this point, so the
                                        // subtitle comes from the final phase's formatted price,
                                        // passed through byueoczsxzatoct_2.this_.
                                        settingsBinding7.setMonthlySubtitle(byueoczsxzatoct_2.this_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus7.get(i3)).getPricingPhases().getPhases()).get(i4)).getFormattedPrice()));
                                        SettingsBinding settingsBinding8 = this.binding;
                                        if (settingsBinding8 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        List list10 = this.subscriptionDetails;
                                        if (list10 == null) {
                                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                            throw null;
                                        }
                                        List skus8 = ((StoreProduct) list10.get(i2)).getSkus();
                                        ParcelWriter.checkNotNull(skus8);
                                        // The intro price label comes from the cheapest phase.
                                        settingsBinding8.setMonthlyIntroPrice(((GestureState) ((ArrayList) ((SubscriptionOffer) skus8.get(i3)).getPricingPhases().getPhases()).get(indexOf)).getPriceLabel());
                                        SettingsBinding settingsBinding9 = this.binding;
                                        if (settingsBinding9 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        List list11 = this.subscriptionDetails;
                                        if (list11 == null) {
                                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                            throw null;
                                        }
                                        List skus9 = ((StoreProduct) list11.get(i2)).getSkus();
                                        ParcelWriter.checkNotNull(skus9);
                                        // The regular price label comes from the dearest phase;
                                        // the Free branch below may replace it.
                                        settingsBinding9.setMonthlyPrice(((GestureState) ((ArrayList) ((SubscriptionOffer) skus9.get(i3)).getPricingPhases().getPhases()).get(indexOf2)).getPriceLabel());
                                        double d = 100;
                                        // The cast applies to longValue before the division, so
                                        // the arithmetic is floating-point. With min 990000 and
                                        // max 4990000 the ratio is about 0.1984, and 100 - 19.84
                                        // gives 80.16. With min 0 the result is 100.
                                        double d4 = d - (double) longValue / longValue2 * d;
                                        SettingsBinding settingsBinding10 = this.binding;
                                        if (settingsBinding10 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        // The int cast truncates toward zero, so 80.16 becomes 80
                                        // and the label reads "80% OFF".
                                        int percentOff = (int) d4;
                                        settingsBinding10.percentOffLabel.setText(percentOff + "% OFF");
                                        List list12 = this.subscriptionDetails;
                                        if (list12 == null) {
                                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                            throw null;
                                        }
                                        List skus10 = ((StoreProduct) list12.get(i2)).getSkus();
                                        ParcelWriter.checkNotNull(skus10);
                                        // The cheapest phase's label is compared with the literal
                                        // text "Free" through ParcelWriter.areEqual; a match
                                        // switches the monthly card to its free-trial layout.
                                        if (ParcelWriter.areEqual(((GestureState) ((ArrayList) ((SubscriptionOffer) skus10.get(i3)).getPricingPhases().getPhases()).get(indexOf)).getPriceLabel(), "Free")) {
                                            SettingsBinding settingsBinding11 = this.binding;
                                            if (settingsBinding11 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            // Free-trial layout: priceGroup and the percent label
                                            // are hidden, while freeTrialGroup, yearlyPriceGroup
                                            // and trialDetailsLabel are shown.
                                            settingsBinding11.priceGroup.setVisibility(8);
                                            SettingsBinding settingsBinding12 = this.binding;
                                            if (settingsBinding12 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding12.freeTrialGroup.setVisibility(0);
                                            SettingsBinding settingsBinding13 = this.binding;
                                            if (settingsBinding13 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding13.yearlyPriceGroup.setVisibility(0);
                                            SettingsBinding settingsBinding14 = this.binding;
                                            if (settingsBinding14 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding14.trialDetailsLabel.setVisibility(0);
                                            SettingsBinding settingsBinding15 = this.binding;
                                            if (settingsBinding15 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding15.percentOffLabel.setVisibility(8);
                                            SettingsBinding settingsBinding16 = this.binding;
                                            if (settingsBinding16 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            List list13 = this.subscriptionDetails;
                                            if (list13 == null) {
                                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                                throw null;
                                            }
                                            List skus11 = ((StoreProduct) list13.get(i2)).getSkus();
                                            ParcelWriter.checkNotNull(skus11);
                                            // The cheapest phase's formatted price goes through
                                            // byueoczsxzatoct_2.break_ and is followed by the
                                            // fixed text " free trial then".
                                            settingsBinding16.setMonthlyTrialText(byueoczsxzatoct_2.break_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus11.get(i3)).getPricingPhases().getPhases()).get(indexOf)).getFormattedPrice()) + " free trial then");
                                            SettingsBinding settingsBinding17 = this.binding;
                                            if (settingsBinding17 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            List list14 = this.subscriptionDetails;
                                            if (list14 == null) {
                                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                                throw null;
                                            }
                                            List skus12 = ((StoreProduct) list14.get(i2)).getSkus();
                                            ParcelWriter.checkNotNull(skus12);
                                            // Title, subtitle and price label from here on all
                                            // come from phase i4, the last phase.
                                            settingsBinding17.setMonthlyTitle(byueoczsxzatoct_2.break_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus12.get(i3)).getPricingPhases().getPhases()).get(i4)).getFormattedPrice()));
                                            SettingsBinding settingsBinding18 = this.binding;
                                            if (settingsBinding18 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            List list15 = this.subscriptionDetails;
                                            if (list15 == null) {
                                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                                throw null;
                                            }
                                            List skus13 = ((StoreProduct) list15.get(i2)).getSkus();
                                            ParcelWriter.checkNotNull(skus13);
                                            // Sets the same subtitle value that was set before the
                                            // Free check.
                                            settingsBinding18.setMonthlySubtitle(byueoczsxzatoct_2.this_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus13.get(i3)).getPricingPhases().getPhases()).get(i4)).getFormattedPrice()));
                                            SettingsBinding settingsBinding19 = this.binding;
                                            if (settingsBinding19 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            List list16 = this.subscriptionDetails;
                                            if (list16 == null) {
                                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                                throw null;
                                            }
                                            List skus14 = ((StoreProduct) list16.get(i2)).getSkus();
                                            ParcelWriter.checkNotNull(skus14);
                                            // Replaces the dearest-phase price label set above
                                            // with the last phase's label.
                                            settingsBinding19.setMonthlyPrice(((GestureState) ((ArrayList) ((SubscriptionOffer) skus14.get(i3)).getPricingPhases().getPhases()).get(i4)).getPriceLabel());
                                        } else {
                                            SettingsBinding settingsBinding20 = this.binding;
                                            if (settingsBinding20 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            // Intro price that is not free: priceGroup and the
                                            // percent label are shown, and the trial views are
                                            // hidden.
                                            settingsBinding20.priceGroup.setVisibility(0);
                                            SettingsBinding settingsBinding21 = this.binding;
                                            if (settingsBinding21 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding21.yearlyPriceGroup.setVisibility(8);
                                            SettingsBinding settingsBinding22 = this.binding;
                                            if (settingsBinding22 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding22.trialDetailsLabel.setVisibility(8);
                                            SettingsBinding settingsBinding23 = this.binding;
                                            if (settingsBinding23 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding23.percentOffLabel.setVisibility(0);
                                            SettingsBinding settingsBinding24 = this.binding;
                                            if (settingsBinding24 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding24.freeTrialGroup.setVisibility(8);
                                            SettingsBinding settingsBinding25 = this.binding;
                                            if (settingsBinding25 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            // Writes the same percentOff value as before, on the
                                            // label this branch keeps visible.
                                            settingsBinding25.percentOffLabel.setText(percentOff + "% OFF");
                                        }
                                    }
                                } else if (!this.hasMonthlyIntroOffer) {
                                    // Plan without an offer: show its regular price.
                                    SettingsBinding settingsBinding60 = this.binding;
                                    if (settingsBinding60 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    // Regular-price path. It hides priceGroup and the percent
                                    // label and shows freeTrialGroup. It runs for every phase of
                                    // the offer, so each phase overwrites the title, subtitle,
                                    // price label and yearlyPriceMicros, and the last phase's
                                    // values remain.
                                    settingsBinding60.priceGroup.setVisibility(8);
                                    SettingsBinding settingsBinding61 = this.binding;
                                    if (settingsBinding61 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    settingsBinding61.freeTrialGroup.setVisibility(0);
                                    SettingsBinding settingsBinding62 = this.binding;
                                    if (settingsBinding62 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    settingsBinding62.percentOffLabel.setVisibility(8);
                                    SettingsBinding settingsBinding63 = this.binding;
                                    if (settingsBinding63 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    List list30 = this.subscriptionDetails;
                                    if (list30 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus28 = ((StoreProduct) list30.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus28);
                                    // The title uses the phase's formatted price through
                                    // byueoczsxzatoct_2.break_, and the subtitle uses it through
                                    // byueoczsxzatoct_2.this_.
                                    settingsBinding63.setMonthlyTitle(byueoczsxzatoct_2.break_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus28.get(i3)).getPricingPhases().getPhases()).get(i4)).getFormattedPrice()));
                                    SettingsBinding settingsBinding64 = this.binding;
                                    if (settingsBinding64 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    List list31 = this.subscriptionDetails;
                                    if (list31 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus29 = ((StoreProduct) list31.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus29);
                                    settingsBinding64.setMonthlySubtitle(byueoczsxzatoct_2.this_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus29.get(i3)).getPricingPhases().getPhases()).get(i4)).getFormattedPrice()));
                                    SettingsBinding settingsBinding65 = this.binding;
                                    if (settingsBinding65 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    List list32 = this.subscriptionDetails;
                                    if (list32 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus30 = ((StoreProduct) list32.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus30);
                                    settingsBinding65.setMonthlyPrice(((GestureState) ((ArrayList) ((SubscriptionOffer) skus30.get(i3)).getPricingPhases().getPhases()).get(i4)).getPriceLabel());
                                    List list33 = this.subscriptionDetails;
                                    if (list33 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus31 = ((StoreProduct) list33.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus31);
                                    // The monthly plan's micros are kept for the save comparison
                                    // after the loops; for a 9.99 price this is 9990000.
                                    this.yearlyPriceMicros = Long.valueOf(((GestureState) ((ArrayList) ((SubscriptionOffer) skus31.get(i3)).getPricingPhases().getPhases()).get(i4)).getPriceAmountMicros());
                                }
                            }
                        }
                        // Runs for every offer after the monthly test, whatever that test found.
                        List list17 = this.subscriptionDetails;
                        if (list17 == null) {
                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                            throw null;
                        }
                        List skus15 = ((StoreProduct) list17.get(i2)).getSkus();
                        ParcelWriter.checkNotNull(skus15);
                        // Same structure as the monthly block, but using yearlyPrices and
                        // hasYearlyIntroOffer and the yearly views.
                        if (SkuUtils.matchesSku(((SubscriptionOffer) skus15.get(i3)).getSkuId(), "basic-subscription-base-plan-yearly")) {
                            List list18 = this.subscriptionDetails;
                            if (list18 == null) {
                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                throw null;
                            }
                            List skus16 = ((StoreProduct) list18.get(i2)).getSkus();
                            ParcelWriter.checkNotNull(skus16);
                            // Phase count for the yearly offer, cast to ArrayList as in the
                            // monthly block.
                            int size3 = ((ArrayList) ((SubscriptionOffer) skus16.get(i3)).getPricingPhases().getPhases()).size();
                            for (int i5 = 0; i5 < size3; i5++) {
                                List list19 = this.subscriptionDetails;
                                if (list19 == null) {
                                    ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                    throw null;
                                }
                                List skus17 = ((StoreProduct) list19.get(i2)).getSkus();
                                ParcelWriter.checkNotNull(skus17);
                                // Per-offer intro test as in the monthly block, so every phase of
                                // the offer takes the same branch.
                                if (((SubscriptionOffer) skus17.get(i3)).getIntroPricing() != null) {
                                    this.hasYearlyIntroOffer = true;
                                    List list20 = this.subscriptionDetails;
                                    if (list20 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus18 = ((StoreProduct) list20.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus18);
                                    long priceAmountMicros2 = ((GestureState) ((ArrayList) ((SubscriptionOffer) skus18.get(i3)).getPricingPhases().getPhases()).get(i5)).getPriceAmountMicros();
                                    // Appended in phase order, so list positions match phase
                                    // indices.
                                    this.yearlyPrices.add(Long.valueOf(priceAmountMicros2));
                                    int size4 = this.yearlyPrices.size();
                                    List list21 = this.subscriptionDetails;
                                    if (list21 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus19 = ((StoreProduct) list21.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus19);
                                    // True only once the last phase has been added, and only if
                                    // yearlyPrices held nothing before this offer.
                                    if (size4 == ((ArrayList) ((SubscriptionOffer) skus19.get(i3)).getPricingPhases().getPhases()).size()) {
                                        ArrayList arrayList2 = this.yearlyPrices;
                                        Object min2 = Collections.min(arrayList2);
                                        ParcelWriter.checkNotNullExpression(min2, "min(...)");
                                        long longValue3 = ((Number) min2).longValue();
                                        Object max2 = Collections.max(arrayList2);
                                        ParcelWriter.checkNotNullExpression(max2, "max(...)");
                                        long longValue4 = ((Number) max2).longValue();
                                        // First-occurrence indices of the cheapest and dearest
                                        // phase prices, used below to pick phase labels.
                                        int indexOf3 = arrayList2.indexOf(Long.valueOf(longValue3));
                                        int indexOf4 = arrayList2.indexOf(Long.valueOf(longValue4));
                                        SettingsBinding settingsBinding26 = this.binding;
                                        if (settingsBinding26 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        // Shows the yearly percent label and hides the trial badge
                                        // before the free test below decides the final layout.
                                        settingsBinding26.yearlyPercentLabel.setVisibility(0);
                                        SettingsBinding settingsBinding27 = this.binding;
                                        if (settingsBinding27 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        settingsBinding27.trialBadge.setVisibility(8);
                                        SettingsBinding settingsBinding28 = this.binding;
                                        if (settingsBinding28 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        List list22 = this.subscriptionDetails;
                                        if (list22 == null) {
                                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                            throw null;
                                        }
                                        List skus20 = ((StoreProduct) list22.get(i2)).getSkus();
                                        ParcelWriter.checkNotNull(skus20);
                                        // i5 is the last phase index at this point, so the
                                        // subtitle reflects the final phase.
                                        settingsBinding28.setYearlySubtitle(byueoczsxzatoct_2.this_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus20.get(i3)).getPricingPhases().getPhases()).get(i5)).getFormattedPrice()));
                                        SettingsBinding settingsBinding29 = this.binding;
                                        if (settingsBinding29 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        List list23 = this.subscriptionDetails;
                                        if (list23 == null) {
                                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                            throw null;
                                        }
                                        List skus21 = ((StoreProduct) list23.get(i2)).getSkus();
                                        ParcelWriter.checkNotNull(skus21);
                                        // The intro label comes from the cheapest phase; the
                                        // regular label set next comes from the dearest.
                                        settingsBinding29.setYearlyIntroPrice(((GestureState) ((ArrayList) ((SubscriptionOffer) skus21.get(i3)).getPricingPhases().getPhases()).get(indexOf3)).getPriceLabel());
                                        SettingsBinding settingsBinding30 = this.binding;
                                        if (settingsBinding30 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        List list24 = this.subscriptionDetails;
                                        if (list24 == null) {
                                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                            throw null;
                                        }
                                        List skus22 = ((StoreProduct) list24.get(i2)).getSkus();
                                        ParcelWriter.checkNotNull(skus22);
                                        settingsBinding30.setYearlyPrice(((GestureState) ((ArrayList) ((SubscriptionOffer) skus22.get(i3)).getPricingPhases().getPhases()).get(indexOf4)).getPriceLabel());
                                        double d5 = 100;
                                        // Floating-point as in the monthly block. With min
                                        // 29990000 and max 59990000 the ratio is about 0.4999, and
                                        // 100 - 49.99 gives 50.01, which truncates to "50% OFF".
                                        double d8 = d5 - (double) longValue3 / longValue4 * d5;
                                        SettingsBinding settingsBinding31 = this.binding;
                                        if (settingsBinding31 == null) {
                                            ParcelWriter.throwUninitialized("binding");
                                            throw null;
                                        }
                                        int yearlyPercentOff = (int) d8;
                                        settingsBinding31.yearlyPercentLabel.setText(yearlyPercentOff + "% OFF");
                                        List list25 = this.subscriptionDetails;
                                        if (list25 == null) {
                                            ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                            throw null;
                                        }
                                        List skus23 = ((StoreProduct) list25.get(i2)).getSkus();
                                        ParcelWriter.checkNotNull(skus23);
                                        // The text to match comes from the R.string.free_small
                                        // resource, so it follows the app's string resources for
                                        // the current locale.
                                        if (ParcelWriter.areEqual(((GestureState) ((ArrayList) ((SubscriptionOffer) skus23.get(i3)).getPricingPhases().getPhases()).get(indexOf3)).getPriceLabel(), getString(R.string.free_small))) {
                                            SettingsBinding settingsBinding32 = this.binding;
                                            if (settingsBinding32 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            // Free-trial layout for the yearly card. It hides
                                            // freeBadge, footerLabel and the percent label, and
                                            // shows the trial badge, descLabel, trialInfoGroup and
                                            // yearlyTrialGroup.
                                            settingsBinding32.freeBadge.setVisibility(8);
                                            SettingsBinding settingsBinding33 = this.binding;
                                            if (settingsBinding33 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding33.trialBadge.setVisibility(0);
                                            SettingsBinding settingsBinding34 = this.binding;
                                            if (settingsBinding34 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding34.descLabel.setVisibility(0);
                                            SettingsBinding settingsBinding35 = this.binding;
                                            if (settingsBinding35 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding35.trialInfoGroup.setVisibility(0);
                                            SettingsBinding settingsBinding36 = this.binding;
                                            if (settingsBinding36 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding36.yearlyTrialGroup.setVisibility(0);
                                            SettingsBinding settingsBinding37 = this.binding;
                                            if (settingsBinding37 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding37.footerLabel.setVisibility(8);
                                            SettingsBinding settingsBinding38 = this.binding;
                                            if (settingsBinding38 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding38.yearlyPercentLabel.setVisibility(8);
                                            SettingsBinding settingsBinding39 = this.binding;
                                            if (settingsBinding39 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            List list26 = this.subscriptionDetails;
                                            if (list26 == null) {
                                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                                throw null;
                                            }
                                            List skus24 = ((StoreProduct) list26.get(i2)).getSkus();
                                            ParcelWriter.checkNotNull(skus24);
                                            // The cheapest phase's formatted price goes through
                                            // byueoczsxzatoct_2.break_, then a space, then the
                                            // R.string.free_trial_then text.
                                            settingsBinding39.setTrialText(byueoczsxzatoct_2.break_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus24.get(i3)).getPricingPhases().getPhases()).get(indexOf3)).getFormattedPrice()) + " " + getString(R.string.free_trial_then));
                                            SettingsBinding settingsBinding40 = this.binding;
                                            if (settingsBinding40 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            List list27 = this.subscriptionDetails;
                                            if (list27 == null) {
                                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                                throw null;
                                            }
                                            List skus25 = ((StoreProduct) list27.get(i2)).getSkus();
                                            ParcelWriter.checkNotNull(skus25);
                                            // Title, subtitle and price come from phase i5, the
                                            // last phase.
                                            settingsBinding40.setYearlyTitle(byueoczsxzatoct_2.break_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus25.get(i3)).getPricingPhases().getPhases()).get(i5)).getFormattedPrice()));
                                            SettingsBinding settingsBinding41 = this.binding;
                                            if (settingsBinding41 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            List list28 = this.subscriptionDetails;
                                            if (list28 == null) {
                                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                                throw null;
                                            }
                                            List skus26 = ((StoreProduct) list28.get(i2)).getSkus();
                                            ParcelWriter.checkNotNull(skus26);
                                            settingsBinding41.setYearlySubtitle(byueoczsxzatoct_2.this_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus26.get(i3)).getPricingPhases().getPhases()).get(i5)).getFormattedPrice()));
                                            SettingsBinding settingsBinding42 = this.binding;
                                            if (settingsBinding42 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            List list29 = this.subscriptionDetails;
                                            if (list29 == null) {
                                                ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                                throw null;
                                            }
                                            List skus27 = ((StoreProduct) list29.get(i2)).getSkus();
                                            ParcelWriter.checkNotNull(skus27);
                                            // Replaces the dearest-phase price label set above
                                            // with the last phase's label.
                                            settingsBinding42.setYearlyPrice(((GestureState) ((ArrayList) ((SubscriptionOffer) skus27.get(i3)).getPricingPhases().getPhases()).get(i5)).getPriceLabel());
                                        } else {
                                            SettingsBinding settingsBinding43 = this.binding;
                                            if (settingsBinding43 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            // Intro price that is not free: the views the
                                            // free-trial branch hid are shown and the ones it
                                            // showed are hidden, then the percent text is written.
                                            settingsBinding43.freeBadge.setVisibility(0);
                                            SettingsBinding settingsBinding44 = this.binding;
                                            if (settingsBinding44 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding44.descLabel.setVisibility(8);
                                            SettingsBinding settingsBinding45 = this.binding;
                                            if (settingsBinding45 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding45.trialInfoGroup.setVisibility(8);
                                            SettingsBinding settingsBinding46 = this.binding;
                                            if (settingsBinding46 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding46.yearlyTrialGroup.setVisibility(8);
                                            SettingsBinding settingsBinding47 = this.binding;
                                            if (settingsBinding47 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding47.footerLabel.setVisibility(0);
                                            SettingsBinding settingsBinding48 = this.binding;
                                            if (settingsBinding48 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding48.yearlyPercentLabel.setVisibility(0);
                                            SettingsBinding settingsBinding49 = this.binding;
                                            if (settingsBinding49 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding49.trialBadge.setVisibility(8);
                                            SettingsBinding settingsBinding50 = this.binding;
                                            if (settingsBinding50 == null) {
                                                ParcelWriter.throwUninitialized("binding");
                                                throw null;
                                            }
                                            settingsBinding50.yearlyPercentLabel.setText(yearlyPercentOff + "% OFF");
                                        }
                                    }
                                } else if (!this.hasYearlyIntroOffer) {
                                    // Plan without an offer: show its regular price and the price per month.
                                    SettingsBinding settingsBinding66 = this.binding;
                                    if (settingsBinding66 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    // Regular-price path for the yearly card. Like the monthly one
                                    // it runs for each phase, so the last phase's values stay on
                                    // screen and in monthlyPrice.
                                    settingsBinding66.freeBadge.setVisibility(8);
                                    SettingsBinding settingsBinding67 = this.binding;
                                    if (settingsBinding67 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    settingsBinding67.trialBadge.setVisibility(0);
                                    SettingsBinding settingsBinding68 = this.binding;
                                    if (settingsBinding68 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    settingsBinding68.yearlyPercentLabel.setVisibility(8);
                                    SettingsBinding settingsBinding69 = this.binding;
                                    if (settingsBinding69 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    settingsBinding69.footerLabel.setVisibility(0);
                                    SettingsBinding settingsBinding70 = this.binding;
                                    if (settingsBinding70 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    List list34 = this.subscriptionDetails;
                                    if (list34 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus32 = ((StoreProduct) list34.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus32);
                                    settingsBinding70.setYearlyTitle(byueoczsxzatoct_2.break_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus32.get(i3)).getPricingPhases().getPhases()).get(i5)).getFormattedPrice()));
                                    SettingsBinding settingsBinding71 = this.binding;
                                    if (settingsBinding71 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    List list35 = this.subscriptionDetails;
                                    if (list35 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus33 = ((StoreProduct) list35.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus33);
                                    settingsBinding71.setYearlySubtitle(byueoczsxzatoct_2.this_(((GestureState) ((ArrayList) ((SubscriptionOffer) skus33.get(i3)).getPricingPhases().getPhases()).get(i5)).getFormattedPrice()));
                                    SettingsBinding settingsBinding72 = this.binding;
                                    if (settingsBinding72 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    List list36 = this.subscriptionDetails;
                                    if (list36 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus34 = ((StoreProduct) list36.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus34);
                                    settingsBinding72.setYearlyPrice(((GestureState) ((ArrayList) ((SubscriptionOffer) skus34.get(i3)).getPricingPhases().getPhases()).get(i5)).getPriceLabel());
                                    List list37 = this.subscriptionDetails;
                                    if (list37 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus35 = ((StoreProduct) list37.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus35);
                                    // Total micros of this yearly phase, for example 59990000 for
                                    // a 59.99 price.
                                    long yearlyMicros = ((GestureState) ((ArrayList) ((SubscriptionOffer) skus35.get(i3)).getPricingPhases().getPhases()).get(i5)).getPriceAmountMicros();
                                    List list38 = this.subscriptionDetails;
                                    if (list38 == null) {
                                        ParcelWriter.throwUninitialized("skuDetailsSubsMap");
                                        throw null;
                                    }
                                    List skus36 = ((StoreProduct) list38.get(i2)).getSkus();
                                    ParcelWriter.checkNotNull(skus36);
                                    // Currency.getInstance below throws IllegalArgumentException
                                    // for a code it does not recognise, and the catch then hides
                                    // saveText.
                                    String currencyCode = ((GestureState) ((ArrayList) ((SubscriptionOffer) skus36.get(i3)).getPricingPhases().getPhases()).get(i5)).getPriceCurrencyCode();
                                    ParcelWriter.checkNotNullExpression(currencyCode, "getPriceCurrencyCode(...)");
                                    // Two fixed decimals with at least one integer digit;
                                    // DecimalFormat rounds half-even and uses the default locale's
                                    // separators.
                                    DecimalFormat perMonthFormat = new DecimalFormat("#0.00");
                                    // Float arithmetic: 59990000 / 12 is about 4999166.7, and
                                    // dividing by 1000000 gives about 4.9992, which formats as
                                    // "5.00".
                                    String perMonth = perMonthFormat.format(Float.valueOf((float) yearlyMicros / 12 / 1000000));
                                    ParcelWriter.checkNotNullExpression(perMonth, "format(...)");
                                    // Parse with the same locale symbols the text was formatted with.
                                    this.monthlyPrice = perMonthFormat.parse(perMonth).doubleValue();
                                    // getSymbol uses the default display locale, so the same
                                    // currency code can show different symbols on different
                                    // devices.
                                    String symbol = Currency.getInstance(currencyCode).getSymbol();
                                    SettingsBinding settingsBinding73 = this.binding;
                                    if (settingsBinding73 == null) {
                                        ParcelWriter.throwUninitialized("binding");
                                        throw null;
                                    }
                                    // For the example, this is the symbol, "5.00", a slash, and
                                    // the R.string.month text.
                                    settingsBinding73.yearlyPerMonthText.setText(symbol + perMonth + "/" + getString(R.string.month));
                                }
                            }
                        }
                    }
                }
            }
            // Runs after every product has been visited, so it sees the last values written on
            // both regular-price paths.
            Long l = this.yearlyPriceMicros;
            // Both fields come only from the regular-price paths: yearlyPriceMicros from the
            // monthly plan and monthlyPrice from the yearly plan. If either path never ran, this
            // block is skipped and saveText is left as it was.
            if (l != null && this.monthlyPrice != null) {
                DecimalFormat priceFormat = new DecimalFormat("#0.00");
                // Float division of the monthly micros: 9990000 / 1000000 = 9.99, formatted as
                // "9.99".
                String formattedPrice = priceFormat.format(Float.valueOf(((float) l.longValue()) / 1000000.0f));
                ParcelWriter.checkNotNullExpression(formattedPrice, "format(...)");
                // Parsing back through the same DecimalFormat yields the two-decimal value as a
                // Double.
                this.yearlyMonthlyPrice = Double.valueOf(priceFormat.parse(formattedPrice).doubleValue());
                double d9 = 100;
                Double d10 = this.monthlyPrice;
                ParcelWriter.checkNotNull(d10);
                double doubleValue = d10.doubleValue();
                Double d11 = this.yearlyMonthlyPrice;
                ParcelWriter.checkNotNull(d11);
                double doubleValue2 = d11.doubleValue();
                SettingsBinding settingsBinding51 = this.binding;
                if (settingsBinding51 == null) {
                    ParcelWriter.throwUninitialized("binding");
                    throw null;
                }
                settingsBinding51.saveText.setVisibility(0);
                SettingsBinding settingsBinding52 = this.binding;
                if (settingsBinding52 == null) {
                    ParcelWriter.throwUninitialized("binding");
                    throw null;
                }
                // Compares the yearly plan's per-month price with the monthly price. With 5.00 and
                // 9.99 the ratio is 0.5005, and 100 - 50.05 gives 49.95. The floor is 49, so the
                // text is the R.string.save text, a space, then "49%". A per-month yearly price
                // above the monthly price gives a negative number.
                settingsBinding52.saveText.setText(getString(R.string.save) + " " + ((int) Math.floor(d9 - ((doubleValue / doubleValue2) * d9))) + "%");
            }
        } catch (Exception e) {
            // Only saveText is reset here; view changes made before the exception are not undone.
            SettingsBinding settingsBinding53 = this.binding;
            if (settingsBinding53 == null) {
                ParcelWriter.throwUninitialized("binding");
                throw null;
            }
            settingsBinding53.saveText.setVisibility(8);
            // The exception is printed and then dropped, so onCreate goes on to attach the click
            // listeners.
            e.printStackTrace();
        }
        // The listeners are attached outside the try block, so they are set even when pricing
        // failed or no products were present.
        SettingsBinding settingsBinding54 = this.binding;
        if (settingsBinding54 == null) {
            ParcelWriter.throwUninitialized("binding");
            throw null;
        }
        // Each view gets an UpgradeClickListener holding this activity and its own int tag, 0 to 5
        // in the order they are attached.
        settingsBinding54.termsText.setOnClickListener(new UpgradeClickListener(this, 0));
        SettingsBinding settingsBinding55 = this.binding;
        if (settingsBinding55 == null) {
            ParcelWriter.throwUninitialized("binding");
            throw null;
        }
        // Tag 1 on the monthly card and tag 2 on the yearly card match the values
        // updatePlanSelection treats as the monthly and yearly selection.
        settingsBinding55.monthlyCard.setOnClickListener(new UpgradeClickListener(this, 1));
        SettingsBinding settingsBinding56 = this.binding;
        if (settingsBinding56 == null) {
            ParcelWriter.throwUninitialized("binding");
            throw null;
        }
        settingsBinding56.yearlyCard.setOnClickListener(new UpgradeClickListener(this, 2));
        SettingsBinding settingsBinding57 = this.binding;
        if (settingsBinding57 == null) {
            ParcelWriter.throwUninitialized("binding");
            throw null;
        }
        settingsBinding57.privacyButton.setOnClickListener(new UpgradeClickListener(this, 3));
        SettingsBinding settingsBinding58 = this.binding;
        if (settingsBinding58 == null) {
            ParcelWriter.throwUninitialized("binding");
            throw null;
        }
        settingsBinding58.continueButton.setOnClickListener(new UpgradeClickListener(this, 4));
        SettingsBinding settingsBinding59 = this.binding;
        if (settingsBinding59 == null) {
            ParcelWriter.throwUninitialized("binding");
            throw null;
        }
        settingsBinding59.restoreText.setOnClickListener(new UpgradeClickListener(this, 5));
    }

    /**
     * When shouldDisableAppOpenAd is true, sets AppOpenManager's isEnabled flag to true on every
     * resume; otherwise only the base class's onResume runs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.shouldDisableAppOpenAd) {
            AppOpenManager.getInstance().isEnabled = true;
        }
    }

    /**
     * Gives the card matching i the action_bg_ring drawable and the other card bg_ring_18px. A
     * value of 1 marks the monthly card and 2 the yearly card; any other value, such as 0, leaves
     * both on bg_ring_18px. It changes backgrounds only and needs binding set by onCreate.
     */
    public final void updatePlanSelection(int i) {
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding == null) {
            ParcelWriter.throwUninitialized("binding");
            throw null;
        }
        settingsBinding.monthlyCard.setBackgroundResource(i == 1 ? R.drawable.action_bg_ring : R.drawable.bg_ring_18px);
        SettingsBinding settingsBinding2 = this.binding;
        if (settingsBinding2 != null) {
            settingsBinding2.yearlyCard.setBackgroundResource(i == 2 ? R.drawable.action_bg_ring : R.drawable.bg_ring_18px);
        } else {
            ParcelWriter.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Finishes the activity without calling super, so the base class's back handling is skipped.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
}
