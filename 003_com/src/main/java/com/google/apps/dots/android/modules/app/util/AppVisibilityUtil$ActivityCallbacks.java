/*
 * Lifecycle callbacks that turn per-activity start and stop events into app foreground and
 * background transitions, by keeping a started-activity count on the shared AppVisibilityUtil. The
 * first start records the foreground time, cancels any pending background data-usage check and
 * refreshes the client config. The last stop records the background time, clears the first-session
 * flag, logs and resets queue timing metrics, schedules the data-usage check from config limits,
 * stores the session length and notifies backgrounded callbacks. Each stop subtracts one
 * unconditionally, so the count stays right only if every started activity is later stopped.
 */
package com.google.apps.dots.android.modules.app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.QueueImpl;
import com.google.apps.dots.android.modules.async.QueueMetricsCollectorImpl;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$DataUsageLimitsConfig;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import java.util.ArrayList;
import java.util.Set;

public final class AppVisibilityUtil$ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
   final AppVisibilityUtil appVisibilityUtil;

   public AppVisibilityUtil$ActivityCallbacks(AppVisibilityUtil appVisibilityUtil) {
      this.appVisibilityUtil = appVisibilityUtil;
   }

   /**
    * Creation, destruction, pause, resume and state saving do not affect visibility; only start
    * and stop move the count.
    */
   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityResumed(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      AppVisibilityUtil appVisibilityUtil = this.appVisibilityUtil;
      int previousCount = appVisibilityUtil.numStartedActivities;
      appVisibilityUtil.numStartedActivities = previousCount + 1;
      // A previous count of 0 means this start moved the app from background to foreground.
      if (previousCount == 0) {
         AppVisibilityUtil.lastEnteredForegroundTimeMs = System.currentTimeMillis();
         // Removing the pending runnable keeps a data-usage check scheduled at the last background
         // transition from firing after the user came back.
         Runnable runnable = appVisibilityUtil.backgroundDataUsageRunnable;
         if (runnable != null) {
            AsyncUtil.removeFromMainThread(runnable);
         }
      }
      AppVisibilityUtil appVisibilityUtil2 = this.appVisibilityUtil;
      // Checked against the updated count, so it holds on the same transition as the block above;
      // activities implementing the marker interface skip this refresh.
      if (appVisibilityUtil2.numStartedActivities == 1 && !(activity instanceof AppVisibilityUtil$ActivityWithOwnMechanismToRefreshClientConfig)) {
         // A blocked app fetches a fresh config every time, while an unblocked one asks the config
         // helper to refresh only if it deems it needed.
         if (appVisibilityUtil2.preferences.global().getAppBlocked()) {
            appVisibilityUtil2.configUtil.getFreshConfig(NSAsyncScope.userWriteToken(), 0, 1);
         } else {
            appVisibilityUtil2.configUtil.refreshClientConfigIfNeeded();
         }
      }
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      AppVisibilityUtil appVisibilityUtil = this.appVisibilityUtil;
      int remainingCount = appVisibilityUtil.numStartedActivities - 1;
      appVisibilityUtil.numStartedActivities = remainingCount;
      // Zero means the last started activity has stopped and the app is now in background.
      if (remainingCount == 0) {
         AppVisibilityUtil.lastExitedForegroundTimeMs = System.currentTimeMillis();
         AppVisibilityUtil appVisibilityUtil2 = this.appVisibilityUtil;
         // The flag defaults to true, so the first background transition for an account writes
         // false and later ones skip the write.
         if (((AccountPreferencesImpl) appVisibilityUtil2.preferences.forCurrentAccount()).getBoolean("firstSession", true)) {
            ((AccountPreferencesImpl) appVisibilityUtil2.preferences.forCurrentAccount()).setBoolean$ar$ds("firstSession", false);
         }
         // Iterates a copy of the shared queue collection, so the loop does not walk that
         // collection itself while logging.
         ArrayList<Queue> queues = new ArrayList<>(QueueImpl.queues);

         for (Queue queue : queues) {
            if (queue instanceof QueueImpl) {
               QueueImpl queueImpl = (QueueImpl) queue;
               QueueMetricsCollectorImpl queueMetricsCollectorImpl = queueImpl.metricsCollector;
               // Only collectors with more than 50 samples are logged; smaller ones keep
               // accumulating across background transitions.
               if (queueMetricsCollectorImpl != null && queueMetricsCollectorImpl.getSampleCount() > 50) {
                  // Logs the queue name and sample count, then the 50th, 95th and 99th percentile
                  // estimates of queue time, then the same percentiles of execution time.
                  Queues.logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/async/Queues", "maybeLogQueueMetrics", 205, "Queues.java").log$ar$ds$9b837a4_0(new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, queueImpl.name), new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, queueMetricsCollectorImpl.getSampleCount()), new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, queueMetricsCollectorImpl.getEstimatedQueueTimePercentileValue(0.5f)), new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, queueMetricsCollectorImpl.getEstimatedQueueTimePercentileValue(0.95f)), new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, queueMetricsCollectorImpl.getEstimatedQueueTimePercentileValue(0.99f)), new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, queueMetricsCollectorImpl.getEstimatedExecutionTimePercentileValue(0.5f)), new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, queueMetricsCollectorImpl.getEstimatedExecutionTimePercentileValue(0.95f)), new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA, queueMetricsCollectorImpl.getEstimatedExecutionTimePercentileValue(0.99f)));
                  // Reset under the collector's lock so the next window of samples starts empty;
                  // collectors that were not logged keep their buckets.
                  synchronized (queueMetricsCollectorImpl.lock) {
                     queueMetricsCollectorImpl.queueTimeBuckets.reset();
                     queueMetricsCollectorImpl.executionTimeBuckets.reset();
                  }
               }
            }
         }
         AppVisibilityUtil appVisibilityUtil3 = this.appVisibilityUtil;
         Runnable runnable = appVisibilityUtil3.backgroundDataUsageRunnable;
         if (runnable != null) {
            DotsShared$ClientConfig clientConfigWithDataUsageOverride = appVisibilityUtil3.getClientConfigWithDataUsageOverride();
            // Bit 1 of bitField1_ marks the data-usage limits field as present, the same bit that
            // getClientConfigWithDataUsageOverride sets.
            if (clientConfigWithDataUsageOverride != null && (clientConfigWithDataUsageOverride.bitField1_ & 1) != 0) {
               DotsShared$DataUsageLimitsConfig dataUsageLimitsConfig = clientConfigWithDataUsageOverride.dataUsageLimitsConfig_;
               if (dataUsageLimitsConfig == null) {
                  dataUsageLimitsConfig = DotsShared$DataUsageLimitsConfig.DEFAULT_INSTANCE;
               }
               long cellularDataLimitKB = dataUsageLimitsConfig.cellularDataLimitKB_;
               long wifiDataLimitKB = dataUsageLimitsConfig.wifiDataLimitKB_;
               long timeInBackgroundMillis = dataUsageLimitsConfig.timeInBackgroundMillis_;
               // Scheduling needs a positive delay and at least one positive limit. For example,
               // the debug override gives 10000 ms and 5000 KB cellular, so the check runs 10
               // seconds after backgrounding unless a later start removes it.
               if (timeInBackgroundMillis > 0 && (cellularDataLimitKB > 0 || wifiDataLimitKB > 0)) {
                  AsyncUtil.postDelayedOnMainThread(runnable, timeInBackgroundMillis);
               }
            }
         }
         AppVisibilityUtil appVisibilityUtil4 = this.appVisibilityUtil;
         // Subtracts the sessionizer's start value from SystemClock.elapsedRealtime, so that value
         // must be on the same clock for the stored duration to be meaningful.
         appVisibilityUtil4.preferences.forCurrentAccount().setSessionDurationAtLastBackgroundMs$ar$ds(SystemClock.elapsedRealtime() - appVisibilityUtil4.dotsSessionizer.sessionStartMillis);
         // Callbacks run on every background transition in HashSet iteration order, which is
         // unspecified.
         for (AppVisibilityUtil$OnAppBackgroundedCallback callback : (Set<AppVisibilityUtil$OnAppBackgroundedCallback>) appVisibilityUtil4.callbacks) {
            callback.onAppBackgrounded();
         }
      }
   }
}
