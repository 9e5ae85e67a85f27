/*
 * Processes Google Play purchase results and records the outcome on a shared PurchaseManager, or
 * saves a single preference flag. The mode field picks the branch in handlePurchasesResult: 0
 * handles in-app purchases, and any other value handles subscriptions. For in-app purchases, the
 * product keys of completed purchases are added to verifiedTokens. For subscriptions,
 * unacknowledged purchases are consumed, purchasedItems is rebuilt with one entry per matched
 * product, and purchasesVerified is set. PurchaseQueryHandler creates instances with mode 0 and 1.
 * onSuccess instead treats owner as a Context and stores proxyRetention in the messaging
 * preferences.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.emoji2.text.djznqxaaewuuign_2;

import com.android.billingclient.api.Purchase;

import ads.billing.BillingResult;
import ads.billing.BillingServiceClient;
import ads.billing.KeyValue;
import ads.billing.OverlayMarker;

import app.json.ParcelWriter;

import app.model.PurchasedItem;

import app.tasks.OnSuccessListener;

import app.util.MotionUtils;

import insta.filter.instafilter.InstaApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseCallback implements OverlayMarker, OnSuccessListener {
    /**
     * A value of 0 selects the in-app branch of handlePurchasesResult, and every other value falls
     * to the subscription branch.
     */
    public final int mode;
    /**
     * The required type depends on which method is called: Context for onSuccess and
     * PurchaseManager for handlePurchasesResult. Any other type throws ClassCastException at the
     * cast.
     */
    public final Object owner;

    /**
     * Only onSuccess reads this flag, and it writes it under "proxy_retention".
     * handlePurchasesResult ignores it.
     */
    public final boolean proxyRetention;

    public PurchaseCallback(int mode, Object owner, boolean proxyVisible) {
        this.mode = mode;
        this.owner = owner;
        this.proxyRetention = proxyVisible;
    }

    @Override
    public final void onSuccess(Object obj) {
        Context owner = (Context) this.owner;
        // If obj is not a Void (or null), this cast throws ClassCastException before anything is
        // written.
        Void unusedVoid = (Void) obj;
        SharedPreferences.Editor edit = MotionUtils.getMessagingPrefs(owner).edit();
        edit.putBoolean("proxy_retention", this.proxyRetention);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no result or failure is reported here.
        edit.apply();
    }

    public final void handlePurchasesResult(BillingResult billingResult, List list) {
        switch (this.mode) {
            case 0:
                PurchaseManager purchaseManager = (PurchaseManager) this.owner;
                ParcelWriter.checkNotNullParameter(purchaseManager, "this$0");
                ParcelWriter.checkNotNullParameter(billingResult, "billingResult");

                ParcelWriter.checkNotNullParameter(list, "list");
                list.size();

                // A response code of 0 means success. On any other code, no purchase in the list
                // is inspected.
                if (billingResult.responseCode == 0) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        int purchaseState;
                        try {
                            // The state is read from the raw purchase JSON first. If that JSON
                            // cannot be parsed, the catch falls back to getPurchaseState().
                            String purchaseJson = purchase.do_;
                            JSONObject json = new JSONObject(purchaseJson);
                            purchaseState = json.getInt("purchaseState");
                        } catch (JSONException e) {
                            e.getMessage();
                            purchaseState = purchase.getPurchaseState();
                        }

                        String message = "verifyPurchased: Purchase state after verify: " + purchaseState;
                        Log.i("PurchaseEG", message);
                        // Each configured in-app product is checked against the purchase's SKU
                        // list, so one purchase can match several products.
                        ArrayList skuDetails = purchaseManager.inAppSkus;
                        ParcelWriter.checkNotNull(skuDetails);
                        Iterator inAppIterator = skuDetails.iterator();
                        while (inAppIterator.hasNext()) {
                            KeyValue keyValue = (KeyValue) inAppIterator.next();
                            ArrayList skus = purchase.getSkus();
                            if (skus.contains(keyValue.key)) {
                                // 1 means the purchase is completed
                                if (purchaseState == 1) {
                                    JSONObject jsonFor = purchase.for_;
                                    String orderId = jsonFor.optString("orderId");
                                    // An empty orderId becomes null, so the log line shows "null"
                                    // rather than a blank.
                                    if (TextUtils.isEmpty(orderId)) {
                                        orderId = null;
                                    }
                                    String message2 = "verifyPurchased INAPP: Order Id: " + orderId;
                                    Log.i("PurchaseEG", message2);
                                    ArrayList arrayList = purchaseManager.verifiedTokens;
                                    String productId = keyValue.key;
                                    ParcelWriter.checkNotNullExpressionValue(productId, "zza(...)");
                                    // Product keys are appended without a duplicate check. The
                                    // same product across two purchases, or a repeated query
                                    // result, adds it twice.
                                    arrayList.add(productId);
                                }
                            }
                        }
                    }
                } else {
                    if (purchaseManager.purchasesVerified) {
                        ParcelWriter.checkNotNull(null);
                        throw null;
                    }
                }
                break;
            default:
                PurchaseManager purchaseManager2 = (PurchaseManager) this.owner;
                ParcelWriter.checkNotNullParameter(purchaseManager2, "this$0");
                ParcelWriter.checkNotNullParameter(billingResult, "billingResult");

                ParcelWriter.checkNotNullParameter(list, "list");
                list.size();

                if (!list.isEmpty()) {
                    if (billingResult.responseCode == 0) {
                        list.toString();
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            Purchase purchase2 = (Purchase) it2.next();
                            String purchaseToken = purchase2.getPurchaseToken();
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            djznqxaaewuuign_2 params = new djznqxaaewuuign_2(1);
                            params.private_ = purchaseToken;
                            JSONObject jsonForConsume = purchase2.for_;
                            // optBoolean defaults to true, so a purchase without an "acknowledged"
                            // field counts as acknowledged. Only purchases explicitly marked false
                            // are consumed, with ConsumeCallback tag 1 reporting back to the
                            // manager.
                            if (!jsonForConsume.optBoolean("acknowledged", true)) {
                                BillingServiceClient client = purchaseManager2.billingClient;
                                ParcelWriter.checkNotNull(client);
                                client.consumeAsync(params, new ConsumeCallback(purchaseManager2, purchase2, 1));
                            }

                            // Every configured subscription product that appears in the purchase's
                            // SKUs produces one PurchasedItem.
                            ArrayList skuDetails = purchaseManager2.subsSkus;
                            ParcelWriter.checkNotNull(skuDetails);
                            Iterator skuIterator = skuDetails.iterator();
                            while (skuIterator.hasNext()) {
                                KeyValue keyValue2 = (KeyValue) skuIterator.next();
                                ArrayList skus = purchase2.getSkus();
                                if (skus.contains(keyValue2.key)) {
                                    JSONObject jsonFor = jsonForConsume;
                                    String orderId = jsonFor.optString("orderId");
                                    if (TextUtils.isEmpty(orderId)) {
                                        orderId = null;
                                    }
                                    ParcelWriter.checkNotNull(orderId);
                                    ParcelWriter.checkNotNullExpressionValue(jsonFor.optString("packageName"), "getPackageName(...)");

                                    ArrayList purchaseSkus = purchase2.getSkus();
                                    jsonFor.optLong("purchaseTime");
                                    purchase2.getPurchaseState();
                                    ParcelWriter.checkNotNullExpressionValue(purchase2.getPurchaseToken(), "getPurchaseToken(...)");
                                    jsonFor.optInt("quantity", 1);
                                    jsonFor.optBoolean("autoRenewing");
                                    jsonFor.optBoolean("acknowledged", true);

                                    // The new item carries only the purchase's SKU list. The
                                    // fields read just above are not stored in it.
                                    PurchasedItem item = new PurchasedItem();
                                    item.skus = purchaseSkus;
                                    String productId = keyValue2.key;
                                    ParcelWriter.checkNotNullExpressionValue(productId, "zza(...)");

                                    // Replace an earlier entry for the same product
                                    ArrayList arrayList2 = purchaseManager2.purchasedItems;
                                    // Example: with purchasedItems holding [{A}, {B}] and
                                    // productId B, the {B} entry is removed and the new item
                                    // appended, giving [{A}, new].
                                    Iterator iterator = arrayList2.iterator();
                                    while (iterator.hasNext()) {
                                        PurchasedItem existingItem = (PurchasedItem) iterator.next();
                                        if (existingItem.skus.contains(productId)) {
                                            arrayList2.remove(existingItem);
                                            // Without this break, the iterator's next call after
                                            // remove would throw ConcurrentModificationException.
                                            // It also limits removal to the first matching entry.
                                            break;
                                        }
                                    }
                                    arrayList2.add(item);
                                }
                            }
                        }
                    }
                    // Reached for any non-empty list, whatever the response code, so this flag
                    // marks that a subscription result arrived, not that it succeeded.
                    purchaseManager2.purchasesVerified = true;
                } else {
                    SharedPreferences.Editor editorFirst = InstaApplication.prefsEditor;
                    ParcelWriter.checkNotNull(editorFirst);
                    String emptyValue = "";
                    // commit writes synchronously. It overwrites the encrypted purchase that
                    // savePurchase stores under the same key.
                    editorFirst.putString("riksha", emptyValue).commit();
                }
                break;
        }
    }
}
