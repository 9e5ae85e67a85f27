/*
 * Marker binder interface for objects that supply account information in service requests.
 */
package app.connect;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
