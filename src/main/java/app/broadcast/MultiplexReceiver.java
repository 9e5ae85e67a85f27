/*
 * One BroadcastReceiver type serves many unrelated listeners. The kind fixed at construction picks
 * which branch of onReceive runs, and target holds the object that branch casts to and acts on, so
 * a caller must pair each kind with a target of the matching class or the cast throws
 * ClassCastException. Kinds 0 through 10 each have their own case, and any other kind falls to the
 * default branch. register() casts target to the same type the default branch uses and listens for
 * connectivity changes. That default branch is the only code that changes target after
 * construction: once its condition holds, it makes a FirebaseMessaging call, unregisters this
 * receiver and clears target.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.ads.internal.util.zzcm;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.internal.ads.brozqlnwcylbxud;
import com.google.android.gms.internal.ads.cduxmgyoijcvnbi;
import com.google.android.gms.internal.ads.lwsthkijjtfmnbx;
import com.google.android.gms.internal.ads.nzhnupokabliuwc;
import com.google.android.gms.internal.ads.ozxwsjypydicxny;
import com.google.android.gms.internal.ads.pdxdbwxrbnaynaz;
import com.google.android.gms.internal.ads.qaotyeaqheepsgs;
import com.google.android.gms.internal.ads.qicigmdotcfflov;
import com.google.android.gms.internal.ads.vihimocdqhszyfx;
import com.google.android.gms.internal.ads.yxebqujzahjkhzk;
import com.google.android.gms.internal.measurement.yooatuvvwacwhbi_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import constraints.tracker.BroadcastReceiverConstraintTracker;
import constraints.tracker.NetworkStateTracker;
import app.logging.DebugLogger;
import app.measurement.ConfigFlags;
import app.measurement.Logger2;
import app.measurement.MeasurementExecutor;
import app.measurement.MeasurementManager;

public final class MultiplexReceiver extends BroadcastReceiver {
    /**
     * Not final because the default branch sets it to null after unregistering; every other branch
     * casts it to the class its kind expects.
     */
    public Object target;
    /**
     * Chooses the onReceive branch; any value outside 0..10 goes to the default branch.
     */
    public final int kind;
    public MultiplexReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    public final void register() {
        if (!Log.isLoggable("FirebaseMessaging", 3)) {
            if (Build.VERSION.SDK_INT == 23) {
                Log.isLoggable("FirebaseMessaging", 3);
            }
        }
        // Only CONNECTIVITY_CHANGE broadcasts are delivered, and registration goes through the
        // object returned by the target's do_(), the same object the default branch later
        // unregisters from.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((qaotyeaqheepsgs) this.target).do_().registerReceiver(this, intentFilter);
    }
    // Dispatches the broadcast to the handler selected by kind.
    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        int active;
        // Loop index for the kind 4 branch; no other branch uses it.
        int i = 0;
        switch (kind) {
            case 0:{
                ((AppLogger) this.target).handleBroadcast();
                break;
            }
            case 1: {
                // A null intent is skipped rather than forwarded to the tracker.
                if (intent != null) {
                    ((BroadcastReceiverConstraintTracker) this.target).onBroadcastReceived(intent);
                }
                break;
            }
            case 2: {
                // Both null checks come before equals, so a missing intent or action falls
                // straight through to break.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    DebugLogger logger = DebugLogger.get();
                    int defaultNetworkState = NetworkStateTracker.DEFAULT_NETWORK_STATE;
                    // After a debug log, the tracker's active network state is read again and
                    // stored through setState, so each matching broadcast refreshes it.
                    logger.debug();
                    ((NetworkStateTracker) this.target).setState(((NetworkStateTracker) this.target).getActiveNetworkState());
                }
                break;
            }
            case 3: {
                com.bumptech.glide.manager.pkkvtytbkkjhdft_2 monitor = (com.bumptech.glide.manager.pkkvtytbkkjhdft_2) this.target;
                // getClass() acts only as a null check: a null target throws NullPointerException
                // before the task is built.
                monitor.getClass();
                // The work is handed as a task to the static executor interface_ instead of
                // running inside onReceive.
                com.bumptech.glide.manager.cnedejlxxczgwoi_2 task = new com.bumptech.glide.manager.cnedejlxxczgwoi_2(monitor, 2);
                com.bumptech.glide.manager.pkkvtytbkkjhdft_2.interface_.execute(task);
                break;
            }
            case 4: {
                zzcm registry = (zzcm) this.target;
                // Holding the registry's lock keeps its map from changing during matching and
                // dispatch; matching receivers are gathered first and called afterwards, still
                // under the lock.
                synchronized (registry) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = registry.if_.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // A receiver matches when its IntentFilter lists this intent's action; for
                        // example, with two receivers filtering SCREEN_ON and SCREEN_OFF, a
                        // SCREEN_OFF intent collects only the second.
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    while (i < arrayList.size()) {
                        ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
                        i++;
                    }
                }
                break;
            }
            case 5: {
                // The constant is compared first, so a null action matches neither string;
                // USER_PRESENT sets try_ to true, SCREEN_OFF sets it to false, and any other
                // action leaves it as it was.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((zzt) this.target).try_ = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((zzt) this.target).try_ = false;
                }
                break;
            }
            case 6: {
                brozqlnwcylbxud callbackTarget = (brozqlnwcylbxud) this.target;
                Handler handler = brozqlnwcylbxud.a;
                callbackTarget.for_();
                break;
            }
            case 7: {
                vihimocdqhszyfx listenerTarget = (vihimocdqhszyfx) this.target;
                int staticValue = vihimocdqhszyfx.d;
                listenerTarget.for_(3);
                break;
            }
            case 8: {
                // Maps the active connection to a network type code.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Result codes are 0 when there is no ConnectivityManager or the query is denied,
                // 1 when nothing is connected, and otherwise a code derived below from the
                // connection's type and subtype.
                if (connectivityManager == null) {
                    active = 0;
                } else {
                    NetworkInfo activeNetworkInfo = null;
                    boolean securityDenied = false;
                    // A SecurityException from getActiveNetworkInfo, for example when the
                    // network-state permission is missing, is mapped to 0 rather than thrown.
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        securityDenied = true;
                    }
                    if (securityDenied) {
                        active = 0;
                    } else if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        active = 1;
                    } else {
                        int type = activeNetworkInfo.getType();
                        switch (type) {
                            // Types 0, 4 and 5 are ConnectivityManager's mobile, mobile DUN and
                            // mobile HIPRI types and are refined by TelephonyManager subtype;
                            // other mobile types such as MMS (2) reach the default branch and give
                            // 8.
                            case 0:
                            case 4:
                            case 5:
                                switch (activeNetworkInfo.getSubtype()) {
                                    // LTE (13) gives 5; IWLAN (18) gives 2, the same code as
                                    // Wi-Fi; NR (20) gives 9 only when yxebqujzahjkhzk.do_ is at
                                    // least 29, and 0 otherwise.
                                    case 13:
                                        active = 5;
                                        break;
                                    case 18:
                                        active = 2;
                                        break;
                                    case 20:
                                        active = yxebqujzahjkhzk.do_ >= 29 ? 9 : 0;
                                        break;
                                    // GPRS (1) and EDGE (2) give 3.
                                    case 1:
                                    case 2:
                                        active = 3;
                                        break;
                                    // This group and the next both give 4, covering the other
                                    // listed subtypes such as UMTS (3), HSDPA (8) and EHRPD (14).
                                    case 3:
                                    case 6:
                                    case 8:
                                    case 10:
                                        active = 4;
                                        break;
                                    case 4:
                                    case 5:
                                    case 7:
                                    case 9:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        active = 4;
                                        break;
                                    // Any unlisted subtype, including unknown (0), gives 6.
                                    default:
                                        active = 6;
                                        break;
                                }
                                break;
                            // Wi-Fi (1) gives 2.
                            case 1:
                                active = 2;
                                break;
                            default:
                                // WiMAX (6) gives 5, Ethernet (9) gives 7, and anything else, such
                                // as Bluetooth (7), gives 8.
                                switch (type) {
                                    case 6:
                                        active = 5;
                                        break;
                                    case 9:
                                        active = 7;
                                        break;
                                    default:
                                        active = 8;
                                        break;
                                }
                        }
                    }
                }
                // When yxebqujzahjkhzk.do_ is at least 31, code 5 (from LTE or WiMAX) is not
                // reported directly: a TelephonyCallback wrapping the observer is registered on
                // the main executor and then unregistered, and a RuntimeException while getting
                // the phone service or registering reports 5 instead. Every other case passes the
                // code straight to lwsthkijjtfmnbx.for_; for example, a connected Wi-Fi network
                // reports 2.
                if (yxebqujzahjkhzk.do_ >= 31 && active == 5) {
                    lwsthkijjtfmnbx networkObserver = (lwsthkijjtfmnbx) this.target;
                    TelephonyManager telephonyManager;
                    try {
                        telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    } catch (RuntimeException e) {
                        lwsthkijjtfmnbx.for_(networkObserver, 5);
                        // break leaves the whole kind 8 case, skipping the final report below.
                        break;
                    }
                    // A null phone service throws NullPointerException out of onReceive, since
                    // neither try covers this check.
                    Objects.requireNonNull(telephonyManager);
                    try {
                        qicigmdotcfflov telephonyCallback = new qicigmdotcfflov(networkObserver);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                        break;
                    } catch (RuntimeException e) {
                        lwsthkijjtfmnbx.for_(networkObserver, 5);
                        break;
                    }
                } else {
                    lwsthkijjtfmnbx.for_((lwsthkijjtfmnbx) this.target, active);
                }
                break;
            }
            case 9: {
                // Skips the sticky broadcast replayed at registration, so only later broadcasts
                // are processed; the result of cduxmgyoijcvnbi.for_, built from the context, the
                // intent and the target's transient_ and protected_ fields, is passed back to the
                // target's if_.
                if (!isInitialStickyBroadcast()) {
                    ((ozxwsjypydicxny) this.target).if_(cduxmgyoijcvnbi.for_(context, intent, (nzhnupokabliuwc) ((ozxwsjypydicxny) this.target).transient_, (pdxdbwxrbnaynaz) ((ozxwsjypydicxny) this.target).protected_));
                }
                break;
            }
            case 10: {
                MeasurementManager measurementManager = (MeasurementManager) this.target;
                // A null intent, a null action and an unknown action each only log a warning;
                // every use of the logger is preceded by a requireInitializedComponent check.
                if (intent == null) {
                    Logger2 logger = measurementManager.logger;
                    MeasurementManager.requireInitializedComponent(logger);
                    logger.warnLimiter.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        Logger2 logger = measurementManager.logger;
                        MeasurementManager.requireInitializedComponent(logger);
                        logger.warnLimiter.log("App receiver called with null action");
                    } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        // For TRIGGERS_AVAILABLE, yooatuvvwacwhbi_2.do_() runs first; if
                        // TRIGGERS_AVAILABLE_FLAG is disabled, the case ends without logging, and
                        // otherwise a verbose log is written and a task built with code 20 is
                        // handed to executeOnWorker.
                        yooatuvvwacwhbi_2.do_();
                        if (!measurementManager.eventDispatcher.isEnabled(null, ConfigFlags.TRIGGERS_AVAILABLE_FLAG)) {
                            break;
                        } else {
                            Logger2 logger = measurementManager.logger;
                            MeasurementManager.requireInitializedComponent(logger);
                            logger.verboseLimiter.log("App receiver notified triggers are available");
                            MeasurementExecutor taskExecutor = measurementManager.taskExecutor;
                            MeasurementManager.requireInitializedComponent(taskExecutor);
                            androidx.activity.kagyoqhihepyqur_2 triggerTask = new androidx.activity.kagyoqhihepyqur_2(20, measurementManager);
                            taskExecutor.executeOnWorker(triggerTask);
                        }
                    } else {
                        Logger2 logger = measurementManager.logger;
                        MeasurementManager.requireInitializedComponent(logger);
                        logger.warnLimiter.log("App receiver called with unknown action");
                    }
                }
                break;
            }
            default: {
                qaotyeaqheepsgs syncTarget = (qaotyeaqheepsgs) this.target;
                // Acts only when target is still set and its if_() returns true; otherwise nothing
                // changes and this receiver stays registered for the next broadcast.
                if (syncTarget != null && syncTarget.if_()) {
                    if (!Log.isLoggable("FirebaseMessaging", 3)) {
                        if (Build.VERSION.SDK_INT == 23) {
                            Log.isLoggable("FirebaseMessaging", 3);
                        }
                    }
                    qaotyeaqheepsgs currentTarget = (qaotyeaqheepsgs) this.target;
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) currentTarget.continue_;
                    // getClass() here acts only as a null check, throwing NullPointerException if
                    // continue_ is null.
                    firebaseMessaging.getClass();
                    FirebaseMessaging.if_(currentTarget, 0L);
                    ((qaotyeaqheepsgs) this.target).do_().unregisterReceiver(this);
                    // With target cleared after unregistering, any later delivery fails the null
                    // check above and does nothing.
                    this.target = null;
                    break;
                }
            }
        }
    }
    /**
     * Sets the same fields as the (kind, target) constructor, with the arguments in the other
     * order.
     */
    public MultiplexReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    public MultiplexReceiver(Object target, int kind, int unused) {
        this.kind = kind;
        this.target = target;
    }
}
