/*
 * One callback object whose type code picks what it does with its target and payload across
 * several listener interfaces. As a task continuation it removes a pending session entry (6),
 * records a config fetch outcome (7), chains a cache-expiry fetch (8), or otherwise processes an
 * HTTP connection result with status bookkeeping. As a paid-event listener it logs ad revenue for
 * an app-open, interstitial or banner ad. As a database job it deletes events by id (3) or writes
 * per-event counts. dispatchTo, onComplete and onShake ignore the type and forward to their
 * target.
 */
package app.tasks2;

import android.app.Activity;

import app.listeners.ListenerRegistry;
import app.listeners.TaskListener;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.util.TextPrefs;

import app.session.SessionStore;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import configfetch.ConfigCache;
import configfetch.ConfigFetchClient;
import app.fetch.GestureState;

import app.ads.revenue.AnalyticsUtils;

import app.imagefilter.AppOpenAdCallback;

import app.eventdb.EventDatabase;

import app.eventstore.EventRecord;
import app.eventstore.EventStore;

import app.sync.TaskCompletionHook;

import app.tasks.Continuation;
import app.tasks.Task2;

import app.config.ConfigStore;
import app.config.HttpException;

import app.core.Reference2;

public final class TaskWrapper implements ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, TaskCompletionHook, ListenerRegistry, Continuation, OnPaidEventListener {
     /**
      * Each interface method reads only the codes in its own switch, and the target and payload
      * must have the classes its branch casts to.
      */
     public final int type;
     public final Object target;
     public final Object payload;

   public TaskWrapper(Object target, int type, Object payload) {
      this.type = type;
      this.target = target;
      this.payload = payload;
   }

   private final void removeEntry(Task2 task) {

      SessionStore store = (SessionStore)this.target;
      String key = (String)this.payload;
      // Locking on the store makes the removal exclusive with any other code synchronized on the
      // same store.
      synchronized(store){
        store.pending.remove(key);
      }
   }

   private final void handleFetchResult(Task2 task) {
      ConfigFetchClient manager = (ConfigFetchClient)this.target;
      // The payload is the fetch time, stored as the last fetch time only on success.
      Date fetchTime = (Date)this.payload;
      if (task.isSuccessful()) {
         ConfigCache listener = manager.metadata;
         synchronized(listener.lock){
             // Both preference values are written in one edit while the cache lock is held.
             listener.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
         }

      }
      else {
         Exception fireBaseRemoteConfigException = task.getException();
         // A failed task with no exception changes nothing.
         if (fireBaseRemoteConfigException != null) {
            // A ConfigStore exception marks throttling; any other exception marks a plain failure.
            if (fireBaseRemoteConfigException instanceof ConfigStore) {
               manager.metadata.markThrottled();
            } else {
               manager.metadata.markFailed();
            }
         }
      }
   }

   @Override
   public final void onPaidEvent(AdValue adValue) {
      switch (this.type) {
         case 10: {
            AppOpenAdCallback callback = (AppOpenAdCallback) this.target;
            AppOpenAd appOpenAd = (AppOpenAd) this.payload;
            String adUnitId = appOpenAd.getAdUnitId();
            String responseDetail = appOpenAd.getResponseInfo().do_();
            AnalyticsUtils.logPaidAdImpression(
                    callback.activity, adValue, adUnitId, responseDetail);
            break;
         }
         case 11: {
            // Same logging as case 10, but the context comes from the application held by the
            // callback's manager rather than from an activity.
            ads.AppOpenAdCallback callback = (ads.AppOpenAdCallback) this.target;
            AppOpenAd appOpenAd = (AppOpenAd) this.payload;
            AnalyticsUtils.logPaidAdImpression(
                    callback.appOpenManager.application.getApplicationContext(), adValue,
                    appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().do_());
            break;
         }
         case 12: {
            Activity activity = (Activity) this.target;
            InterstitialAd interstitialAd = (InterstitialAd) this.payload;
            AnalyticsUtils.logPaidAdImpression(activity, adValue,
                    interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().do_());
            break;
         }
         // Any type other than 10, 11 or 12 treats the payload as a banner AdView.
         default: {
            Activity activity = (Activity) this.target;
            AdView adView = (AdView) this.payload;
            AnalyticsUtils.logPaidAdImpression(activity, adValue,
                    adView.getAdUnitId(), adView.getResponseInfo().do_());
            break;
         }
      }
   }

   @Override
   public final void dispatchTo(TaskListener listener) {
      ListenerRegistry first = (ListenerRegistry)this.target;
      ListenerRegistry second = (ListenerRegistry)this.payload;
      // The listener reaches the target first, then the payload.
      first.dispatchTo(listener);
      second.dispatchTo(listener);
   }

