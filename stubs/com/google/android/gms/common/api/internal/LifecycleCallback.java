// Stand-in for the Play services LifecycleCallback: a callback that a lifecycle fragment calls as
// its host activity moves: for_ created (with its saved state), case_ started, new_ resumed,
// try_ saving state, else_ stopped, onActivityResult a result.
package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

import app.connection.LifecycleHost;

public abstract class LifecycleCallback {
    public final LifecycleHost host;

    protected LifecycleCallback(LifecycleHost host) {
        this.host = host;
    }

    public void for_(Bundle savedState) {
    }

    public void case_() {
    }

    public void new_() {
    }

    public void try_(Bundle outState) {
    }

    public void else_() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
