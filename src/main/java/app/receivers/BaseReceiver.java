/*
 * Shares one static SparseArray and an int counter, starting at 1, across all subclasses.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final SparseArray receivers = new SparseArray();
    public static int counter = 1;
}
