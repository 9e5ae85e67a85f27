package app.tasks;

import android.os.Bundle;

import app.connection.SupportLifecycleFragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Brings a callback added to a lifecycle fragment after its onCreate up to the fragment's
 * current state, in lifecycle order (kind 13).
 */
public final class SessionCallback implements Runnable {
    public final SupportLifecycleFragment fragment;
    public final LifecycleCallback callback;
    public final String tag;
    public final int kind;

    public SessionCallback(SupportLifecycleFragment fragment, LifecycleCallback callback, String tag, int kind) {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int state = fragment.state;
        if (state > 0) {
            Bundle saved = fragment.savedState;
            callback.for_(saved != null ? saved.getBundle(tag) : null);
        }
        if (state >= 2) {
            callback.case_();
        }
        if (state >= 3) {
            callback.new_();
        }
        if (state >= 4) {
            callback.else_();
        }
    }
}
