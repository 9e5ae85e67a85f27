/*
 * Covers the upgrade screen, purchase checking and the pro screen under Robolectric. setUp starts
 * TestServers and resets InAppBillingService, and tearDown does both again and clears the product
 * list held by the shared ConfigStore manager, so no test inherits products or servers from
 * another. Without products the buy button starts nothing. Once PRODUCT is loaded the cards show
 * prices derived from it, and buying runs through ProxyBillingActivity, after which the purchase
 * is stored encrypted under "riksha" and sent for validation. A stored purchase is validated at
 * the next splash start, and AdsHelper.isProUser becomes true when the server answers with the
 * product's name encrypted under the current key; the other answers tried leave it false.
 */
package insta.filter.instafilter;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.InAppBillingService;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.config.AdsHelper;
import app.billing.PurchaseManager;
import app.network.SecureApiClient;
import config.ConfigStore;
import insta.filter.instafilter.activities.DashboardActivity;
import insta.filter.instafilter.activities.ProActiveActivity;
import insta.filter.instafilter.activities.SplashActivity;
import insta.filter.instafilter.activities.UpgradeProActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The upgrade screen (plans, buy, restore, terms, close), the purchase check, and the pro screen. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {
    /**
     * Plans in the JSON shape the billing library parses: priceAmountMicros is the price times a
     * million, so 29990000 is 29.99, and billingPeriod is an ISO 8601 duration (P1Y one year, P1M
     * one month).
     */
    private static final String YEARLY_PLAN = "{\"basePlanId\":\"basic-subscription-base-plan-yearly\",\"offerIdToken\":\"year-token\","
            + "\"pricingPhases\":[{\"formattedPrice\":\"$29.99\",\"priceAmountMicros\":29990000,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1Y\"}]}";
    private static final String MONTHLY_PLAN = "{\"basePlanId\":\"basic-subscription-base-plan-monthly\",\"offerIdToken\":\"month-token\","
            + "\"pricingPhases\":[{\"formattedPrice\":\"$4.99\",\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"P1M\"}]}";
    /**
     * One subscription product carrying both plans; setProductForTest hands it to the billing
     * service.
     */
    private static final String PRODUCT = "{\"productId\":\"basic_subscriptions_filter\",\"type\":\"subs\",\"subscriptionOfferDetails\":["
            + YEARLY_PLAN + "," + MONTHLY_PLAN + "]}";
    /**
     * The purchase JSON that the purchase screen returns. The stored and sent values are compared
     * with it exactly, so changing it changes what is encrypted and validated.
     */
    private static final String PURCHASE = "{\"orderId\":\"GPA.0000-0000\",\"packageName\":\"insta.filter.instafilter\",\"productId\":\"basic_subscriptions_filter\","
            + "\"purchaseTime\":1700000000000,\"purchaseToken\":\"token-1\"}";

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        InAppBillingService.resetForTest();
        // As in a fresh process: no earlier buy tap, and the taps' debounce (a second) has passed.
        InstaApplication.launchTime = 0;
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() {
        TestServers.stop();
        InAppBillingService.resetForTest();
        // The manager outlives the test's application: drop the products this class had it load.
        ConfigStore.getInstance().skuDetails = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. The condition is checked once more after the
        // loop, so a timeout fails as an assertion instead of passing quietly.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Intent click(Activity activity, View view) {
        view.performClick();
        idle();
        // Returns the intent the click started, or null when it started none, which several tests
        // assert.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void addBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Makes a VIEW intent for the subscriptions page resolve to an app; until this is called,
        // the package manager finds none for that intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")), browser);
    }

    /** The texts a user sees in the view: those of its shown text views, in order. */
    private static String shownText(View view) {
        // Hidden views contribute nothing, GONE and INVISIBLE alike, and a hidden group hides its
        // whole subtree.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Each text ends in "|", so an empty but visible text still shows as "||", as in the
        // yearly card's expected string.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static int drawableOf(android.graphics.drawable.Drawable drawable) {
        // The resource id the drawable was created from, which lets the tests compare selection
        // state by resource instead of by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void withoutProductsThePricesStayAndBuyStartsNothing() {
        UpgradeProActivity upgrade = Robolectric.buildActivity(UpgradeProActivity.class).setup().get();
        // The billing stand-in offers no product: the per-month price keeps the layout's text.
        assertEquals("Per month", upgrade.binding.yearlyPerMonthText.getText().toString());
        // Here privacyButton is the buy control: with no product it starts no activity.
        assertNull(click(upgrade, upgrade.binding.privacyButton));
        // termsText opens a VIEW intent on the policy page, and continueButton finishes the
        // screen.
        Intent terms = click(upgrade, upgrade.binding.termsText);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://developer.example/privacy.html", terms.getDataString());
        assertFalse(upgrade.isFinishing());
        upgrade.binding.continueButton.performClick();
        assertTrue(upgrade.isFinishing());
    }

    @Test
    public void cardsSelectAPlan() {
        UpgradeProActivity upgrade = Robolectric.buildActivity(UpgradeProActivity.class).setup().get();
        upgrade.binding.monthlyCard.performClick();
        // The monthly card marks setReturnText selected and rings itself; clicking the yearly card
        // swaps both back.
        assertEquals(R.drawable.pro_select, drawableOf(upgrade.binding.setReturnText.getDrawable()));
        assertEquals(R.drawable.pro_unselect, drawableOf(upgrade.binding.setStaticText.getDrawable()));
        assertEquals(R.drawable.action_bg_ring, drawableOf(upgrade.binding.monthlyCard.getBackground()));
        assertEquals(R.drawable.bg_ring_18px, drawableOf(upgrade.binding.yearlyCard.getBackground()));
        upgrade.binding.yearlyCard.performClick();
        assertEquals(R.drawable.pro_unselect, drawableOf(upgrade.binding.setReturnText.getDrawable()));
        assertEquals(R.drawable.pro_select, drawableOf(upgrade.binding.setStaticText.getDrawable()));
        assertEquals(R.drawable.action_bg_ring, drawableOf(upgrade.binding.yearlyCard.getBackground()));
    }

    @Test
    public void restoreOpensTheSubscriptionsPageOrSaysThereIsNoStore() {
        UpgradeProActivity upgrade = Robolectric.buildActivity(UpgradeProActivity.class).setup().get();
        // With no app for the subscriptions page, the tap starts nothing and shows the
        // play_store_app_not_found toast.
        assertNull(click(upgrade, upgrade.binding.restoreText));
        assertEquals(upgrade.getString(R.string.play_store_app_not_found), ShadowToast.getTextOfLatestToast());
        addBrowser();
        Intent page = click(upgrade, upgrade.binding.restoreText);
        assertEquals("https://play.google.com/store/account/subscriptions", page.getDataString());
    }

    @Test
    public void boughtPurchaseIsStoredEncryptedRefusedAndTheUserStaysNotPro() throws Exception {
        // The splash activates the remote config: the key and the validation server's address.
        TestServers.awaitNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
        InAppBillingService.setProductForTest(PRODUCT);
        PurchaseManager manager = ConfigStore.getInstance();
        Application app = RuntimeEnvironment.getApplication();
        // Connecting the billing client's service by hand, with an InAppBillingService on the app,
        // makes it query products; these fill manager.skuDetails asynchronously, hence the await.
        manager.billingClient.serviceConnection.onServiceConnected(
                new ComponentName("com.android.vending", InAppBillingService.class.getName()), new InAppBillingService(app));
        await(() -> manager.skuDetails != null && !manager.skuDetails.isEmpty());

        UpgradeProActivity upgrade = Robolectric.buildActivity(UpgradeProActivity.class).setup().get();
        // Priced from the product: $29.99 a year is $2.50 a month. Each card shows its own plan.
        assertEquals("$2.50/" + upgrade.getString(R.string.month), upgrade.binding.yearlyPerMonthText.getText().toString());
        // "Save 49%" matches 1 - 29.99 / (12 x 4.99) = 1 - 29.99 / 59.88 ≈ 0.499, taken down to a
        // whole percent; $2.50 is 29.99 / 12 ≈ 2.499 rounded to cents.
        assertEquals("Monthly offer|per month|1 Month/$4.99|Save 49%|", shownText(upgrade.binding.monthlyCard));
        assertEquals("Yearly offer|$29.99|$29.99||per year|1 Year|$2.50/month|per year|", shownText(upgrade.binding.yearlyCard));
        Intent flow = click(upgrade, upgrade.binding.privacyButton);
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // BUY_INTENT carries the pending intent that the store's purchase screen would be launched
        // from.
        assertNotNull(flow.getParcelableExtra("BUY_INTENT"));
        ProxyBillingActivity billing = Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup().get();
        // The store's purchase screen answers with the purchase.
        Intent bought = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", PURCHASE).putExtra("INAPP_DATA_SIGNATURE", "signature");
        // Answers the proxy's intent-sender launch under its own request code, as the store does
        // after a purchase; a RESPONSE_CODE of 0 is the billing library's OK.
        shadowOf(billing).callOnActivityResult(shadowOf(billing).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, bought);

        // Validation is posted in the background; exactly one received body means exactly one
        // validation request.
        await(() -> TestServers.validation.receivedBodies.size() == 1);
        String stored = InstaApplication.preferences.getString("riksha", "");
        // The preference holds SecureApiClient's encryption of the purchase, not the plain JSON;
        // it decrypts back to PURCHASE, and the same ciphertext is the request's data field.
        assertNotEquals(PURCHASE, stored);
        assertEquals(PURCHASE, SecureApiClient.decrypt(stored));
        assertEquals(stored, JsonParser.parseString(TestServers.validation.receivedBodies.get(0)).getAsJsonObject().get("data").getAsString());
        // The validation server refuses it: the pro check stays false.
        Thread.sleep(300);
        idle();
        assertFalse(AdsHelper.isProUser());
    }

    /**
     * A first start activates the key; the purchase is then stored as the app stores it, and a
     * returning user's start reaches the home screen.
     */
    private static String startAgainWithAStoredPurchase() throws Exception {
        TestServers.awaitNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Encrypted only after the first start, since encrypt uses the key that start activated.
        String stored = SecureApiClient.encrypt(PURCHASE);
        InstaApplication.preferences.edit().putString("riksha", stored)
                .putBoolean("FirstTimeLaungage", true).putBoolean("Introduce", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(DashboardActivity.class.getName(), TestServers.awaitNextActivity(splash).getComponent().getClassName());
        return stored;
    }

    @Test
    public void aStoredPurchaseIsValidatedAtStartAndARefusalGoesOnNotPro() throws Exception {
        String stored = startAgainWithAStoredPurchase();
        // Only the start with a stored purchase asked the validation server, which refused it.
        assertEquals(1, TestServers.validation.receivedBodies.size());
        assertEquals(stored, JsonParser.parseString(TestServers.validation.receivedBodies.get(0)).getAsJsonObject().get("data").getAsString());
        assertFalse(AdsHelper.isProUser());
    }

    @Test
    public void aConfirmedStoredPurchaseMakesTheUserProAndNoOtherAnswerDoes() throws Exception {
        // A validation server of this test's own confirms every purchase with its product's name.
        HttpServer confirming = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        confirming.createContext("/", exchange -> {
            // Every request is answered 200 with a data field holding the product's name encrypted
            // under the current key, the answer that makes the user pro.
            byte[] body = ("{\"data\":\"" + SecureApiClient.encrypt("{\"name\":\"basic_subscriptions_filter\"}") + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        confirming.start();
        try {
            // The map sets P_API_URL to this server's address, which the start below uses for
            // validation; the finally stops the server even when that start fails.
            TestServers.start(Map.of("P_API_URL", "http://127.0.0.1:" + confirming.getAddress().getPort() + "/"));
            startAgainWithAStoredPurchase();
        } finally {
            confirming.stop(0);
        }
        assertTrue(AdsHelper.isProUser());
        // Stored answers that are not a name under the current key: plain "tt", the failure value,
        // and the product's name encrypted under another key.
        for (String answer : new String[] {"tt", SecureApiClient.encrypt("tt"), "4YM7Z8+ArOS0tvFd7l/USDRI3jgfEDEKHBHYlv5uGcs="}) {
            // Each answer is saved as the stored validation result and must read as not pro; the
            // message argument names the answer that failed.
            AdsHelper.saveValue(answer);
            assertFalse(answer, AdsHelper.isProUser());
        }
    }

    @Test
    public void proScreenBackAndPrivacyLink() {
        ProActiveActivity pro = Robolectric.buildActivity(ProActiveActivity.class).setup().get();
        // labelView opens the privacy page and iconView finishes the screen.
        Intent privacy = click(pro, pro.binding.labelView);
        assertEquals("https://apps.example/privacy.html", privacy.getDataString());
        pro.binding.iconView.performClick();
        assertTrue(pro.isFinishing());
    }
}
