/*
 * Runnable with one switch on kind. target and payload are cast to whatever that kind needs, so a
 * wrong pairing fails with ClassCastException only when it runs. The timeout kinds first record
 * the timed-out operation with the billing client and then report
 * AnimationEndCallback.SERVICE_TIMEOUT to the listener, so the two always stay in step. Any
 * unlisted kind falls through to the future-cancel branch.
 */
package tasks;

import ads.billing.BillingResult;
import ads.billing.BillingServiceClient;

import app.billing.PurchaseCallback;

import billing.AnimationEndCallback;
import billing.ConfigFlags;

import callbacks.ConsumeResponseListener;
import callbacks.PrebidDealData;

import constraints.tracker.ConstraintTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import listener.ConstraintListener;

import purchases.PurchaseUpdateListener;

/**
 * A posted notification; kind picks what it does. 7: tell constraint listeners (payload) the
 * tracker's (target) state. 10, 11, 13: report a timed-out purchases query, product details
 * query or consume of the billing client (target) to its listener (payload). 12: report a
 * billing result (payload) to the client's purchases listener. 14: cancel a billing call (target
 * future) still running and run its timeout action (payload, may be null).
 */
public final class StateNotifier implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public StateNotifier(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * Same fields with kind and payload in the other order, so either argument order builds an
     * equal notifier.
     */
    public StateNotifier(Object target, int kind, Object payload) {
        this(target, payload, kind);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                ConstraintTracker tracker = (ConstraintTracker) target;
                // payload must be a List of ConstraintListener. tracker.state is read again for
                // each listener.
                for (Object listener : (List) payload) {
                    ((ConstraintListener) listener).onConstraintChanged(tracker.state);
                }
                return;
            }
            case 10: {
                // The listener gets the timeout result and a new empty list rather than null.
                BillingResult timeout = AnimationEndCallback.SERVICE_TIMEOUT;
                ((BillingServiceClient) target).updateRequest(ConfigFlags.createOperation(24, 9, timeout));
                ((PurchaseCallback) payload).handlePurchasesResult(timeout, new ArrayList());
                return;
            }
            case 11: {
                BillingResult timeout = AnimationEndCallback.SERVICE_TIMEOUT;
                ((BillingServiceClient) target).updateRequest(ConfigFlags.createOperation(24, 7, timeout));
                ((PrebidDealData) payload).onPurchasesResult(timeout, new ArrayList());
                return;
            }
            case 12: {
                BillingServiceClient client = (BillingServiceClient) target;
                ((PurchaseUpdateListener) client.connectionManager.bridge).onPurchasesUpdated((BillingResult) payload, null);
                return;
            }
            case 13: {
                BillingResult timeout = AnimationEndCallback.SERVICE_TIMEOUT;
                ((BillingServiceClient) target).updateRequest(ConfigFlags.createOperation(24, 3, timeout));
                ((ConsumeResponseListener) payload).onConsumeResponse(timeout);
                return;
            }
            // Handles kind 14 and every other unlisted kind, so target must be a Future here.
            default: {
                Future future = (Future) target;
                if (!future.isDone() && !future.isCancelled()) {
                    // cancel(true) interrupts the worker. The timeout action runs only when this
                    // call cancelled a future that was still running, so a call that finished in
                    // time never triggers it.
                    future.cancel(true);
                    if (payload != null) {
                        ((Runnable) payload).run();
                    }
                }
            }
        }
    }
}
