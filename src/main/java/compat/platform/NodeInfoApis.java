/*
 * Stateless static pass-throughs to AccessibilityNodeInfo, each reading or writing one node
 * property: container title, data sensitivity, minimum gap between content changes, bounds in
 * window, queries from the app process and the initial focus request, plus the scroll-in-direction
 * action constant. Callers pass the node on every call, and paired getters and setters act on the
 * same property.
 */
package compat.platform;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class NodeInfoApis {
    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    public static void setContainerTitle(AccessibilityNodeInfo info, CharSequence containerTitle) {
        info.setContainerTitle(containerTitle);
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    public static void setDataSensitive(AccessibilityNodeInfo info, boolean accessibilityDataSensitive) {
        info.setAccessibilityDataSensitive(accessibilityDataSensitive);
    }

    public static long getContentChangeMinDuration(AccessibilityNodeInfo info) {
        // The platform keeps a Duration; it is returned as whole milliseconds, truncated, so a gap
        // of 1.5 s yields 1500.
        return info.getMinDurationBetweenContentChanges().toMillis();
    }

    public static void setMinContentChangeDuration(AccessibilityNodeInfo info, long millis) {
        // Inverse of getContentChangeMinDuration: setting 250 and reading it back gives 250.
        info.setMinDurationBetweenContentChanges(Duration.ofMillis(millis));
    }

    public static void getWindowBounds(AccessibilityNodeInfo info, Rect outBounds) {
        // Fills the caller's Rect in place instead of returning a new one.
        info.getBoundsInWindow(outBounds);
    }

    public static void setWindowBounds(AccessibilityNodeInfo info, Rect bounds) {
        info.setBoundsInWindow(bounds);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        // Returns the shared platform action constant, not a new action.
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void setQueryFromAppEnabled(AccessibilityNodeInfo info, View view, boolean enable) {
        info.setQueryFromAppProcessEnabled(view, enable);
    }

    public static void setRequestInitialFocus(AccessibilityNodeInfo info, boolean enable) {
        info.setRequestInitialAccessibilityFocus(enable);
    }

    public static boolean hasRequestInitialFocus(AccessibilityNodeInfo info) {
        return info.hasRequestInitialAccessibilityFocus();
    }
}
