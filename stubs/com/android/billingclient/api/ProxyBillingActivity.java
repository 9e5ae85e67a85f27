// Stand-in for the Play billing ProxyBillingActivity: started with the store's BUY_INTENT, it
// opens that purchase screen for a result and hands the result back to the app as the local
// purchases-updated broadcast (its extras: RESPONSE_CODE, and the purchase data and signature
// when one was bought), then finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    public static final String ACTION_LOCAL_PURCHASES_UPDATED = "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED";
    public static final int REQUEST_CODE_LAUNCH_PURCHASE_FLOW = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        if (buyIntent == null) {
            sendUpdate(6, "No BUY_INTENT to start.", null);
            finish();
            return;
        }
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE_LAUNCH_PURCHASE_FLOW, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            sendUpdate(6, "Unable to start the purchase flow.", null);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LAUNCH_PURCHASE_FLOW) {
            Bundle extras = data == null ? null : data.getExtras();
            int fallback = resultCode == RESULT_OK ? 6 : 1;
            sendUpdate(fallback, "", extras);
        }
        finish();
    }

    private void sendUpdate(int responseCode, String debugMessage, Bundle extras) {
        Intent update = new Intent(ACTION_LOCAL_PURCHASES_UPDATED);
        update.setPackage(getPackageName());
        if (extras != null) {
            update.putExtras(extras);
        }
        if (!update.hasExtra("RESPONSE_CODE")) {
            update.putExtra("RESPONSE_CODE", responseCode);
            update.putExtra("DEBUG_MESSAGE", debugMessage);
        }
        sendBroadcast(update);
    }
}
