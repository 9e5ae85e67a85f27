/*
 * Accessibility node provider that answers the platform by asking a NodeProviderHost: node
 * creation and focus lookups unwrap the NodeInfoHolder the host returns, actions go straight to
 * the host, and text search returns nothing.
 */
package compat.platform;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import app.broadcast.NodeProviderHost;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    /**
     * Set once in the constructor; every override reads it.
     */
    public final NodeProviderHost host;

    public NodeProviderAdapter(NodeProviderHost host) {
        this.host = host;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null holder from the host means no node for that virtual view id, and null is returned
        // to the platform.
        NodeInfoHolder holder = host.getNode(virtualViewId);
        if (holder != null) {
            return holder.info;
        } else {
            return null;
        }
    }

    // Searching nodes by text is not supported.
    @Override
    public List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Dereferences the host, so a null host still throws before null is returned.
        host.getClass();
        return null;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focusType) {
        // No holder from the host means no focused node of that type.
        NodeInfoHolder holder = host.findFocusNode(focusType);
        if (holder != null) {
            return holder.info;
        } else {
            return null;
        }
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The host's boolean tells the platform whether the action was handled.
        return host.performNodeAction(virtualViewId, action, arguments);
    }
}
