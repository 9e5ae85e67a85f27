/*
 * A parcelable description of a service request. It carries the protocol version, client and API
 * versions, caller package, account data, scopes, extras, optional and required features, and
 * flags. The constructor replaces null scopes, extras and feature arrays with shared empty arrays
 * or a new Bundle. For versions below 2 it resolves the account itself with a binder call to the
 * account accessor. Writing is delegated to ParcelableCreator, and CREATOR uses selector 8.
 */
package app.connect;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;
import app.cert.Feature;
import app.creator.ParcelableCreator;
import parcel.SimpleParcelable;
import parcelio.ParcelHelper;

public final class ServiceRequest extends SimpleParcelable {
  public static final Parcelable.Creator<ServiceRequest> CREATOR;
  public static final Scope[] EMPTY_SCOPES;
  public static final Feature[] EMPTY_FEATURES;
  public final int version;
  public String packageName;
  public IBinder accountAccessorBinder;
  public Scope[] scopes;
  public Bundle extras;
  public Account account;
  public Feature[] optionalFeatures;
  public Feature[] requiredFeatures;
  public final boolean requireAccount;
  public final int requestFlags;
  public boolean useCallerIdentity;
  public final String callingPackage;
  public final int minApkVersion;
  public final int apiVersion;

  public ServiceRequest(int version, int minApkVersion, int apiVersion, String packageName, IBinder accountAccessorBinder, Scope[] scopes, Bundle extras, Account account, Feature[] optionalFeatures, Feature[] requiredFeatures, boolean requireAccount, int requestFlags, boolean useCallerIdentity, String callingPackage) {
    this.version = version;
    this.minApkVersion = minApkVersion;
    this.apiVersion = apiVersion;
    // A value equal to the Play services package is replaced by the literal constant; any other
    // value, including null, is kept as given.
    this.packageName = "com.google.android.gms".equals(packageName) ? "com.google.android.gms" : packageName;
    Account account1 = null;
    // From version 2 onward the binder and the account are stored as given. ConnectionClient sends
    // version 6, so it always takes this branch.
    if (version >= 2) {
      this.accountAccessorBinder = accountAccessorBinder;
      account1 = account;
    } else if (accountAccessorBinder != null) {
      // queryLocalInterface returns the local object when the binder lives in this process;
      // otherwise the code wraps the binder in a proxy.
      IInterface localInterface = accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
      AccountAccessor accountAccessor;
      if (localInterface instanceof AccountAccessor) {
        accountAccessor = (AccountAccessor) localInterface;
      } else {
        accountAccessor = new AccountAccessorProxy(accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
      }
      if (accountAccessor != null) {
        // The calling identity is cleared for the transaction and restored in finally, including
        // when the call throws.
        long identity = Binder.clearCallingIdentity();
        try {
          AccountAccessorProxy accountAccessorProxy = (accountAccessor instanceof AccountAccessorProxy) ? (AccountAccessorProxy)accountAccessor : new AccountAccessorProxy(accountAccessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
          Parcel reply = accountAccessorProxy.l(accountAccessorProxy.r(), 2);
          // The reply is read as an Account, and then the reply parcel is recycled.
          account1 = (Account)ParcelHelper.readParcelable(reply, Account.CREATOR);
          reply.recycle();
        } catch (RemoteException remoteException) {
          account1 = null;
        } finally {
          Binder.restoreCallingIdentity(identity);
        } 
      } 
    } 
    this.account = account1;
    // Null arrays become the shared zero-length arrays, so readers never see null scopes or
    // features.
    this.scopes = (scopes != null) ? scopes : EMPTY_SCOPES;
    this.extras = (extras != null) ? extras : new Bundle();
    this.optionalFeatures = (optionalFeatures != null) ? optionalFeatures : EMPTY_FEATURES;
    this.requiredFeatures = (requiredFeatures != null) ? requiredFeatures : EMPTY_FEATURES;
    this.requireAccount = requireAccount;
    this.requestFlags = requestFlags;
    this.useCallerIdentity = useCallerIdentity;
    this.callingPackage = callingPackage;
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    ParcelableCreator.writeToParcel(this, dest, flags);
  }
  
  static {
    // CREATOR and the shared empty arrays are set once at class load, before any constructor uses
    // them.
    CREATOR = new ParcelableCreator(8);
    EMPTY_SCOPES = new Scope[0];
    EMPTY_FEATURES = new Feature[0];
  }
}
