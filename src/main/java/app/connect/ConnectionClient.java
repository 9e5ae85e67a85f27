/*
 * Manages a client's connection to a remote service. connect2 checks availability and moves the
 * state to 2, which makes setState bind through ConnectionManager; getRemoteService then asks the
 * broker proxy for the service with a ServiceRequest. The state (1 disconnected, 2 and 3
 * connecting, 4 connected, 5 treated as dead by getService) and the held service change together
 * under stateLock, while remoteLock guards the broker proxy. Results and failures are posted to
 * ClientHandler as messages whose arg1 is the current lastConnectionAttempt value, and both
 * disconnect and rebinding bump that counter. Subclasses supply the start action, the descriptor
 * and interface creation, and may override the account, scope, feature and extras hooks.
 */
package app.connect;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import app.core.AppTaskHandler;
import app.util.Preconditions;
import com.bumptech.glide.manager.djznqxaaewuuign_2;
import com.google.android.gms.common.api.Scope;
import common.Availability;
import app.cert.ConnectionResult;
import app.cert.Feature;
import flags.ExtraFlagMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConnectionClient {
  /**
   * Shared zero-length array: the default result of getRequiredFeatures, and the optionalFeatures
   * of every request built here.
   */
  public static final Feature[] EMPTY_FEATURES = new Feature[0];
  public final Context context;
  /**
   * Non-null only while state is 4, because setState checks that rule on every call; getService
   * reads it under stateLock.
   */
  public IInterface service;
  public ClientServiceConnection serviceConnection;
  public final int clientVersion;
  /**
   * Holds the values (continue_, private_, abstract_) passed to both bindService and
   * unbindService, so the binding being unbound matches the one that was bound.
   */
  public djznqxaaewuuign_2 serviceConfig;
  public final ClientHandler handler;
  public final String actionName;
  public final ConnectionManager availabilityChecker;
  public final Availability availability;
  public volatile String connectionPrefix = null;
  public volatile String callingPackage;
  /**
   * stateLock guards state, service and the binding fields changed in setState; remoteLock
   * separately serializes access to remoteClient.
   */
  public final Object stateLock = new Object();
  public final Object remoteLock = new Object();
  /**
   * Raw list of PendingCallback entries, locked on itself; disconnect clears each entry's result
   * and then empties the list.
   */
  public final ArrayList pendingCallbacks = new ArrayList();
  public final ResultCallback resultCallback;
  public final ConnectionCallbacks connectionCallbacks;
  // 1 disconnected, 2 and 3 connecting, 4 connected
  public int state = 1;
  public ConnectionResult failureResult = null;
  public boolean disconnectRequested = false;
  public volatile ParcelableBundleResponse bundleResponse = null;
  public GmsServiceBrokerProxy remoteClient;
  public ResultListener reportCallback;
  /**
   * Attempt counter: disconnect increments it, and so does replacing an existing binding. Its
   * value at send time goes into arg1 of every handler message and into each new
   * ClientServiceConnection and TaskExecutor.
   */
  public final AtomicInteger lastConnectionAttempt = new AtomicInteger(0);

  /**
   * Convenience constructor that uses the shared ConnectionManager for the context,
   * Availability.INSTANCE and a null actionName. It checks both callbacks for null here, because
   * the full constructor does not check them.
   */
  public ConnectionClient(Context context,
                                    Looper looper,
                                    int clientVersion,
                                    ConnectionCallbacks connectionCallbacks,
                                    ResultCallback resultCallback) {
    this(context, looper, ConnectionManager.getInstance(context), Availability.INSTANCE, clientVersion, (ConnectionCallbacks) Preconditions.checkNotNull(connectionCallbacks), (ResultCallback) Preconditions.checkNotNull(resultCallback), null);
  }

  /**
   * Reads the state under the lock, then picks the message: in state 3 it sets disconnectRequested
   * and sends what 5, otherwise it sends what 4. For example, state 3 with counter 7 posts message
   * 5 with arg1 7 and arg2 16.
   */
  public static void notifyStateChange(ConnectionClient connectionClient) {
    int currentState;
    synchronized (connectionClient.stateLock) {
      currentState = connectionClient.state;
    }
    int what;
    if (currentState == 3) {
      connectionClient.disconnectRequested = true;
      what = 5;
    } else {
      what = 4;
    }
    connectionClient.handler.sendMessage(connectionClient.handler.obtainMessage(what, connectionClient.lastConnectionAttempt.get(), 16));
  }

  /**
   * Compare-and-set on the state. With expected state 2 and current state 3, it returns false and
   * changes nothing. The nested setState call locks stateLock again, which works because Java
   * monitors are reentrant.
   */
  public static boolean setStateIfCurrent(ConnectionClient connectionClient, int state, int newState, IInterface iInterface) {
    synchronized (connectionClient.stateLock) {
      if (connectionClient.state != state) {
        return false;
      }
      connectionClient.setState(newState, iInterface);
      return true;
    }
  }

  /**
   * Default has no account; when requiresAccount is true, getRemoteService then falls back to a
   * placeholder account.
   */
  public Account getAccount() {
    return null;
  }

  public abstract String getStartServiceAction();

  public abstract String getServiceDescriptor();

  public Feature[] getRequiredFeatures() {
    return EMPTY_FEATURES;
  }

  public void onUserSignedOut() {
  }

  public boolean requiresAccount() {
    return false;
  }

  /**
   * Returns a fresh Bundle each call; getRemoteService places it into the request's extras.
   */
  public Bundle getExtraBundle() {
    return new Bundle();
  }

  /**
   * Changing the prefix drops any current connection through disconnect.
   */
  public final void setConnectionPrefix(String str) {
    this.connectionPrefix = str;
    disconnect();
  }

  /**
   * Builds a version 6 request, with clientVersion as minApkVersion and
   * Availability.CLIENT_VERSION as apiVersion. Because 6 is at least 2, the ServiceRequest
   * constructor does no binder lookup for the account. Package, extras, scopes, account and
   * features are then set on the fields before the request is sent to the broker.
   */
  public final void getRemoteService(AccountAccessor accountAccessor, Set set) {
    Bundle extraBundle = getExtraBundle();
    String callingPackage = this.callingPackage;
    int i = Availability.CLIENT_VERSION;
    Scope[] scopeArr = ServiceRequest.EMPTY_SCOPES;
    Bundle bundle = new Bundle();
    int i2 = this.clientVersion;
    Feature[] featureArr = ServiceRequest.EMPTY_FEATURES;
    ServiceRequest serviceRequest = new ServiceRequest(6, i2, i, null, null, scopeArr, bundle, null, featureArr, featureArr, true, 0, false, callingPackage);
    serviceRequest.packageName = this.context.getPackageName();
    serviceRequest.extras = extraBundle;
    // A null set leaves the EMPTY_SCOPES that the constructor put in place.
    if (set != null) {
      Scope[] scopeArr2 = new Scope[0];
      serviceRequest.scopes = (Scope[]) set.toArray(scopeArr2);
    }
    // Account and accessor binder are attached only when the subclass requires an account.
    if (requiresAccount()) {
      Account account = getAccount();
      if (account == null) {
        account = new Account("<<default account>>", "com.google");
      }
      serviceRequest.account = account;
      if (accountAccessor != null) {
        serviceRequest.accountAccessorBinder = accountAccessor.asBinder();
      }
    }
    serviceRequest.optionalFeatures = EMPTY_FEATURES;
    serviceRequest.requiredFeatures = getRequiredFeatures();
    // Subclasses that also implement ExtraFlagMarker get useCallerIdentity set on their requests.
    if (this instanceof ExtraFlagMarker) {
      serviceRequest.useCallerIdentity = true;
    }
    try {
      // the broker call can throw remote exceptions it does not declare
      if (false) {
        throw (DeadObjectException) null;
      }
      // If disconnect has already set remoteClient to null, the request is dropped without any
      // message being posted.
      synchronized (this.remoteLock) {
        GmsServiceBrokerProxy gmsServiceBrokerProxy = this.remoteClient;
        if (gmsServiceBrokerProxy != null) {
          gmsServiceBrokerProxy.getService(new TaskExecutor(this, this.lastConnectionAttempt.get()), serviceRequest);
        }
      }
      return;
    } catch (DeadObjectException dead) {
      this.handler.sendMessage(this.handler.obtainMessage(6, this.lastConnectionAttempt.get(), 3));
      return;
    } catch (SecurityException e) {
      throw e;
    } catch (RemoteException | RuntimeException e2) {
      int attempt = this.lastConnectionAttempt.get();
      ServiceValidationTask checkGmsServiceAvailabilityTask = new ServiceValidationTask(this, 8, null, null);
      this.handler.sendMessage(this.handler.obtainMessage(1, attempt, -1, checkGmsServiceAvailabilityTask));
      return;
    }
  }

  public abstract IInterface createServiceInterface(IBinder service);

  /**
   * Dynamic lookup requires a client version of at least 211700000. setState rejects the flag it
   * produces when the version is below 17895000.
   */
  public boolean isDynamicLookupSupported() {
    return getClientVersion() >= 211700000;
  }

  public int getClientVersion() {
    return Availability.CLIENT_VERSION;
  }

  public final boolean isConnected() {
    boolean z;
    synchronized (this.stateLock) {
      z = this.state == 4;
    }
    return z;
  }

  /**
   * True for both connecting states, 2 and 3.
   */
  public final boolean isConnecting() {
    synchronized (this.stateLock) {
      int i = this.state;
      boolean z = true;
      if (i != 2) {
        if (i != 3) {
          z = false;
        }
      }
      return z;
    }
  }

  public Set getScopes() {
    return Collections.emptySet();
  }

  /**
   * When the availability code is non-zero, the client drops to state 1, which unbinds any
   * connection, and posts message 3 with the code as arg2. When it is zero, state 2 starts the
   * bind. Both paths install a fresh report callback first.
   */
  public final void connect2() {
    int clientVersion = getClientVersion();
    Availability availability = this.availability;
    Context context = this.context;
    int isAvailable = availability.isAvailable(context, clientVersion);
    if (isAvailable != 0) {
      setState(1, (IInterface) null);
      AppTaskHandler appTaskHandler = new AppTaskHandler(4, this);
      this.reportCallback = appTaskHandler;
      this.handler.sendMessage(this.handler.obtainMessage(3, this.lastConnectionAttempt.get(), isAvailable, null));
      return;
    }
    AppTaskHandler appTaskHandler2 = new AppTaskHandler(4, this);
    this.reportCallback = appTaskHandler2;
    setState(2, (IInterface) null);
  }

  /**
   * Fails in two distinct ways: state 5 throws DeadObjectException, and any other state except 4
   * throws IllegalStateException. isConnected locks stateLock again, which is reentrant.
   */
  public final IInterface getService() throws DeadObjectException {
    IInterface iInterface;
    synchronized (this.stateLock) {
      if (this.state == 5) {
        throw new DeadObjectException();
      }
      if (!isConnected()) {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
      }
      iInterface = this.service;
      Preconditions.checkNotNull(iInterface, "Client is connected but service is null");
    }
    return iInterface;
  }

  /**
   * The check means setState(4, null), or any other state paired with a service, fails before
   * anything is stored.
   */
  public final void setState(int state, IInterface service) {
    boolean z = state == 4;
    boolean z2 = service != null;
    // a service is held exactly while connected
    Preconditions.checkArgument(z == z2);
    synchronized (this.stateLock) {
      this.state = state;
      this.service = service;
      // States 2 and 3 bind, state 1 unbinds, and state 4 only stores the service.
      if (state != 1) {
        if (state != 2 && state != 3) {
          if (state == 4) {
            Preconditions.checkNotNull(service);
            System.currentTimeMillis();
          }
        } else {
          // An existing binding is unbound and the counter is bumped, so the old connection's
          // attempt number no longer matches the current one.
          ClientServiceConnection clientServiceConnection = this.serviceConnection;
          if (clientServiceConnection != null) {
            if (this.serviceConfig != null) {
              ConnectionManager connectionManager = this.availabilityChecker;
              String str = (String) this.serviceConfig.continue_;
              Preconditions.checkNotNull(str);
              String descriptor = (String) this.serviceConfig.private_;
              if (this.actionName == null) {
                this.context.getClass();
              }
              connectionManager.unbindService(str, descriptor, clientServiceConnection, this.serviceConfig.abstract_);
              this.lastConnectionAttempt.incrementAndGet();
            }
          }
          // The new connection captures the current counter, and the config is rebuilt from the
          // start action and the dynamic lookup flag.
          ClientServiceConnection clientServiceConnection2 = new ClientServiceConnection(this, this.lastConnectionAttempt.get());
          this.serviceConnection = clientServiceConnection2;
          this.serviceConfig = new djznqxaaewuuign_2(getStartServiceAction(), isDynamicLookupSupported());
          // Dynamic lookup together with a client version below 17895000 is refused with an
          // exception.
          if (this.serviceConfig.abstract_ && getClientVersion() < 17895000) {
            throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: " + ((String) this.serviceConfig.continue_));
          }
          ConnectionManager connectionManager2 = this.availabilityChecker;
          String str2 = (String) this.serviceConfig.continue_;
          Preconditions.checkNotNull(str2);
          ConnectionKey serviceIdentity = new ConnectionKey(str2, (String) this.serviceConfig.private_, this.serviceConfig.abstract_);
          // Subclass hook, called before every bind attempt; the default does nothing.
          onUserSignedOut();
          // The bind is tagged with actionName, or with the context class name when actionName is
          // null. A failed bind posts message 7 with a ClientAccountTask built with code 16.
          if (!connectionManager2.bindService(serviceIdentity, clientServiceConnection2, this.actionName == null ? this.context.getClass().getName() : this.actionName, null)) {
            Object obj = this.serviceConfig.continue_;
            int i = this.lastConnectionAttempt.get();
            ClientAccountTask clientAccountTask = new ClientAccountTask(this, 16);
            this.handler.sendMessage(this.handler.obtainMessage(7, i, -1, clientAccountTask));
          }
        }
      } else {
        // Unbinding sets the connection to null but keeps serviceConfig; the counter is not bumped
        // here, since disconnect bumps it beforehand.
        ClientServiceConnection clientServiceConnection4 = this.serviceConnection;
        if (clientServiceConnection4 != null) {
          ConnectionManager connectionManager4 = this.availabilityChecker;
          String str5 = (String) this.serviceConfig.continue_;
          Preconditions.checkNotNull(str5);
          String str6 = (String) this.serviceConfig.private_;
          if (this.actionName == null) {
            this.context.getClass();
          }
          connectionManager4.unbindService(str5, str6, clientServiceConnection4, this.serviceConfig.abstract_);
          this.serviceConnection = null;
        }
      }
    }
  }

  /**
   * Order matters. The counter is bumped first, so the old attempt's work carries a stale number.
   * Pending callbacks are cleared, and the broker is set to null so getRemoteService drops
   * requests. Finally, state 1 unbinds.
   */
  public final void disconnect() {
    this.lastConnectionAttempt.incrementAndGet();
    synchronized (this.pendingCallbacks) {
      int size = this.pendingCallbacks.size();
      for (int i = 0; i < size; i++) {
        ((PendingCallback) this.pendingCallbacks.get(i)).clearResult();
      }
      this.pendingCallbacks.clear();
    }
    synchronized (this.remoteLock) {
      this.remoteClient = null;
    }
    setState(1, (IInterface) null);
  }

  public ConnectionClient(Context context,
                                    Looper looper,
                                    ConnectionManager availabilityChecker,
                                    Availability availability,
                                    int clientVersion,
                                    ConnectionCallbacks connectionCallbacks,
                                    ResultCallback resultCallback,
                                    String actionName) {
    // Context, looper and the ConnectionManager are required here; the callbacks and actionName
    // may be null on this path.
    if (context == null) {
      throw new NullPointerException("Context must not be null");
    }
    this.context = context;
    if (looper == null) {
      throw new NullPointerException("Looper must not be null");
    }
    if (availabilityChecker == null) {
      throw new NullPointerException("Supervisor must not be null");
    }
    this.availabilityChecker = availabilityChecker;
    Preconditions.checkNotNull(availability, "API availability must not be null");
    this.availability = availability;
    this.handler = new ClientHandler(this, looper);
    this.clientVersion = clientVersion;
    this.connectionCallbacks = connectionCallbacks;
    this.resultCallback = resultCallback;
    this.actionName = actionName;
  }
}
