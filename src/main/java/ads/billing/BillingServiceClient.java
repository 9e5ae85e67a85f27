/*
 * Runs billing operations against a service connection and reports each outcome to a
 * caller-supplied listener. The constructor builds a request-info message from the version and
 * package name, registers an AdOverlayController and stores the listener. Each async operation
 * checks isReady and then a capability flag. A failed check is logged through updateRequest and
 * the listener is called at once on the calling thread. Otherwise a ServiceCallTask goes to
 * submitWithTimeout, which runs it on a thread pool created on first use and schedules a timeout
 * StateNotifier on a callback handler. state, service and serviceConnection are volatile, so
 * updates made on one thread are seen on others.
 */
package ads.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.emoji2.text.djznqxaaewuuign_2;

import com.google.android.gms.internal.measurement.ugrpspicdjfynnr_2;
import com.google.android.gms.internal.play_billing.bbfpiwefnqlvndt_2;
import com.google.android.gms.internal.play_billing.dqmmojkhpeuchye_2;
import com.google.android.gms.internal.play_billing.ibbstzpnkkontfe_2;
import com.google.android.gms.internal.play_billing.intrhqgtgrecicv_2;
import com.google.android.gms.internal.play_billing.kagyoqhihepyqur_2;
import com.google.android.gms.internal.play_billing.ldpikotwrbxxbdc_2;
import com.google.android.gms.internal.play_billing.pkkvtytbkkjhdft_2;
import com.google.android.gms.internal.play_billing.rosuiizyarbntbt_2;
import com.google.android.gms.internal.play_billing.vnwoieyauvvqcao_2;
import com.google.android.gms.internal.play_billing.vvueijtdsjroyae_2;

import billing.AnimationEndCallback;
import billing.ApiOperation;
import billing.BillingParams;
import billing.ConfigFlags;

