/*
 * Marker binder interface adding nothing beyond IInterface.
 */
package app.connect;

import android.os.IInterface;

public interface ClientInterface extends IInterface {
}
