/*
 * Marker over IInterface with no methods of its own, used for binder-backed services.
 */
package app.ipc;

import android.os.IInterface;

public interface RemoteService extends IInterface {}
