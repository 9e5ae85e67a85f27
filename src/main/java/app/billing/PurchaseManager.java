/*
 * Holds the billing state that PurchaseCallback, PurchaseQueryHandler and QueryCallback read and
 * write: the configured in-app and subscription product lists, the verified product keys, the
 * purchased subscription items and the loaded and purchasesVerified flags. showSuccessDialog
 * builds a non-cancelable, transparent dialog from the purchase-success layout over the current
 * activity, plays its animation and shows it unless the activity is finishing. savePurchase stores
 * the encrypted purchase JSON under "riksha" and, when a connection is available, sends it for
 * server validation. setActivity must be called before showSuccessDialog, and billingClient and
 * both product lists must be set before the query handler runs.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.Purchase;
import com.facebook.internal.xskrxukxbuakafk_2;
import com.google.android.gms.internal.ads.fylcjkwlqqergec;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.SplashActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.billing.BillingServiceClient;

import analytics.Analytics;

import app.json.ParcelWriter;

import app.databinding.SplashBinding;

import app.network.ApiCallback;
import app.network.PurchaseApi;
import app.network.SecureApiClient;

public final class PurchaseManager {
    public static PurchaseManager instance;
    public final HashMap skuCache = new HashMap();
    public final HashMap purchaseCache = new HashMap();
    public Activity activity;
    public Dialog dialog;
    public boolean loaded, purchasesVerified;
    public BillingServiceClient billingClient;
    public int flags;
    public String message = "";
    public List skuDetails;
    public List pendingPurchases;
    public SplashBinding binding;
    /**
     * Holds KeyValue entries whose key is a product id. It must be non-null before a successful
     * billing setup, because the query code null-checks it.
     */
    public ArrayList inAppSkus;
    public ArrayList subsSkus;
    /**
     * Rebuilt by subscription results, with at most one item replaced per product key on each
     * match.
     */
    public final ArrayList purchasedItems = new ArrayList();
    /**
     * Despite the name, this holds product keys of completed in-app purchases, and can contain
     * duplicates.
     */
    public final ArrayList verifiedTokens = new ArrayList();
    public final QueryCallback queryCallback = new QueryCallback(this, 0);
    public final PurchaseQueryHandler queryHandler = new PurchaseQueryHandler(this);

    public final void setActivity(Activity activityLocal) {
        this.activity = activityLocal;
    }

    public final void showSuccessDialog() {
        Activity activity = this.activity;
        Activity activityLocal = activity;
        ParcelWriter.checkNotNull(activityLocal);
        // Each call creates a new Dialog and overwrites this field.
        dialog = new Dialog(activityLocal, android.R.style.Theme_Material_Dialog_Alert);
        ParcelWriter.checkNotNull(activityLocal);
        LayoutInflater inflaterFrom = LayoutInflater.from(activityLocal);
        int i = SplashBinding.initFlag;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        boolean bindingFlag = ViewDataBinding.this_;
        SplashBinding binding = (SplashBinding) DataBindingUtil.if_(inflaterFrom, R.layout.dialog_pur_success, null);
        this.binding = binding;
        ParcelWriter.checkNotNull(dialog);
        ViewDataBinding rootBinding = binding;
        ParcelWriter.checkNotNull(rootBinding);
        dialog.setContentView(rootBinding.mRoot);
        ParcelWriter.checkNotNull(dialog);
        if (dialog.getWindow() != null) {
            ParcelWriter.checkNotNull(dialog);
            Window window = dialog.getWindow();
            ParcelWriter.checkNotNull(window);
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        ParcelWriter.checkNotNull(dialog);
        // With both of these off, the user can dismiss the dialog only through the click listener
        // on titleView.
        dialog.setCancelable(false);
        ParcelWriter.checkNotNull(dialog);
        dialog.setCanceledOnTouchOutside(false);

        SplashBinding bindingCurrent = binding;
        ParcelWriter.checkNotNull(bindingCurrent);
        xskrxukxbuakafk_2 clickListener = new xskrxukxbuakafk_2(9, this);
        bindingCurrent.titleView.setOnClickListener(clickListener);

        ParcelWriter.checkNotNull(activity);
        Activity activityLocal2 = activity;
        // When the activity is finishing, the dialog is built but never shown, which avoids
        // showing a window against a closing activity.
        if (!activityLocal2.isFinishing()) {
            ParcelWriter.checkNotNull(dialog);
            if (dialog.getWindow() != null) {
                ParcelWriter.checkNotNull(dialog);
                Window window2 = dialog.getWindow();
                ParcelWriter.checkNotNull(window2);
                // Keep the dialog non-focusable while it is shown so the system UI flags are not reset
                window2.setFlags(8, 8);
            }
            SplashBinding bindingForAnim = binding;
            ParcelWriter.checkNotNull(bindingForAnim);
            bindingForAnim.splashAnimation.animate();
            ParcelWriter.checkNotNull(bindingForAnim);
            bindingForAnim.splashAnimation.playAnimation();

            ParcelWriter.checkNotNull(dialog);
            dialog.show();
            ParcelWriter.checkNotNull(dialog);
            Window window3 = dialog.getWindow();
            ParcelWriter.checkNotNull(window3);
            View decorView = window3.getDecorView();
            ParcelWriter.checkNotNull(activityLocal2);
            // Copies the activity's system UI visibility onto the dialog so that its fullscreen or
            // immersive state matches. This must happen after show(), while the dialog is still
            // non-focusable.
            decorView.setSystemUiVisibility(activityLocal2.getWindow().getDecorView().getSystemUiVisibility());
            ParcelWriter.checkNotNull(dialog);
            Window window4 = dialog.getWindow();
            ParcelWriter.checkNotNull(window4);
            // Clears the non-focusable flag so that the dialog can take touches and focus once the
            // UI flags are copied.
            window4.clearFlags(8);
        }
    }

    public final void savePurchase(Purchase purchase) {
        InstaApplication appLocal = InstaApplication.instance;

        String purchaseJson = purchase.do_;
        // The same purchase JSON is encrypted here for local storage and again below for the
        // request body.
        String encryptedPurchase = SecureApiClient.encrypt(purchaseJson);
        ParcelWriter.checkNotNullExpressionValue(encryptedPurchase, "encryptPurchaseApp(...)");

        SharedPreferences.Editor editor = InstaApplication.prefsEditor;
        ParcelWriter.checkNotNull(editor);
        // commit writes synchronously, so the value is stored before the network request is
        // attempted.
        editor.putString("riksha", encryptedPurchase).commit();

        appLocal = InstaApplication.instance;
        PurchaseApi apiClient = SecureApiClient.getApi(appLocal);
        fylcjkwlqqergec resultCallback = new fylcjkwlqqergec(1, this);
        try {
            if (Analytics.isConnected(appLocal)) {
                JsonObject jsonObject = new JsonObject();
                String encryptedJson = SecureApiClient.encrypt(purchaseJson);
                // A null encryption result is sent as JSON null under "data" rather than being
                // left out.
                JsonElement paramsJson = (encryptedJson == null) ? JsonNull.INSTANCE : new JsonPrimitive(encryptedJson);
                jsonObject.add("data", paramsJson);
                // The response is handled asynchronously by ApiCallback, which wraps
                // resultCallback bound to this manager.
                apiClient.validatePurchase(jsonObject).enqueue(new ApiCallback(resultCallback, 0));
            } else {
                switch (1) {
                    case 0:
                        {
                            SplashActivity splashActivity = (SplashActivity) (Object) this;
                            Handler handler = SplashActivity.splashHandler;
                            splashActivity.startMainFlow();
                            break;
                        }
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed. The preference written above stays in place
            // even if validation could not be started.
            e.printStackTrace();
        }
    }
}
