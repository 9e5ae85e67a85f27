/*
 * Handles a tap on one of the upgrade screen's controls, choosing its behaviour from the action
 * code fixed at construction. The two plan controls swap the select and unselect images and store
 * a base plan id on the activity. The continue control later reads that id, finds the matching
 * product and offer token in the purchase manager's cached list, builds and validates billing flow
 * parameters, and checks the billing client's capabilities. If every check passes, it requests a
 * buy-intent bundle with a 5000 ms timeout and starts ProxyBillingActivity with it.
 * InstaApplication.launchTime is shared by the plan and continue branches as a tap-debounce
 * timestamp, and only the continue branch moves it forward.
 */
package app.imagefilter;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.ugrpspicdjfynnr_2;
import com.google.android.gms.internal.play_billing.intrhqgtgrecicv_2;
import com.google.android.gms.internal.play_billing.kagyoqhihepyqur_2;
import com.google.android.gms.internal.play_billing.pkkvtytbkkjhdft_2;
import com.google.android.gms.internal.play_billing.vnwoieyauvvqcao_2;

import analytics.Analytics;

import billing.AnimationEndCallback;
import billing.ConfigFlags;
import ads.billing.BillingServiceClient;
import ads.billing.BundleRequestTask;
import billing.BuyIntentTask;
import ads.billing.FeatureRequest;
import billing.FlowParams;
import billing.ProductParams;
import ads.billing.BillingResult;
import billing.StoreProduct;
import billing.SubscriptionOffer;
import ads.billing.TopicOperationQueue;

import app.databinding.SettingsBinding;

import res.DrawableLoader;

import products.SkuDefinition;

import app.json.Helpers;
import app.json.ParcelWriter;

import params.ReplacementParams;

import config.ConfigStore;

import purchases.PurchaseUpdateListener;
import app.billing.PurchaseManager;

import app.ads.revenue.AnalyticsUtils;


