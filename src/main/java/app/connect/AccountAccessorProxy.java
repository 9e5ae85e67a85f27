/*
 * Wraps a remote binder as an AccountAccessor by passing the binder, descriptor string and number
 * to its base class.
 */
package app.connect;

import android.os.IBinder;

import com.google.android.gms.internal.ads.bybeoumbatflogw;

public final class AccountAccessorProxy extends bybeoumbatflogw implements AccountAccessor {
  public AccountAccessorProxy(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }
}
