/*
 * Reads the host's state and saved bundle through casts chosen by kind. It then calls for_, case_,
 * new_ and else_ as far as that state reaches, once per run.
 */
package app.tasks;

import android.os.Bundle;

import app.connection.LifecycleFragment;
import app.connection.LifecycleHost;
import app.connection.SupportLifecycleFragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Brings a callback added to a lifecycle fragment after its onCreate up to the fragment's
 * current state, in lifecycle order; kind 12 for a LifecycleFragment, 13 for a
 * SupportLifecycleFragment.
 */
public final class SessionCallback implements Runnable {
    public final LifecycleHost fragment;
    public final LifecycleCallback callback;
    public final String tag;
    public final int kind;

    public SessionCallback(LifecycleHost fragment, LifecycleCallback callback, String tag, int kind) {
        this.fragment = fragment;
        this.callback = callback;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 12 is treated as a SupportLifecycleFragment, so a host of another
        // type fails with ClassCastException.
        int state = kind == 12 ? ((LifecycleFragment) fragment).state : ((SupportLifecycleFragment) fragment).state;
        if (state > 0) {
            Bundle saved = kind == 12 ? ((LifecycleFragment) fragment).savedState : ((SupportLifecycleFragment) fragment).savedState;
            // The callback gets only its own sub-bundle stored under tag, or null when nothing was
            // saved.
            callback.for_(saved != null ? saved.getBundle(tag) : null);
        }
        // The steps accumulate: state 3 calls for_, case_ and new_ in that order, while state 0
        // calls nothing.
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
