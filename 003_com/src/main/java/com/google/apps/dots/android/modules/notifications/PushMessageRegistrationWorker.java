/*
 * A WorkManager job that runs push-message registration for one account named in its input data.
 * doWork checks a feature flag and reads the request name, account and reset option from the
 * input. It records analytics, then starts registration through the lazily obtained director and,
 * if enabled, a client config refresh. It then blocks on both results and maps them to success,
 * retry or failure. The two future fields are written by doWork and read by onStopped, which
 * either cancels them or schedules registration again, depending on a second flag.
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.apps.dots.android.modules.analytics.trackable.PushMessageEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageRegistrationEvent;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import googledata.experiments.mobile.newsstand_android.features.ClientStreamz;
import googledata.experiments.mobile.newsstand_android.features.DeviceRegistrationRefreshClientConfig;
import googledata.experiments.mobile.newsstand_android.features.NotificationChime;
import googledata.experiments.mobile.newsstand_android.features.RegistrationWorkerNoRescheduleOnStopped;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.apps.dots.android.modules.analytics.trackable.PushMessageRegistrationEvent$PushMessageRegistrationTaskRunEvent;
import com.google.common.flogger.GoogleLogger$Api;
public class PushMessageRegistrationWorker extends Worker {
   /**
    * The three request names doWork accepts; a worker whose input carries any other name throws
    * from doWork.
    */
   public static final ImmutableList GCM_SYNC_NAMES = ImmutableList.of("PushMessageRegistrationWorker.GCMSync1", "PushMessageRegistrationWorker.GCMSync2", "PushMessageRegistrationWorker.GCMSync3");
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/notifications/PushMessageRegistrationWorker");
   /**
    * Lazy, so the director is built only when a registration or reschedule path actually needs it;
    * a run rejected by the flag check never constructs it.
    */
   private final Lazy pushMessageActionDirector;
   /**
    * Null until doWork starts the registration tasks, so an onStopped that arrives earlier, or
    * after a flag-disabled run, has nothing to cancel.
    */
   private ListenableFuture registrationTasksFuture;
   /**
    * Stays null when the config refresh flag is off; doWork then skips waiting on it.
    */
   private ListenableFuture clientConfigFuture;
   private final ConfigUtil configUtil;

   public PushMessageRegistrationWorker(Context context, WorkerParameters params, Lazy<PushMessageActionDirector> pushMessageActionDirector, ConfigUtil configUtil) {
      super(context, params);
      this.registrationTasksFuture = null;
      this.clientConfigFuture = null;
      this.pushMessageActionDirector = pushMessageActionDirector;
      this.configUtil = configUtil;
   }

   public final Result doWork() {
      if (!NotificationChime.enableStandardRegistration()) {
         ((GoogleLogger$Api)((GoogleLogger$Api)logger.atFine()).withInjectedLogSite("com/google/apps/dots/android/modules/notifications/PushMessageRegistrationWorker", "doWork", 79, "PushMessageRegistrationWorker.java")).log("GCM registration disabled via P/H flag enableStandardRegistration");
         // Returns failure rather than retry, so WorkManager does not keep re-running the job
         // while the flag is off.
         return Result.failure();
      } else {
         Data inputData = this.getInputData();
         String workRequestName = inputData.getString("PushMessageRegistrationWorker_workRequestName");
         String accountName = inputData.getString("authAccount");
         String accountType = inputData.getString("accountType");
         // Reads the raw value map so that an absent key, or a value stored as something other
         // than Boolean, yields false.
         Object forceResetValue = inputData.mValues.get("PushMessageRegistrationWorker_forceInstanceIdReset");
         boolean forceInstanceIdReset = forceResetValue instanceof Boolean ? (boolean)((Boolean)forceResetValue) : false;
         ((GoogleLogger$Api)((GoogleLogger$Api)logger.atInfo()).withInjectedLogSite("com/google/apps/dots/android/modules/notifications/PushMessageRegistrationWorker", "doWork", 90, "PushMessageRegistrationWorker.java")).log("Running %s for %s.", workRequestName, inputData);
         if (ClientStreamz.enabled()) {
            ((com.google.apps.dots.android.modules.streamz.ClientStreamz)NSInject.get(com.google.apps.dots.android.modules.streamz.ClientStreamz.class)).incrementNotificationRegistrationTask("[Push Message] Registration Task Run", "WORK_MANAGER");
         }

         new PushMessageRegistrationEvent$PushMessageRegistrationTaskRunEvent(workRequestName).fromPushMessageRegistrationTask$ar$edu(3).track$ar$ds$26e7d567_0(false);
         PushMessageEventUtil.storeMessageForLocalLogging("PushMessageRegistration", "Registration worker running: " + workRequestName);
         Account account = new Account(accountName, accountType);
         AsyncToken asyncToken = NSAsyncScope.createToken$ar$ds(account);
         // A missing request name makes this String switch throw NullPointerException before any
         // case is tried.
         switch (workRequestName) {
            // Every known sync name runs the same registration tasks.
            case "PushMessageRegistrationWorker.GCMSync1":
            case "PushMessageRegistrationWorker.GCMSync2":
            case "PushMessageRegistrationWorker.GCMSync3":
               // Starts registration asynchronously and keeps the future in a field so onStopped
               // can cancel it while doWork is blocked below.
               this.registrationTasksFuture = ((PushMessageActionDirector)this.pushMessageActionDirector.get()).performRegistrationTasks$ar$edu(account, asyncToken, true, forceInstanceIdReset, 3);
               if (DeviceRegistrationRefreshClientConfig.INSTANCE.get().enabled()) {
                  this.clientConfigFuture = this.configUtil.refreshAndGetClientConfigIfNeeded();
               }

               try {
                  // Blocks the worker thread for at most 30 seconds on registration. The config
                  // future is only awaited after registration finishes, and with no time limit.
                  this.registrationTasksFuture.get(30L, TimeUnit.SECONDS);
                  ListenableFuture configFuture = this.clientConfigFuture;
                  if (configFuture != null) {
                     configFuture.get();
                  }

                  return Result.success();
               } catch (TimeoutException e) {
                  // A timeout asks WorkManager to run the job again later. The registration future
                  // itself is not cancelled here.
                  return Result.retry();
               } catch (InterruptedException | ExecutionException | CancellationException e) {
                  // Covers a failure inside either future, thread interruption, and cancellation,
                  // including the cancel issued by onStopped.
                  return Result.failure();
               }
            // Reached only for names outside GCM_SYNC_NAMES, since each listed case returns from
            // inside its try block.
            default:
               throw new IllegalArgumentException("Unknown worker name: " + workRequestName);
         }
      }
   }

   public final void onStopped() {
      // The flag chooses between cancelling in-flight work and scheduling registration again for
      // the same account.
      if (RegistrationWorkerNoRescheduleOnStopped.INSTANCE.get().enabled()) {
         ListenableFuture future = this.registrationTasksFuture;
         if (future != null) {
            // cancel(false) does not interrupt a running task, but a blocked get() in doWork then
            // throws CancellationException and the run ends as failure.
            future.cancel(false);
         }

         future = this.clientConfigFuture;
         if (future != null) {
            future.cancel(false);
         }
      } else {
         // Reads the same input keys as doWork so the rescheduled registration targets the same
         // account.
         Data inputData = this.getInputData();
         String workRequestName = inputData.getString("PushMessageRegistrationWorker_workRequestName");
         String accountName = inputData.getString("authAccount");
         String accountType = inputData.getString("accountType");
         ((GoogleLogger$Api)((GoogleLogger$Api)logger.atFine()).withInjectedLogSite("com/google/apps/dots/android/modules/notifications/PushMessageRegistrationWorker", "onStopped", 163, "PushMessageRegistrationWorker.java")).log("Work request %s was stopped, rescheduling.", workRequestName);
         Account account = new Account(accountName, accountType);
         NSAsyncScope.createToken$ar$ds(account);
         ((PushMessageActionDirector)this.pushMessageActionDirector.get()).schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(account, false);
      }

   }
}
