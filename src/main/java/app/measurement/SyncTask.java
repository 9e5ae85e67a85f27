/*
 * Runs one lookup chosen by taskType and hands its result to a waiting thread through the shared
 * AtomicReference. Types 1 to 4 read a string, boolean, long or int setting keyed by the client's
 * settings name. Any other nonzero type reads a general value. Each of these sets the reference
 * and calls notify while holding its monitor. Type 0 instead posts an event-bundle request to the
 * AppContext and passes the same reference along with it.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncTask implements Runnable {
    /**
     * Callers wait on this object's monitor. notify sits in a finally block, so it wakes them even
     * when the lookup throws, in which case the reference keeps its earlier value.
     */
    public final AtomicReference result;
    public final int taskType;
    public final ScreenReporter client;

    public SyncTask(ScreenReporter client, AtomicReference result, int taskType) {
        super();
        this.taskType = taskType;
        this.client = client;
        this.result = result;
    }

    private void fetchStringValue() {
        synchronized (this.result) {
            try {
                AtomicReference ref = this.result;
                BidiInterfaceCache cache = client.getInterfaceCache();
                String key = this.client.getSettings().getName();
                cache.getClass();
                ref.set(cache.getStringValue(key, Flags.STRING_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }

    private void fetchLongValue() {
        synchronized (this.result) {
            try {
                this.result.set(this.client.getInterfaceCache().getLongValue(this.client.getSettings().getName(), Flags.LONG_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }

    private void fetchBooleanValue() {
        synchronized (this.result) {
            try {
                AtomicReference ref = this.result;
                BidiInterfaceCache cache = client.getInterfaceCache();
                String key = this.client.getSettings().getName();
                cache.getClass();
                ref.set(cache.getBooleanValue(key, Flags.BOOLEAN_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }

    private void fetchIntValue() {
        synchronized (this.result) {
            try {
                this.result.set(this.client.getInterfaceCache().getIntValue(this.client.getSettings().getName(), Flags.INT_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        // Java matches numbered cases before default regardless of their order. So default covers
        // 5 and above as well as negatives, for example 7 reads the general value. Case 4 has no
        // body and falls out of the switch into fetchIntValue.
        switch (this.taskType) {
            case 0: {
                this.requestEventBundle();
                return;
            }
            default: {
                synchronized (this.result) {
                    try {
                        this.result.set(this.client.getInterfaceCache().getValue(this.client.getSettings().getName(), Flags.VALUE_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 3: {
                this.fetchLongValue();
                return;
            }
            case 2: {
                this.fetchBooleanValue();
                return;
            }
            case 1: {
                this.fetchStringValue();
                return;
            }
            case 4:
        }
        this.fetchIntValue();
    }

    private void requestEventBundle() {
        AtomicReference ref = this.result;
        ScreenReporter reporter = this.client;
        // A missing stored bundle is replaced by an empty one, so the posted task always receives
        // a non-null bundle.
        Bundle stored = reporter.getEventStore().bundleStore.getBundle();
        AppContext appContext = reporter.getAppContext();
        Bundle bundle = stored == null ? new Bundle() : stored;
        appContext.refreshState();
        appContext.resetState();
        ConditionalProperty eventRequest = appContext.createEventRequest(false);
        // This path neither sets nor notifies the reference itself; it only passes it on to the
        // posted jlwbfjkrniqdtxy_2.
        appContext.post(new androidx.appcompat.view.menu.jlwbfjkrniqdtxy_2(appContext, (AtomicReference)ref, eventRequest, bundle, 4));
    }
}