import callbacks.ConsumeResponseListener;
import callbacks.PrebidDealData;
import app.billing.PurchaseCallback;
import config.Analytics;
import purchases.PurchaseUpdateListener;
import tasks.StateNotifier;
import threading.BillingThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingServiceClient {

    public volatile ApiOperation serviceConnection;

    /**
     * Connection state: isReady requires 2, and getStateResult treats 0 and 3 as disconnected and
     * any other value as a service error.
     */
    public volatile int state;

    public boolean subscriptionsSupported;

    public boolean extraParamsSupported;
    /**
     * Used to notify the callback asynchronously.
     */
    public final Handler handler;
    /**
     * Set to 0 in the constructor and stamped into every logged request by updateRequest and
     * notifyListener.
     */
    public int requestCode;

    public final String version;
    public final Context context;
    public final BillingParams listener;
    public final ugrpspicdjfynnr_2 requestBuilder;
    public final boolean disconnecting;
    public boolean billingFlowEnabled;

    public boolean offerTokensSupported;

    /**
     * Must be non-null for isReady to pass; BundleRequestTask reads it at call time to make its
     * service call.
     */
    public volatile bbfpiwefnqlvndt_2 service;

    public volatile AdOverlayController connectionManager;

    /**
     * Null until the first submitWithTimeout call creates it, so a client that never submits work
     * starts no threads.
     */
    public ExecutorService executor;

    public boolean pendingPurchasesSupported;
    public boolean pendingSubscriptionsSupported;
    /**
     * Gates consumeAsync; when false, consume reports CONSUME_NOT_SUPPORTED and logs code 27.
     */
    public boolean inAppSupported;

    /**
     * Gates queryPurchasesAsync; when false, the query reports QUERY_NOT_SUPPORTED and logs code
     * 20.
     */
    public boolean purchaseHistorySupported;
    public boolean packageNameSupported;
    public boolean alternativeBillingEnabled;

    public BillingServiceClient(BillingParams listener, Context context, PurchaseUpdateListener dealData) {
        this.state = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.requestCode = 0;
        // The version is resolved once by reflection and used both in the request info and in the
        // version field.
        String billingVersion = getVersionName();
        this.version = billingVersion;
        // The application context is kept rather than the caller's, so the client does not hold on
        // to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        // Request info is built in steps: new_ is called before const_ receives the version and
        // again before final_ receives the package name, and do_ produces the finished message.
        ldpikotwrbxxbdc_2 builder = rosuiizyarbntbt_2.throw_();
        builder.new_();
        rosuiizyarbntbt_2.const_((rosuiizyarbntbt_2) builder.private_, billingVersion);
        String packageName = this.context.getPackageName();
        builder.new_();
        rosuiizyarbntbt_2.final_((rosuiizyarbntbt_2) builder.private_, packageName);
        this.requestBuilder = new ugrpspicdjfynnr_2(this.context, (rosuiizyarbntbt_2) builder.do_());
        // A null dealData only triggers a loggability check; construction continues and
        // AdOverlayController receives the null.
        if (dealData == null) {
            int level = pkkvtytbkkjhdft_2.do_;
            Log.isLoggable("BillingClient", 5);
        }
        this.connectionManager = new AdOverlayController(this.context, dealData, this.requestBuilder);
        // The purchase updates that the billing screen broadcasts reach dealData through these
        // receivers.
        this.connectionManager.register(false);
        this.listener = listener;
        this.disconnecting = false;
        this.context.getPackageName();
    }

    /**
     * Reads the static VERSION_NAME field of Analytics by reflection; if the field is missing or
     * inaccessible the exception is caught and "7.0.0" is returned.
     */
    public static String getVersionName() {
        try {
            return (String) Analytics.class.getField("VERSION_NAME").get(null);
        } catch (Exception e) {
            return "7.0.0";
        }
    }

    /**
     * Updates the request
     */
    public final void updateRequest(vvueijtdsjroyae_2 eventDetails) {
        // Derives a builder from the current request info via class_(5) and merges the current
        // info into it when its package_ differs. It then stamps requestCode, stores the rebuilt
        // info back on the logger and passes eventDetails to interface_.
        ugrpspicdjfynnr_2 requestBuilder = this.requestBuilder;
        int reqId = this.requestCode;
        ugrpspicdjfynnr_2 logger = (ugrpspicdjfynnr_2) requestBuilder;
        logger.getClass();
        try {
            rosuiizyarbntbt_2 current = (rosuiizyarbntbt_2) logger.private_;
            ldpikotwrbxxbdc_2 builder = (ldpikotwrbxxbdc_2) current.class_(5);
            if (!builder.package_.equals(current)) {
                // try_ runs only when catch_ returns false, before case_ copies the current info
                // into the builder.
                if (!builder.private_.catch_()) {
                    builder.try_();
                }
                ldpikotwrbxxbdc_2.case_(builder.private_, current);
            }
            ldpikotwrbxxbdc_2 updated = (ibbstzpnkkontfe_2) builder;
            updated.new_();
            rosuiizyarbntbt_2.super_((rosuiizyarbntbt_2) updated.private_, reqId);
            logger.private_ = (rosuiizyarbntbt_2) updated.do_();
            logger.interface_(eventDetails);
        } catch (Throwable e) {
            int level = pkkvtytbkkjhdft_2.do_;
            Log.isLoggable("BillingLogger", 5);
        }
    }

    /**
     * 在主线程发送回调结果
     */
    public final void postResult(BillingResult billingResult) {
        // Thread.interrupted also clears the flag; an interrupted worker drops the result instead
        // of posting it.
        if (Thread.interrupted()) {
            return;
        }
        // A StateNotifier in mode 12 carries the result to the main-looper handler.
        StateNotifier notifier = new StateNotifier(this, billingResult, 12);
        this.handler.post(notifier);
    }

    /**
     * Sends the notification.
     */
    public final void notifyListener(dqmmojkhpeuchye_2 purchasesUpdatedNotification) {
        // Performs the same request-info rebuild as updateRequest but hands the notification to
        // protected_ instead of interface_. A change to how the info is stamped must be made in
        // both methods.
        ugrpspicdjfynnr_2 requestBuilder = this.requestBuilder;
        int reqId = this.requestCode;
        ugrpspicdjfynnr_2 logger = (ugrpspicdjfynnr_2) requestBuilder;
        logger.getClass();
        try {
            rosuiizyarbntbt_2 current = (rosuiizyarbntbt_2) logger.private_;
            ldpikotwrbxxbdc_2 builder = (ldpikotwrbxxbdc_2) current.class_(5);
            if (!builder.package_.equals(current)) {
                if (!builder.private_.catch_()) {
                    builder.try_();
                }
                ldpikotwrbxxbdc_2.case_(builder.private_, current);
            }
            ldpikotwrbxxbdc_2 updated = (ibbstzpnkkontfe_2) builder;
            updated.new_();
            rosuiizyarbntbt_2.super_((rosuiizyarbntbt_2) updated.private_, reqId);
            logger.private_ = (rosuiizyarbntbt_2) updated.do_();
            logger.protected_(purchasesUpdatedNotification);
        } catch (Throwable e) {
            int level = pkkvtytbkkjhdft_2.do_;
            Log.isLoggable("BillingLogger", 5);
        }
    }

    /**
     * Consume Asynchronously
     */
    public final void consumeAsync(djznqxaaewuuign_2 consumeParams, ConsumeResponseListener listener) {
        // Every failure path logs (code, 3, result) and then calls the listener synchronously on
        // the calling thread. The codes are 2 for not ready, 26 for an empty token, 27 for
        // unsupported and 25 for a failed submit.
        if (!isReady()) {
            BillingResult billingResult = AnimationEndCallback.SERVICE_DISCONNECTED;
            updateRequest(ConfigFlags.createOperation(2, 3, billingResult));
            listener.onConsumeResponse(billingResult);
            return;
        }

        String purchaseToken;
        // Both branches read private_, so the token is private_ whatever package_ holds.
        switch (consumeParams.package_) {
            default:
                purchaseToken = consumeParams.private_;
                break;
            case 1:
                purchaseToken = consumeParams.private_;
        }

        // TextUtils.isEmpty treats null and "" alike, so both report EMPTY_PURCHASE_TOKEN.
        if (TextUtils.isEmpty(purchaseToken)) {
            int level = pkkvtytbkkjhdft_2.do_;
            Log.isLoggable("BillingClient", 5);
            BillingResult billingResult2 = AnimationEndCallback.EMPTY_PURCHASE_TOKEN;
            updateRequest(ConfigFlags.createOperation(26, 3, billingResult2));
            listener.onConsumeResponse(billingResult2);
            return;
        }

        if (!this.inAppSupported) {
            BillingResult billingResult3 = AnimationEndCallback.CONSUME_NOT_SUPPORTED;
            updateRequest(ConfigFlags.createOperation(27, 3, billingResult3));
            listener.onConsumeResponse(billingResult3);
            return;
        }

        // Consumption runs as ServiceCallTask mode 4 with a 30000 ms timeout and StateNotifier
        // mode 13 as the timeout action. A null Future means submission threw.
        if (submitWithTimeout(new ServiceCallTask(this, consumeParams, listener, 4), 30000L, new StateNotifier(this, listener, 13), getCallbackHandler()) == null) {
            BillingResult state = getStateResult();
            updateRequest(ConfigFlags.createOperation(25, 3, state));
            listener.onConsumeResponse(state);
        }
    }

    public final BillingResult getStateResult() {
        // For example, state 1 yields SERVICE_ERROR, while 0 or 3 yields SERVICE_DISCONNECTED.
        return (this.state == 0 || this.state == 3) ? AnimationEndCallback.SERVICE_DISCONNECTED : AnimationEndCallback.SERVICE_ERROR;
    }

    /**
     * Queries the details of the products (the result reaches listener.onPurchasesResult).
     */
    public final void queryPurchasesAsync(TaskTarget taskTarget, PrebidDealData listener) {
        // Follows the same pattern as consumeAsync under operation 7; every failure hands the
        // listener a fresh empty ArrayList.
        if (!isReady()) {
            BillingResult billingResult = AnimationEndCallback.SERVICE_DISCONNECTED;
            updateRequest(ConfigFlags.createOperation(2, 7, billingResult));
            listener.onPurchasesResult(billingResult, new ArrayList<>());
            return;
        }

        if (!this.purchaseHistorySupported) {
            int level = pkkvtytbkkjhdft_2.do_;
            Log.isLoggable("BillingClient", 5);
            BillingResult billingResult2 = AnimationEndCallback.QUERY_NOT_SUPPORTED;
            updateRequest(ConfigFlags.createOperation(20, 7, billingResult2));
            listener.onPurchasesResult(billingResult2, new ArrayList<>());
            return;
        }

        // Runs ServiceCallTask mode 1 with StateNotifier mode 11 as the timeout action; a null
        // Future logs code 25 with the state-derived result.
        if (submitWithTimeout(new ServiceCallTask(this, taskTarget, listener, 1), 30000L, new StateNotifier(this, listener, 11), getCallbackHandler()) == null) {
            BillingResult state = getStateResult();
            updateRequest(ConfigFlags.createOperation(25, 7, state));
            listener.onPurchasesResult(state, new ArrayList<>());
        }
    }

    public final boolean isReady() {
        // 已连接，且服务与连接对象均已建立
        return this.state == 2 && this.service != null && this.serviceConnection != null;
    }

    /**
     * Queries the owned purchases of the params' product type.
     */
    public final void queryProductDetailsAsync(djznqxaaewuuign_2 queryInfo, PurchaseCallback listener) {
        // Each failing branch only sets billingResult and logs it under operation 9 with code 2,
        // 50 or 25. All of them then reach the single listener call at the end, and only a
        // successful submit returns early.
        String resultString = queryInfo.private_;
        BillingResult billingResult;
        if (!isReady()) {
            // case 1: 服务未就绪
            billingResult = AnimationEndCallback.SERVICE_DISCONNECTED;
            updateRequest(ConfigFlags.createOperation(2, 9, billingResult));
        } else {
            if (TextUtils.isEmpty(resultString)) {
                // case 2: 服务就绪，但参数为空
                int level = pkkvtytbkkjhdft_2.do_;
                Log.isLoggable("BillingClient", 5);
                billingResult = AnimationEndCallback.EMPTY_QUERY;
                updateRequest(ConfigFlags.createOperation(50, 9, billingResult));
            } else {
                // case 3: 服务就绪，提交异步查询任务
                if (submitWithTimeout(new ServiceCallTask(this, resultString, listener, 2), 30000L, new StateNotifier(this, listener, 10), getCallbackHandler()) != null) {
                    return;
                }
                // 执行失败
                billingResult = getStateResult();
                updateRequest(ConfigFlags.createOperation(25, 9, billingResult));
            }
        }
        intrhqgtgrecicv_2 defaultList = vnwoieyauvvqcao_2.private_;
        // Failures deliver kagyoqhihepyqur_2.strictfp_ as the list alongside the result.
        listener.handlePurchasesResult(billingResult, kagyoqhihepyqur_2.strictfp_);
    }


    /**
     * Returns the Future, or null when executor.submit throws, for example with a
     * RejectedExecutionException. Every caller treats null as a failed submission and reports
     * getStateResult.
     */
    public final Future submitWithTimeout(Callable task, long timeout, Runnable runnable, Handler handler) {
        if (this.executor == null) {
            int BillingThreadNum = pkkvtytbkkjhdft_2.do_;
            // The pool size comes from pkkvtytbkkjhdft_2.do_, and BillingThreadFactory creates its
            // threads.
            this.executor = Executors.newFixedThreadPool(BillingThreadNum, new BillingThreadFactory());
        }
        Future future;
        try {
            future = this.executor.submit(task);
        } catch (Exception e) {
            int level = pkkvtytbkkjhdft_2.do_;
            Log.isLoggable("BillingClient", 5);
            return null;
        }
        // 在超时时长的 95% 之后执行检查
        handler.postDelayed(new StateNotifier(future, runnable, 14), (long) (((double) timeout) * 0.95));
        return future;
    }

    /**
     * 获取请求回调的Handler
     */
    public final Handler getCallbackHandler() {
        // A caller on a thread without a Looper, such as an executor thread, gets the main-thread
        // handler. Otherwise a new Handler on the caller's own looper is created, so timeout
        // callbacks return to that thread.
        return Looper.myLooper() == null ? this.handler : new Handler(Looper.myLooper());
    }
}