import sku.SkuUtils;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.UpgradeProActivity;
import insta.filter.instafilter.ads.AppOpenManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Each instance serves one control. Every instance built for the same screen holds the same
 * activity, so a plan chosen through one instance is what the continue instance later reads from
 * selectedPlanId.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so a given listener always runs the same branch of
     * onClick. Negative values also reach the default branch.
     */
    public final int action;
    /**
     * Target of every branch. It supplies the view binding and plan fields, receives the plan
     * choice, and is used as the Context for intents, resources and toasts.
     */
    public final UpgradeProActivity activity;

    public UpgradeClickListener(UpgradeProActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0: privacy policy, 1: monthly plan, 2: yearly plan, 3: continue to purchase, 4: close, other: manage subscriptions
    @Override
    public final void onClick(View view) {
        // Each case reads the activity into its own local and ends with break or return, so no
        // branch falls through into the next.
        switch (action) {
            case 0: {
                int defaultIndex = UpgradeProActivity.DEFAULT_INDEX;
                UpgradeProActivity upgradeActivity = activity;
                ParcelWriter.checkNotNullParameter(upgradeActivity, "this$0");
                // Both flags are cleared before an external screen can open. No branch of this
                // listener turns them back on, so restoring them is left to other code.
                upgradeActivity.shouldDisableAppOpenAd = true;
                AppOpenManager.getInstance().isEnabled = false;
                Analytics.logEvent(null, "Activity_UpgradePro_Privacy");
                // Fetched before the attempt because the policy title is only needed for the error
                // toast in the catch block below.
                String string = upgradeActivity.getResources().getString(R.string.privacy_policy);
                ParcelWriter.checkNotNullExpression(string, "getString(...)");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/privacy.html"));
                    // startActivity throws ActivityNotFoundException when nothing can handle a
                    // VIEW intent, and the catch below turns that into a short toast instead of a
                    // crash.
                    upgradeActivity.startActivity(intent);
                    // Must follow startActivity, because it sets the animations for the transition
                    // that call has just begun.
                    upgradeActivity.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The message joins the Error_getting text with the policy title fetched
                    // above. A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(upgradeActivity, upgradeActivity.getResources().getString(R.string.Error_getting) + string, 0).show();
                }
                break;
            }

            case 1: {
                int defaultIndex = UpgradeProActivity.DEFAULT_INDEX;
                UpgradeProActivity upgradeActivity = activity;
                ParcelWriter.checkNotNullParameter(upgradeActivity, "this$0");
                // These flags are cleared even when the debounce check below rejects the tap.
                upgradeActivity.shouldDisableAppOpenAd = true;
                AppOpenManager.getInstance().isEnabled = false;
                // Plan taps are ignored for 1000 ms after the last continue tap, because only case
                // 3 updates launchTime. For example, continue at elapsed 5000 and a plan tap at
                // 5600 gives 600, which is below 1000, so the tap changes nothing.
                if (SystemClock.elapsedRealtime() - InstaApplication.launchTime >= 1000) {
                    Analytics.logEvent(null, "Activity_UpgradePro_btn_Monath");
                    SettingsBinding settingsBinding = upgradeActivity.binding;
                    // If the binding is still null, throwUninitialized reports it. Even if that
                    // call returned, throw null raises a NullPointerException, so the code after
                    // this block always has a binding.
                    if (settingsBinding == null) {
                        ParcelWriter.throwUninitialized("binding");
                        throw null;
                    }
                    // setReturnText shows the monthly indicator and setStaticText the yearly one.
                    // Choosing monthly puts pro_select on the first and pro_unselect on the
                    // second, and case 2 does the reverse.
                    Drawable monthlyDrawable = DrawableLoader.getDrawable(upgradeActivity.getResources(), R.drawable.pro_select, null);
                    settingsBinding.setReturnText.setImageDrawable(monthlyDrawable);
                    // The binding is read again and checked again before the second image change,
                    // with the same outcome as the first check.
                    SettingsBinding currentBinding = upgradeActivity.binding;
                    if (currentBinding == null) {
                        ParcelWriter.throwUninitialized("binding");
                        throw null;
                    }
                    Drawable yearlyDrawable = DrawableLoader.getDrawable(upgradeActivity.getResources(), R.drawable.pro_unselect, null);
                    currentBinding.setStaticText.setImageDrawable(yearlyDrawable);
                    // Index 1 stands for monthly and index 2 for yearly, matching the action code
                    // of the tap that chose the plan.
                    upgradeActivity.updatePlanSelection(1);
                    // The continue branch compares this exact text against each offer's basePlanId
                    // through SkuUtils.matchesSku. If no offer matches, a continue tap does
                    // nothing.
                    upgradeActivity.selectedPlanId = "basic-subscription-base-plan-monthly";
                }
                break;
            }
            case 2: {
                int defaultIndex = UpgradeProActivity.DEFAULT_INDEX;
                UpgradeProActivity upgradeActivity = activity;
                ParcelWriter.checkNotNullParameter(upgradeActivity, "this$0");
                // Same flag clearing as the monthly branch, also done before the debounce check.
                upgradeActivity.shouldDisableAppOpenAd = true;
                AppOpenManager.getInstance().isEnabled = false;
                // Same 1000 ms window as the monthly branch, measured from the last continue tap.
                if (SystemClock.elapsedRealtime() - InstaApplication.launchTime >= 1000) {
                    Analytics.logEvent(null, "Activity_UpgradePro_btn_Year");
                    SettingsBinding settingsBinding = upgradeActivity.binding;
                    if (settingsBinding == null) {
                        ParcelWriter.throwUninitialized("binding");
                        throw null;
                    }
                    // Mirror of the monthly branch: setReturnText (monthly) gets pro_unselect and
                    // setStaticText (yearly) gets pro_select.
                    Drawable monthlyDrawable = DrawableLoader.getDrawable(upgradeActivity.getResources(), R.drawable.pro_unselect, null);
                    settingsBinding.setReturnText.setImageDrawable(monthlyDrawable);
                    SettingsBinding currentBinding = upgradeActivity.binding;
                    if (currentBinding == null) {
                        ParcelWriter.throwUninitialized("binding");
                        throw null;
                    }
                    Drawable yearlyDrawable = DrawableLoader.getDrawable(upgradeActivity.getResources(), R.drawable.pro_select, null);
                    currentBinding.setStaticText.setImageDrawable(yearlyDrawable);
                    // Index 2 marks the yearly plan.
                    upgradeActivity.updatePlanSelection(2);
                    // This yearly base plan id is what the continue branch later matches against
                    // basePlanId.
                    upgradeActivity.selectedPlanId = "basic-subscription-base-plan-yearly";
                }
                break;
            }
            case 3: {

                UpgradeProActivity upgradeActivity = activity;

                int defaultIndex = UpgradeProActivity.DEFAULT_INDEX;
                ParcelWriter.checkNotNullParameter(upgradeActivity, "this$0");
                // Taps within 100 ms of the previous continue tap are dropped. Because launchTime
                // is reset here, plan taps during the next 1000 ms are dropped too. For example,
                // continue taps at 2000 and 2050 give 50, so the second tap is ignored.
                if (SystemClock.elapsedRealtime() - InstaApplication.launchTime >= 100) {
                    InstaApplication.launchTime = SystemClock.elapsedRealtime();
                    Analytics.logEvent(null, "Activity_UpgradePro_btn_Continue");
                    // All product and offer data below comes from this shared manager's skuDetails
                    // list. The manager's billing client performs the launch.
                    PurchaseManager purchaseManager = ConfigStore.getInstance();
                    ParcelWriter.checkNotNull(purchaseManager);
                    // Read once, so every matching step below compares against the same plan id
                    // even if another tap changes the field meanwhile.
                    String selectedPlanId = upgradeActivity.selectedPlanId;
                    ParcelWriter.checkNotNull(selectedPlanId);
                    // While the product list has not been loaded, a continue tap only logs the
                    // analytics event and stops here.
                    if (purchaseManager.skuDetails != null) {
                        int size = purchaseManager.skuDetails.size();
                        StoreProduct product = null;
                        List offers = null;
                        // Scans every offer of every product without stopping early, so product
                        // and offers end up holding the last product that has an offer whose
                        // basePlanId matches. The list is read again from the manager at each
                        // step.
                        for (int i = 0; i < size; i++) {
                            List products = purchaseManager.skuDetails;
                            ParcelWriter.checkNotNull(products);
                            List productOffers = ((StoreProduct) products.get(i)).subscriptionOffers;
                            ParcelWriter.checkNotNull(productOffers);
                            int offerCount = productOffers.size();
                            for (int j = 0; j < offerCount; j++) {
                                List currentProducts = purchaseManager.skuDetails;
                                ParcelWriter.checkNotNull(currentProducts);
                                List currentOffers = ((StoreProduct) currentProducts.get(i)).subscriptionOffers;
                                ParcelWriter.checkNotNull(currentOffers);
                                if (SkuUtils.matchesSku(((SubscriptionOffer) currentOffers.get(j)).basePlanId, selectedPlanId)) {
                                    List matchedProducts = purchaseManager.skuDetails;
                                    ParcelWriter.checkNotNull(matchedProducts);
                                    StoreProduct matchedProduct = (StoreProduct) matchedProducts.get(i);
                                    product = matchedProduct;
                                    // A null entry at the matching index ends the tap with no
                                    // billing call.
                                    if (matchedProduct == null) {
                                        return;
                                    }
                                    offers = matchedProduct.subscriptionOffers;
                                    ParcelWriter.checkNotNull(offers);
                                }
                            }
                        }
                        // No matching offer, or a matching product whose offer list is empty, ends
                        // the tap silently with no billing call.
                        if (offers == null || offers.isEmpty()) {
                            return;
                        }
                        List pendingPurchases = purchaseManager.pendingPurchases;
                        ParcelWriter.checkNotNull(pendingPurchases);
                        Iterator pendingIterator = pendingPurchases.iterator();
                        // Scans the pending purchases up to the selected plan; the result is not used
                        while (pendingIterator.hasNext()
                                && !ParcelWriter.stringsEqual(((SkuDefinition) pendingIterator.next()).sku, selectedPlanId)) {
                        }
                        // offerToken starts empty. If this loop leaves it empty, the fallback scan
                        // below fills it.
                        Iterator offerIterator = offers.iterator();
                        String offerToken = "";
                        while (true) {
                            if (!offerIterator.hasNext()) {
                                break;
                            }
                            SubscriptionOffer offer = (SubscriptionOffer) offerIterator.next();
                            String offerId = offer.offerId;
                            if (offerId != null && ParcelWriter.stringsEqual(offerId, null)) {
                                String matchedOfferToken = offer.offerToken;
                                ParcelWriter.checkNotNullExpression(matchedOfferToken, "getOfferToken(...)");
                                offerToken = matchedOfferToken;
                                break;
                            }
                        }

                        // Fallback: searches all products again and keeps the token of the last
                        // offer whose basePlanId matches. For example, offers [monthly t1, monthly
                        // t2] in that order leave t2.
                        if (offerToken.length() == 0) {
                            List products = purchaseManager.skuDetails;
                            ParcelWriter.checkNotNull(products);
                            int productCount = products.size();
                            for (int i = 0; i < productCount; i++) {
                                List currentProducts = purchaseManager.skuDetails;
                                ParcelWriter.checkNotNull(currentProducts);
                                List productOffers = ((StoreProduct) currentProducts.get(i)).subscriptionOffers;
                                ParcelWriter.checkNotNull(productOffers);
                                int offerCount = productOffers.size();
                                for (int j = 0; j < offerCount; j++) {
                                    List checkedProducts = purchaseManager.skuDetails;
                                    ParcelWriter.checkNotNull(checkedProducts);
                                    List checkedOffers = ((StoreProduct) checkedProducts.get(i)).subscriptionOffers;
                                    ParcelWriter.checkNotNull(checkedOffers);
                                    if (SkuUtils.matchesSku(((SubscriptionOffer) checkedOffers.get(j)).basePlanId, selectedPlanId)) {
                                        List matchedProducts = purchaseManager.skuDetails;
                                        ParcelWriter.checkNotNull(matchedProducts);
                                        List matchedOffers = ((StoreProduct) matchedProducts.get(i)).subscriptionOffers;
                                        ParcelWriter.checkNotNull(matchedOffers);
                                        String matchedOfferToken = ((SubscriptionOffer) matchedOffers.get(j)).offerToken;
                                        ParcelWriter.checkNotNullExpression(matchedOfferToken, "getOfferToken(...)");
                                        offerToken = matchedOfferToken;
                                    }
                                }
                            }
                        }

                        // Written to the shared manager before any check below. The plan id and
                        // flag value 2 therefore stay set even when a later check stops the
                        // launch.
                        purchaseManager.message = selectedPlanId;
                        purchaseManager.flags = 2;
                        ugrpspicdjfynnr_2 paramsBuilder = new ugrpspicdjfynnr_2();
                        ParcelWriter.checkNotNull(product);
                        paramsBuilder.private_ = product;
                        if (product.getOneTimePurchaseOfferDetails() != null) {
                            product.getOneTimePurchaseOfferDetails().getClass();
                            String oneTimeOfferToken = product.getOneTimePurchaseOfferDetails().offerToken;
                            if (oneTimeOfferToken != null) {
                                paramsBuilder.abstract_ = oneTimeOfferToken;
                            }
                        }
                        // An empty token throws here. The exception is not caught anywhere in
                        // onClick, so it leaves the click handler.
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.abstract_ = offerToken;
                        Object builderProduct = paramsBuilder.private_;
                        if ((StoreProduct) builderProduct == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        if (((StoreProduct) builderProduct).subscriptionOffers != null && offerToken == null) {
                            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        }
                        // Wrapped as the only entry of the product parameter list. The checks
                        // below treat that list as the product-details path of the flow.
                        ProductParams productParams = new ProductParams(paramsBuilder);
                        Object[] paramsArray = {productParams};
                        AnalyticsUtils.checkElementsNotNull(1, paramsArray);
                        List paramsSequence = List.of(paramsArray);
                        // This queue object gathers the flow settings. FeatureRequest with
                        // optional set to true lets the flow go ahead without any old purchase or
                        // external transaction information.
                        TopicOperationQueue topicOperationQueue = new TopicOperationQueue();
                        FeatureRequest featureRequest = new FeatureRequest();
                        featureRequest.optional = true;
                        topicOperationQueue.executor = featureRequest;
                        topicOperationQueue.preferences = new ArrayList(paramsSequence);
                        // Exactly one of the two lists, sku details or product parameters, must be
                        // non-empty. Having none or both throws IllegalArgumentException.
                        boolean hasSkuDetails = ((ArrayList) topicOperationQueue.queue) != null && !((ArrayList) topicOperationQueue.queue).isEmpty();
                        boolean hasProductParams = ((List) topicOperationQueue.preferences) != null && !((List) topicOperationQueue.preferences).isEmpty();
                        if (!hasSkuDetails && !hasProductParams) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        if (hasSkuDetails && hasProductParams) {
                            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                        }
                        if (hasSkuDetails) {
                            if (((ArrayList) topicOperationQueue.queue).contains(null)) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                            if (((ArrayList) topicOperationQueue.queue).size() > 1) {
                                Helpers.assertNullObject(((ArrayList) topicOperationQueue.queue).get(0));
                                throw null;
                            }
                        } else {
                            // Every entry must be non-null and share the first entry's product
                            // type, with play_pass_subs accepted as an exception. With the single
                            // entry built here, the first entry is only checked against itself.
                            ProductParams firstParams = (ProductParams) ((List) topicOperationQueue.preferences).get(0);
                            for (int i = 0; i < ((List) topicOperationQueue.preferences).size(); i++) {
                                ProductParams currentParams = (ProductParams) ((List) topicOperationQueue.preferences).get(i);
                                if (currentParams == null) {
                                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                }
                                if (i != 0 && !currentParams.productDetails.productType.equals(firstParams.productDetails.productType) && !currentParams.productDetails.productType.equals("play_pass_subs")) {
                                    throw new IllegalArgumentException("All products should have same ProductType.");
                                }
                            }
                            // Unless a play_pass_subs product is involved, every product must
                            // carry the same packageName as the first one.
                            String packageName = firstParams.productDetails.json.optString("packageName");
                            for (ProductParams otherParams : (List<ProductParams>) topicOperationQueue.preferences) {
                                if (!firstParams.productDetails.productType.equals("play_pass_subs") && !otherParams.productDetails.productType.equals("play_pass_subs") && !packageName.equals(otherParams.productDetails.json.optString("packageName"))) {
                                    throw new IllegalArgumentException("All products must have the same package name.");
                                }
                            }
                        }
                        FlowParams flowParams = new FlowParams();
                        if (hasSkuDetails) {
                            Helpers.assertNullObject(((ArrayList) topicOperationQueue.queue).get(0));
                            throw null;
                        }
                        // Set only when the first product's JSON has a non-empty packageName. A
                        // true value counts as an extra parameter in the client capability check
                        // further down.
                        flowParams.packageNameSet = hasProductParams && !((ProductParams) ((List) topicOperationQueue.preferences).get(0)).productDetails.json.optString("packageName").isEmpty();
                        flowParams.accountId = (String) topicOperationQueue.storageKey;
                        flowParams.obfuscatedProfileId = (String) topicOperationQueue.separator;
                        FeatureRequest oldPurchaseRequest = (FeatureRequest) topicOperationQueue.executor;
                        // Rules: old purchase information and an original external transaction id
                        // cannot both be given. Having neither is allowed only when optional is
                        // true, as it is for this tap.
                        boolean hasOldPurchase = !TextUtils.isEmpty((String) oldPurchaseRequest.oldSku) || !TextUtils.isEmpty(null);
                        if (TextUtils.isEmpty((String) oldPurchaseRequest.originalExternalTransactionId)) {
                            if (!oldPurchaseRequest.optional && !hasOldPurchase) {
                                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                            }
                        } else if (hasOldPurchase) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // Copies the old-purchase fields into the update parameters. A non-zero
                        // replacementMode later adds prorationMode to the request bundle and
                        // counts as an extra parameter.
                        ReplacementParams replacementParams = new ReplacementParams(0);
                        replacementParams.oldPurchaseToken = (String) oldPurchaseRequest.oldSku;
                        replacementParams.replacementMode = oldPurchaseRequest.prorationMode;
                        replacementParams.originalTransactionId = (String) oldPurchaseRequest.originalExternalTransactionId;
                        flowParams.subscriptionUpdateParams = replacementParams;
                        ArrayList skuQueue = (ArrayList) topicOperationQueue.queue;
                        // Always a new list, empty when the queue has no sku list, so later reads
                        // never see null.
                        flowParams.skuDetailsList = skuQueue != null ? new ArrayList(skuQueue) : new ArrayList();
                        // Its value is also checked below: when true it counts as an extra
                        // parameter and adds isOfferPersonalizedByDeveloper to the request bundle.
                        flowParams.isOfferPersonalized = topicOperationQueue.dispatching;
                        List paramsList = (List) topicOperationQueue.preferences;
                        vnwoieyauvvqcao_2 productDetailsList;
                        if (paramsList != null) {
                            productDetailsList = vnwoieyauvvqcao_2.return_(paramsList);
                        } else {
                            intrhqgtgrecicv_2 emptyList = vnwoieyauvvqcao_2.private_;
                            productDetailsList = kagyoqhihepyqur_2.strictfp_;
                        }
                        flowParams.productDetailsList = productDetailsList;
                        // The checks below run in order, and the first one that fails picks
                        // billingResult and reports an operation through updateRequest. Only a
                        // full pass reaches the launch block.
                        BillingServiceClient billingServiceClient = purchaseManager.billingClient;
                        ParcelWriter.checkNotNull(billingServiceClient);
                        BillingResult billingResult;

                        // No connection manager or no bridge gives SERVICE_TIMEOUT with code 12.
                        // Unlike the later failures, this branch only records the operation and
                        // does not call postResult.
                        if (billingServiceClient.connectionManager == null || ((PurchaseUpdateListener) billingServiceClient.connectionManager.bridge) == null) {
                            billingResult = AnimationEndCallback.SERVICE_TIMEOUT;
                            billingServiceClient.updateRequest(ConfigFlags.createOperation(12, 2, billingResult));
                        }
                        else if (!billingServiceClient.isReady()) {
                            billingResult = AnimationEndCallback.ERROR_BREAK;
                            billingServiceClient.updateRequest(ConfigFlags.createOperation(2, 2, billingResult));
                            billingServiceClient.postResult(billingResult);
                        }
                        else {

                            // Only the first product's id and type are sent to the request task.
                            // Any further products reach the server only as additionalSkus in the
                            // bundle.
                            ArrayList skuDetailsList = new ArrayList();
                            skuDetailsList.addAll((ArrayList) flowParams.skuDetailsList);
                            vnwoieyauvvqcao_2 productList = (vnwoieyauvvqcao_2) flowParams.productDetailsList;
                            Iterator skuIterator = skuDetailsList.iterator();
                            Helpers.assertNullObject(skuIterator.hasNext() ? skuIterator.next() : null);
                            Iterator productIterator = productList.iterator();
                            ProductParams firstProductParams = (ProductParams) (productIterator.hasNext() ? productIterator.next() : null);
                            String productId = firstProductParams.productDetails.productId;
                            String productType = firstProductParams.productDetails.productType;

                            // A subscription product on a client without subscription support
                            // fails with code 9.
                            if (productType.equals("subs") && !billingServiceClient.subscriptionsSupported) {
                                int logLevel = pkkvtytbkkjhdft_2.do_;
                                Log.isLoggable("BillingClient", 5);
                                billingResult = AnimationEndCallback.ERROR_CLASS;
                                billingServiceClient.updateRequest(ConfigFlags.createOperation(9, 2, billingResult));
                                billingServiceClient.postResult(billingResult);
                            }
                            else if ((flowParams.accountId != null || flowParams.obfuscatedProfileId != null || ((ReplacementParams) flowParams.subscriptionUpdateParams).originalTransactionId != null || ((ReplacementParams) flowParams.subscriptionUpdateParams).replacementMode != 0 || flowParams.packageNameSet || flowParams.isOfferPersonalized) && !billingServiceClient.extraParamsSupported) {
                                int logLevel = pkkvtytbkkjhdft_2.do_;
                                Log.isLoggable("BillingClient", 5);
                                billingResult = AnimationEndCallback.ERROR_CASE;
                                billingServiceClient.updateRequest(ConfigFlags.createOperation(18, 2, billingResult));
                                billingServiceClient.postResult(billingResult);
                            }
                            else if (skuDetailsList.size() > 1 && !billingServiceClient.purchaseHistorySupported) {
                                int logLevel = pkkvtytbkkjhdft_2.do_;
                                Log.isLoggable("BillingClient", 5);
                                billingResult = AnimationEndCallback.ERROR_CONST;
                                billingServiceClient.updateRequest(ConfigFlags.createOperation(19, 2, billingResult));
                                billingServiceClient.postResult(billingResult);
                            }
                            else if (!productList.isEmpty() && !billingServiceClient.billingFlowEnabled) {
                                int logLevel = pkkvtytbkkjhdft_2.do_;
                                Log.isLoggable("BillingClient", 5);
                                billingResult = AnimationEndCallback.ERROR_SUPER;
                                billingServiceClient.updateRequest(ConfigFlags.createOperation(20, 2, billingResult));
                                billingServiceClient.postResult(billingResult);
                            }
                            else {
                                // The labelled block lets the offer-token capability check jump
                                // straight to the final check with billingResult already set.
                                launch: {
                                    Future submitWithTimeout;
                                    int failureCode;
                                    // Two request paths. With extra-parameter support a full
                                    // bundle goes to BundleRequestTask and failures fall back to
                                    // code 78. Without it, BuyIntentTask gets only id, type and 3,
                                    // and failures fall back to code 80.
                                    if (billingServiceClient.extraParamsSupported) {
                                        boolean pendingPurchasesSupported = billingServiceClient.pendingPurchasesSupported;
                                        boolean pendingSubscriptionsSupported = billingServiceClient.pendingSubscriptionsSupported;
                                        boolean enablePendingPurchases = billingServiceClient.listener.pendingEnabled;
                                        boolean enablePendingPurchasesForSubs = billingServiceClient.listener.prepaidEnabled;
                                        boolean alternativeBillingEnabled = billingServiceClient.alternativeBillingEnabled;
                                        // The bundle starts with the library version. Each
                                        // optional key below is added only when its value is set,
                                        // so absent values never appear as empty entries.
                                        Bundle createBundle = Helpers.createBundle("playBillingLibraryVersion", billingServiceClient.version);
                                        if (((ReplacementParams) flowParams.subscriptionUpdateParams).replacementMode != 0) {
                                            createBundle.putInt("prorationMode", ((ReplacementParams) flowParams.subscriptionUpdateParams).replacementMode);
                                        }
                                        if (!TextUtils.isEmpty((String) flowParams.accountId)) {
                                            createBundle.putString("accountId", (String) flowParams.accountId);
                                        }
                                        if (!TextUtils.isEmpty((String) flowParams.obfuscatedProfileId)) {
                                            createBundle.putString("obfuscatedProfileId", (String) flowParams.obfuscatedProfileId);
                                        }
                                        if (flowParams.isOfferPersonalized) {
                                            createBundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            createBundle.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(new String[]{null})));
                                        }

                                        if (!TextUtils.isEmpty((String) ((ReplacementParams) flowParams.subscriptionUpdateParams).oldPurchaseToken)) {
                                            createBundle.putString("oldSkuPurchaseToken", (String) ((ReplacementParams) flowParams.subscriptionUpdateParams).oldPurchaseToken);
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            createBundle.putString("oldSkuPurchaseId", null);
                                        }

                                        if (!TextUtils.isEmpty((String) ((ReplacementParams) flowParams.subscriptionUpdateParams).originalTransactionId)) {
                                            createBundle.putString("originalExternalTransactionId", (String) ((ReplacementParams) flowParams.subscriptionUpdateParams).originalTransactionId);
                                        }

                                        if (!TextUtils.isEmpty(null)) {
                                            createBundle.putString("paymentsPurchaseParams", null);
                                        }
                                        // Pending purchases are enabled only when the client
                                        // supports them and the listener has them turned on.
                                        // Subscriptions use the same pairing on the next check.
                                        if (pendingPurchasesSupported && enablePendingPurchases) {
                                            createBundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (pendingSubscriptionsSupported && enablePendingPurchasesForSubs) {
                                            createBundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                        }
                                        if (alternativeBillingEnabled) {
                                            createBundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        // Sku-details input goes down the first path. Product
                                        // parameters, the only input this tap builds, go down the
                                        // else path.
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList skuTokens = new ArrayList();
                                            new ArrayList();
                                            new ArrayList();
                                            new ArrayList();
                                            new ArrayList();
                                            Iterator skuDetailsIterator = skuDetailsList.iterator();
                                            if (skuDetailsIterator.hasNext()) {
                                                Helpers.assertNullObject(skuDetailsIterator.next());
                                                throw null;
                                            }
                                            if (!skuTokens.isEmpty()) {
                                                createBundle.putStringArrayList("skuDetailsTokens", skuTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList additionalSkus = new ArrayList(skuDetailsList.size() - 1);
                                                ArrayList additionalSkuTypes = new ArrayList(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    Helpers.assertNullObject(skuDetailsList.get(1));
                                                    throw null;
                                                }
                                                createBundle.putStringArrayList("additionalSkus", additionalSkus);
                                                createBundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        else {

                                            // For each product, its offer token is always listed,
                                            // while its sku details token and serialized doc id
                                            // are listed only when non-empty. Products after the
                                            // first also go into additionalSkus and
                                            // additionalSkuTypes. With the single product here,
                                            // that gives one offer token and no additional skus.
                                            ArrayList additionalSkus = new ArrayList(productList.size() - 1);
                                            ArrayList additionalSkuTypes = new ArrayList(productList.size() - 1);
                                            ArrayList skuDetailsTokens = new ArrayList();
                                            ArrayList offerTokens = new ArrayList();
                                            ArrayList serializedDocIds = new ArrayList();
                                            for (int i = 0; i < productList.size(); i++) {
                                                ProductParams currentParams = (ProductParams) productList.get(i);
                                                StoreProduct currentProduct = currentParams.productDetails;
                                                if (!currentProduct.skuDetailsToken.isEmpty()) {
                                                    skuDetailsTokens.add(currentProduct.skuDetailsToken);
                                                }
                                                offerTokens.add(currentParams.offerToken);
                                                if (!TextUtils.isEmpty(currentProduct.serializedDocId)) {
                                                    serializedDocIds.add(currentProduct.serializedDocId);
                                                }
                                                if (i > 0) {
                                                    additionalSkus.add(((ProductParams) productList.get(i)).productDetails.productId);
                                                    additionalSkuTypes.add(((ProductParams) productList.get(i)).productDetails.productType);
                                                }
                                            }

                                            // This key is always written on the product path, so
                                            // the offer-token support check below decides every
                                            // product launch.
                                            createBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                createBundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!serializedDocIds.isEmpty()) {
                                                createBundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                createBundle.putStringArrayList("additionalSkus", additionalSkus);
                                                createBundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // Offer tokens need offerTokensSupported. Without it the
                                        // launch stops with code 21 and leaves the labelled block.
                                        if (createBundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingServiceClient.offerTokensSupported) {
                                            billingResult = AnimationEndCallback.ERROR_FINAL;
                                            billingServiceClient.updateRequest(ConfigFlags.createOperation(21, 2, billingResult));
                                            billingServiceClient.postResult(billingResult);
                                            break launch;
                                        }
                                        // Records whether the bundle carries a package name. That
                                        // choice affects the request type picked below.
                                        boolean hasSkuPackageName = false;
                                        if (!TextUtils.isEmpty(firstProductParams.productDetails.json.optString("packageName"))) {
                                            createBundle.putString("skuPackageName", firstProductParams.productDetails.json.optString("packageName"));
                                            hasSkuPackageName = true;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            createBundle.putString("accountName", null);
                                        }
                                        // A PROXY_PACKAGE extra on the activity's intent is
                                        // forwarded along with that package's version name, or the
                                        // text "package not found" when the package is not
                                        // installed.
                                        Intent activityIntent = upgradeActivity.getIntent();
                                        if (activityIntent == null) {
                                            int logLevel = pkkvtytbkkjhdft_2.do_;
                                            Log.isLoggable("BillingClient", 5);
                                        }
                                        else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            String stringExtra = activityIntent.getStringExtra("PROXY_PACKAGE");
                                            createBundle.putString("proxyPackage", stringExtra);
                                            try {
                                                createBundle.putString("proxyPackageVersion", billingServiceClient.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException e) {
                                                createBundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }

                                        // Priority order: 17 when the flow is enabled and products
                                        // exist, then 15 when package names are supported and one
                                        // was added, then 9 when pending purchases are supported,
                                        // and 6 otherwise. This tap can only get this far with
                                        // billingFlowEnabled and one product, so it gets 17.
                                        int requestType = billingServiceClient.billingFlowEnabled && !productList.isEmpty() ? 17
                                                : billingServiceClient.packageNameSupported && hasSkuPackageName ? 15
                                                : billingServiceClient.pendingPurchasesSupported ? 9 : 6;
                                        // Runs on the client's handler with a 5000 ms timeout.
                                        // Code 78 is kept for a non-zero response that comes with
                                        // no bundle.
                                        submitWithTimeout = billingServiceClient.submitWithTimeout(new BundleRequestTask(billingServiceClient, requestType, productId, productType, flowParams, createBundle), 5000L, null, billingServiceClient.handler);
                                        failureCode = 78;
                                    } else {
                                        submitWithTimeout = billingServiceClient.submitWithTimeout(new BuyIntentTask(billingServiceClient, productId, productType, 3), 5000L, null, billingServiceClient.handler);
                                        failureCode = 80;
                                    }
                                    try {
                                        // A null future means the task was never started. That is
                                        // recorded with code 25 and ERROR_BREAK.
                                        if (submitWithTimeout == null) {
                                            billingResult = AnimationEndCallback.ERROR_BREAK;
                                            billingServiceClient.updateRequest(ConfigFlags.createOperation(25, 2, billingResult));
                                            billingServiceClient.postResult(billingResult);

                                        }
                                        else {
                                            // Blocks the calling thread, which for click callbacks
                                            // is the UI thread, for up to 5000 ms while waiting
                                            // for the bundle.
                                            Bundle bundle = (Bundle) submitWithTimeout.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = pkkvtytbkkjhdft_2.do_(bundle, "BillingClient");
                                            String debugMessage = pkkvtytbkkjhdft_2.for_(bundle, "BillingClient");
                                            // Any non-zero response code is a failure. The debug
                                            // message is passed along into the result.
                                            if (responseCode != 0) {
                                                Log.isLoggable("BillingClient", 5);
                                                billingResult = AnimationEndCallback.fromCode(responseCode, debugMessage);
                                                // Code 23 when a bundle came back, otherwise the
                                                // path's fallback. For example, a null bundle from
                                                // BundleRequestTask is recorded as 78.
                                                billingServiceClient.updateRequest(ConfigFlags.createOperation(bundle != null ? 23 : failureCode, 2, billingResult));
                                                billingServiceClient.postResult(billingResult);

                                            }
                                            else {
                                                // Success: the bundle's BUY_INTENT PendingIntent is
                                                // handed to ProxyBillingActivity, which this screen
                                                // starts. Success is not reported through
                                                // updateRequest or postResult.
                                                Intent buyIntent = new Intent(upgradeActivity, ProxyBillingActivity.class);
                                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                                upgradeActivity.startActivity(buyIntent);
                                                billingResult = AnimationEndCallback.ERROR_THIS;
                                            }
                                        }
                                    } catch (CancellationException | TimeoutException e) {
                                        int logLevel = pkkvtytbkkjhdft_2.do_;
                                        Log.isLoggable("BillingClient", 5);
                                        billingResult = AnimationEndCallback.ERROR_CATCH;
                                        billingServiceClient.updateRequest(ConfigFlags.createOperation(4, 2, billingResult));
                                        billingServiceClient.postResult(billingResult);
                                    } catch (Exception e) {
                                        int logLevel = pkkvtytbkkjhdft_2.do_;
                                        Log.isLoggable("BillingClient", 5);
                                        billingResult = AnimationEndCallback.ERROR_BREAK;
                                        billingServiceClient.updateRequest(ConfigFlags.createOperation(5, 2, billingResult));
                                        billingServiceClient.postResult(billingResult);
                                    }
                                }
                            }
                        }

                        // Java's definite-assignment rules guarantee every path above has set
                        // billingResult. The return that follows skips the break at the end of
                        // case 3.
                        ParcelWriter.checkNotNullExpression(billingResult, "launchBillingFlow(...)");
                        return;
                    }
                }
                break;
            }
            case 4: {
                int defaultIndex = UpgradeProActivity.DEFAULT_INDEX;
                // Closing only finishes the activity. It logs no analytics event and does not
                // touch the ad flags.
                Activity upgradeActivity = activity;
                ParcelWriter.checkNotNullParameter(upgradeActivity, "this$0");
                upgradeActivity.finish();
                break;
            }
            default: {
                int defaultIndex = UpgradeProActivity.DEFAULT_INDEX;
                Context upgradeActivity = activity;
                ParcelWriter.checkNotNullParameter(upgradeActivity, "this$0");
                // Unlike the other branches that open external screens, this one leaves
                // shouldDisableAppOpenAd and the AppOpenManager flag unchanged.
                Analytics.logEvent(null, "Activity_UpgradePro_Restore_Click");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"));

                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. The intent is started only when some
                // activity resolves it, which avoids ActivityNotFoundException. Otherwise a short
                // toast reports that the store app is missing.
                if (upgradeActivity.getPackageManager().resolveActivity(intent, 65536) != null) {
                    upgradeActivity.startActivity(intent);
                } else {
                    Toast.makeText(upgradeActivity, R.string.play_store_app_not_found, 0).show();
                }
                break;
            }
        }
    }
}
