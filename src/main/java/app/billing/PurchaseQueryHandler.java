package app.billing;

import androidx.emoji2.text.djznqxaaewuuign_2;

import ads.billing.BillingResult;
import ads.billing.BillingServiceClient;
import ads.billing.KeyValue;
import ads.billing.TaskTarget;

import java.util.ArrayList;
import java.util.Iterator;

import app.json.ParcelWriter;

import app.broadcast.ProductListBuilder;

import app.query.QueryTypeOptions;

/**
 * Handles the billing setup result for one PurchaseManager. Purchase queries are started at most
 * once, and product-detail queries are started only after a successful setup.
 */
public final class PurchaseQueryHandler {
    public final PurchaseManager manager;

    public PurchaseQueryHandler(PurchaseManager purchaseManager) {
        this.manager = purchaseManager;
    }

    /**
     * The purchase-query block runs only while loaded is false. loaded is then set whatever the
     * response code, so a second setup call skips straight to the product-detail queries.
     */
    public final void onBillingSetup(BillingResult billingResult) {
        ParcelWriter.checkNotNullParameter(billingResult, "billingResult");
        PurchaseManager purchaseManager = manager;
        // Only on the first setup: query the existing in-app and subscription purchases
        if (!purchaseManager.loaded) {
            ArrayList arrayList = purchaseManager.subsSkus;
            ParcelWriter.checkNotNull(arrayList);
            arrayList.size();
            if (purchaseManager.inAppSkus != null) {
                BillingServiceClient billingServiceClient = purchaseManager.billingClient;
                ParcelWriter.checkNotNull(billingServiceClient);
                QueryTypeOptions inAppOptions = new QueryTypeOptions(0);
                inAppOptions.productType = "inapp";
                djznqxaaewuuign_2 inAppParams = new djznqxaaewuuign_2(inAppOptions);
                // Mode 0 selects the in-app branch of PurchaseCallback.handlePurchasesResult; any
                // other mode takes the subscription branch.
                PurchaseCallback purchaseCallback = new PurchaseCallback(0, purchaseManager, true);
                billingServiceClient.queryProductDetailsAsync(inAppParams, purchaseCallback);
            }
            if (purchaseManager.subsSkus != null) {
                BillingServiceClient billingServiceClient2 = purchaseManager.billingClient;
                ParcelWriter.checkNotNull(billingServiceClient2);
                QueryTypeOptions subsOptions = new QueryTypeOptions(0);
                subsOptions.productType = "subs";
                djznqxaaewuuign_2 subsParams = new djznqxaaewuuign_2(subsOptions);
                PurchaseCallback purchaseCallback2 = new PurchaseCallback(1, purchaseManager, true);
                billingServiceClient2.queryProductDetailsAsync(subsParams, purchaseCallback2);
            }
        }
        // Set after both purchase queries have been started, so a repeated setup call does
        // not start them again.
        purchaseManager.loaded = true;
        // Response code 0 is success. An empty SKU list skips its own query, so a manager with
        // only subscriptions never queries in-app purchases.
        if (billingResult.responseCode == 0) {
            ArrayList inAppList = purchaseManager.inAppSkus;
            ParcelWriter.checkNotNull(inAppList);
            if (inAppList.size() > 0) {
                ProductListBuilder inAppBuilder = new ProductListBuilder((Object) null);
                ParcelWriter.checkNotNull(inAppList);
                inAppBuilder.setProducts(inAppList);
                TaskTarget taskTarget = new TaskTarget(inAppBuilder);
                BillingServiceClient billingServiceClient3 = purchaseManager.billingClient;
                ParcelWriter.checkNotNull(billingServiceClient3);
                // QueryCallback tag 1 is for in-app products and tag 2 is for subscriptions. The
                // manager's own queryCallback field uses 0.
                billingServiceClient3.queryPurchasesAsync(taskTarget, new QueryCallback(purchaseManager, 1));
            }
            ArrayList subsList = purchaseManager.subsSkus;
            ParcelWriter.checkNotNull(subsList);
            if (subsList.size() > 0) {
                ProductListBuilder subsBuilder = new ProductListBuilder((Object) null);
                ParcelWriter.checkNotNull(subsList);
                subsBuilder.setProducts(subsList);
                TaskTarget taskTarget2 = new TaskTarget(subsBuilder);
                ParcelWriter.checkNotNull(subsList);
                Iterator it2 = subsList.iterator();
                while (it2.hasNext()) {
                    KeyValue keyValue = (KeyValue) it2.next();
                    String key = keyValue.key;
                }
                BillingServiceClient billingServiceClient4 = purchaseManager.billingClient;
                ParcelWriter.checkNotNull(billingServiceClient4);
                billingServiceClient4.queryPurchasesAsync(taskTarget2, new QueryCallback(purchaseManager, 2));
            }

        }
    }
}