   @Override
   public final Object apply2(Task2 task) {
      switch(this.type) {
      case 6:
         this.removeEntry(task);
         return task;
      case 7:
         this.handleFetchResult(task);
         return task;
      case 8: {
         ConfigFetchClient manager = (ConfigFetchClient)this.target;
         Map values = (Map)this.payload;
         // The task returned by the fetch becomes this continuation's result, so later steps chain
         // onto it.
         return manager.fetchIfCacheExpired(0L, task, values);
      }
      default: {
         GestureState state = (GestureState)this.target;
         Task2 connectionTask = (Task2)this.payload;
         int[] codes = GestureState.statusCodes;
         HttpURLConnection connection = null;
         Integer responseCode = null;
         Throwable failure = null;

         try {
            // A failed connection task becomes an IOException, which the IOException handler
            // absorbs, leaving responseCode null.
            if (!connectionTask.isSuccessful()) {
               Exception cause = connectionTask.getException();
               throw new IOException(cause);
            }

            // Fetching is set here and cleared after the try on every path, including failures
            // thrown before this line.
            state.setFetching(true);
            connection = (HttpURLConnection)connectionTask.getResult();
            responseCode = connection.getResponseCode();
            if (responseCode == 200) {
               synchronized(state) {
                  state.status = 8;
               }

               state.resultTracker.track(0, ConfigCache.RESET_VALUE);
               // Only a 200 response builds and runs the follow-up request on the open connection.
               state.createRequest(connection).execute();
            }
         } catch (IOException e) {
            // I/O failures fall through to the common cleanup and status handling below.
         } catch (Throwable e) {
            // Non-I/O failures are held and rethrown only after cleanup and status recording.
            failure = e;
         }

         // Closes the connection and records the outcome, whether or not the attempt failed.
         GestureState.closeConnection(connection);
         state.setFetching(false);
         // A missing response code, as after an I/O failure, counts as retryable.
         boolean retryable = responseCode == null || GestureState.isRetryable(responseCode);

         if (retryable) {
            // Only retryable outcomes store the current time as the fetch time.
            state.saveFetchTime(new Date(System.currentTimeMillis()));
         }

         // Both a 200 and any retryable outcome fall to markSuccess. For example, a non-retryable
         // 403 takes its detail text from the connection's error stream, and other non-retryable
         // codes use the formatted message.
         if (!retryable && responseCode != 200) {
            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    responseCode);
            String detail = responseCode == 403
                    ? GestureState.readErrorStream(connection.getErrorStream()) : message;
            // A failure already held takes precedence over the new HTTP exception.
            if (failure == null) {
               failure = new HttpException(responseCode, detail, 0);
            }
            state.markFailure();
         } else {
            state.markSuccess();
         }

         if (failure != null) {
            // rethrow always throws itself; the throw keyword only marks this branch as ending.
            throw rethrow(failure);
         }
         // Success and retryable outcomes without a held failure end with a completed result of
         // null.
         return TextPrefs.forResult(null);
      }
      }
   }

   @Override
   public final Object execute2() {
      switch(this.type) {
      case 3:
         EventStore store = (EventStore) this.target;
         Iterable ids = (Iterable) this.payload;
         EventDatabase impl = (EventDatabase) store.database;
         // An empty id collection skips the statement, so no empty IN list is executed.
         if (ids.iterator().hasNext()) {
            String idList = EventDatabase.joinIds(ids);
            String sql = "DELETE FROM events WHERE _id in " + idList;
            impl.getDatabase().compileStatement(sql).execute();
         }
         return null;
      default:
         EventStore storeCount = (EventStore) this.target;
         Map eventIdsWithCount = (Map) this.payload;
         Iterator iterator = eventIdsWithCount.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // The Integer count is widened to long for the record.
            long count = ((Integer)entry.getValue()).intValue();
            Reference2 reason = Reference2.INVALID_PAYLOD;
            // Each map entry becomes one record holding its event id key, its count and the same
            // fixed reason.
            EventRecord eventRecord = new EventRecord(count, (String)entry.getKey(), reason);
            ((EventDatabase)storeCount.eventWriter).writeEvent(eventRecord);
         }

         return null;
      }
   }

   @Override
   public final void onComplete(File file) {
      ((ModelManager.TaskHandler.Companion) null).if_((ModelManager.TaskHandler) this.target, (Model) this.payload, file);
   }

   @Override
   public final void onShake() {
      // The settings target and the string payload are forwarded; the type is not consulted.
      CodelessManager.if_((FetchedAppSettings) this.target,
              (String) this.payload);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable leave apply2, which declares none.
      throw (T) thrown;
   }
}
