/*
 * WeakHashMap is not synchronized, so callers on several threads must lock it themselves.
 */
package compat;

import java.util.WeakHashMap;

/**
 * View helpers; viewMap keeps per-view state without keeping the views alive.
 */
public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompat() {
    }
}
