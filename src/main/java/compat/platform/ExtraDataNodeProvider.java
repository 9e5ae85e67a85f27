/*
 * Node provider that keeps every lookup and action from NodeProviderAdapter and overrides
 * extra-data requests to add nothing to the node info.
 */
package compat.platform;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.broadcast.NodeProviderHost;

public final class ExtraDataNodeProvider extends NodeProviderAdapter {
    public ExtraDataNodeProvider(NodeProviderHost host) {
        super(host);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(
            int virtualViewId,
            AccessibilityNodeInfo info,
            String extraDataKey,
            Bundle arguments) {
        // This only dereferences the host, so a null host throws.
        host.getClass();
    }
}
