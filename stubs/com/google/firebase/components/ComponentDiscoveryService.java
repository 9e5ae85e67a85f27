// Stand-in for the Firebase ComponentDiscoveryService: the service whose manifest entry lists the
// Firebase components; it never runs.
package com.google.firebase.components;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class ComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
