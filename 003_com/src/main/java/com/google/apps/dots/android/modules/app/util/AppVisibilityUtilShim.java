/*
 * Tracks whether the app is in the foreground by counting activity starts and stops, and
 * separately counts visible activities reported through setVisible. When the last started activity
 * stops, it records the exit time and, if a background data limit is configured, posts a delayed
 * check on the main thread. The check is cancelled if an activity starts again first. If it runs,
 * it measures network use since the exit time on the disk queue and ends the process when cellular
 * or wifi use is over its limit. The static timestamps are shared with the static helpers and with
 * that check.
 */
package com.google.apps.dots.android.modules.app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.apps.dots.android.modules.analytics.a2.A2Sessionizer;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.DataUsageUtil;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig$Builder;
import com.google.apps.dots.proto.DotsShared$DataUsageLimitsConfig;
import com.google.apps.dots.proto.DotsShared$DataUsageLimitsConfig$Builder;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AppVisibilityUtilShim implements Application.ActivityLifecycleCallbacks {
    /**
     * Wall-clock times from System.currentTimeMillis, static so the static isAppInBackground and
     * the disk task can read them; both stay 0 until the first transition.
     */
    public static long lastEnteredForegroundTime;
    public static long lastExitedForegroundTime;
    /**
     * Built lazily on the first visibility transition and then reused for every later post.
     */
    private Runnable visibilityRunnable;
    protected final Context appContext;
    protected final LocationHelper optLocationHelper;
    protected final A2Sessionizer a2Sessionizer;
    protected final Preferences preferences;
    /**
     * Moved only by setVisible, independently of numStartedActivities, which follows start and
     * stop callbacks.
     */
    public final AtomicInteger visibleActivitiesCounter = new AtomicInteger();
    /**
     * Started minus stopped activities; the app counts as foreground while it is above zero.
     */
    protected int numStartedActivities = 0;
    private final Runnable backgroundDataUsageRunnable;

    /**
     * True while at least one setVisible(true) has not been matched by a setVisible(false).
     */
    public final boolean isVisible() {
        return this.visibleActivitiesCounter.get() > 0;
    }

    /**
     * The data-usage check is created only on API level M and above; elsewhere it stays null, and
     * the null checks in onActivityStarted and onAppBackgrounded turn the whole feature off.
     */
    public AppVisibilityUtilShim(Context appContext, Preferences preferences,
            LocationHelper optLocationHelper, A2Sessionizer a2Sessionizer) {
        this.backgroundDataUsageRunnable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new Runnable() {

            @Override
            public final void run() {
                // Checked again because the delayed post may run after the app has returned to the
                // foreground.
                if (AppVisibilityUtilShim.isAppInBackground()) {
                    // The config is read again when the check runs, so limits or debug overrides
                    // changed while it waited are applied.
                    DotsShared$ClientConfig clientConfig = AppVisibilityUtilShim.getClientConfigWithDataUsageOverride();
                    if (clientConfig != null) {
                        // Bit 0x1 of bitField1_ (the schema's, as in AppVisibilityUtil) marks the
                        // limits config as set; without it no limit is enforced.
                        if ((clientConfig.bitField1_ & 1) != 0) {
                            DotsShared$DataUsageLimitsConfig dataUsageLimitsConfig =
                                    clientConfig.dataUsageLimitsConfig_;
                            if (dataUsageLimitsConfig == null) {
                                dataUsageLimitsConfig = DotsShared$DataUsageLimitsConfig.DEFAULT_INSTANCE;
                            }
                            final long cellularDataLimitKB = dataUsageLimitsConfig.cellularDataLimitKB_;
                            final long wifiDataLimitKB = dataUsageLimitsConfig.wifiDataLimitKB_;
                            long timeInBackgroundMillis = dataUsageLimitsConfig.timeInBackgroundMillis_;
                            // Same guard as in onAppBackgrounded: a missing delay, or no positive
                            // limit of either kind, disables the check.
                            if (timeInBackgroundMillis <= 0L || (cellularDataLimitKB <= 0L && wifiDataLimitKB <= 0L)) {
                                return;
                            }

                            // The network-usage query and a possible exit run on the disk queue,
                            // not on the main thread.
                            Queues.disk().execute(new Runnable() {

                                @Override
                                public final void run() {
                                    Context context = NSInject.get(Context.class);
                                    // Usage is measured from the moment the last activity stopped
                                    // up to now.
                                    long backgroundStartMillis = AppVisibilityUtilShim.lastExitedForegroundTime;
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // Below API level N the task returns without measuring
                                    // anything.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                        return;
                                    }
                                    long cellularUsageKB;
                                    // Because of the short-circuit, cellular usage is queried only
                                    // when a cellular limit is set. Bytes are divided by 1024 with
                                    // truncation; for example, 6,000,000 bytes gives 5859 KB,
                                    // which is over a 5000 KB limit.
                                    if (cellularDataLimitKB > 0L
                                            && (cellularUsageKB = DataUsageUtil.getTotalNetworkUsage(context, 0, 2,
                                                    backgroundStartMillis, currentTimeMillis, true) / 1024L)
                                                    > cellularDataLimitKB) {
                                        ClientLoggingParameter durationParameter = new ClientLoggingParameter(2,
                                                currentTimeMillis - backgroundStartMillis);
                                        ClientLoggingParameter usageParameter =
                                                new ClientLoggingParameter(2, cellularUsageKB);
                                        DataUsageUtil.logger.atSevere()
                                                .withInjectedLogSite(
                                                        "com/google/apps/dots/android/modules/system/DataUsageUtil",
                                                        "isOverBackgroundDataUsageLimit", 138, "DataUsageUtil.java")
                                                .log("Over cellular data threshold.  Duration (ms): %s Usage (kb): %s",
                                                        durationParameter, usageParameter);
                                    } else {
                                        // Reached when there is no cellular limit or cellular use
                                        // is within it; wifi is then checked on its own.
                                        if (wifiDataLimitKB <= 0L) {
                                            return;
                                        }
                                        long wifiUsageKB = DataUsageUtil.getTotalNetworkUsage(context, 1, 2,
                                                backgroundStartMillis, currentTimeMillis, true) / 1024L;
                                        if (wifiUsageKB <= wifiDataLimitKB) {
                                            return;
                                        }
                                        ClientLoggingParameter durationParameter = new ClientLoggingParameter(2,
                                                currentTimeMillis - backgroundStartMillis);
                                        ClientLoggingParameter usageParameter =
                                                new ClientLoggingParameter(2, wifiUsageKB);
                                        DataUsageUtil.logger.atSevere()
                                                .withInjectedLogSite(
                                                        "com/google/apps/dots/android/modules/system/DataUsageUtil",
                                                        "isOverBackgroundDataUsageLimit", 162, "DataUsageUtil.java")
                                                .log("Over wifi data threshold. Duration (ms): %s Usage (kb): %s",
                                                        durationParameter, usageParameter);
                                    }
                                    // Background data use is over the limit: kill the process.
                                    System.exit(0);
                                }
                            });
                        }
                    }
                }
            }

        } : null;
        this.appContext = appContext;
        this.preferences = preferences;
        this.optLocationHelper = optLocationHelper;
        this.a2Sessionizer = a2Sessionizer;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment, so this branch runs only for the first activity started from zero, i.e.
        // on entering the foreground.
        if (numStartedActivities++ == 0) {
            lastEnteredForegroundTime = System.currentTimeMillis();
            if (backgroundDataUsageRunnable != null) {
                // Cancels a pending background data check so it cannot end the process while the
                // user is back in the app.
                AsyncUtil.removeFromMainThread(backgroundDataUsageRunnable);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {
        // Pre-decrement, so this branch runs only when the last started activity stops.
        if (--numStartedActivities == 0) {
            lastExitedForegroundTime = System.currentTimeMillis();
            onAppBackgrounded();
        }
    }

    /**
     * Runs once per move to the background: it clears the first-session flag, logs queue metrics,
     * schedules the data check and stores the session length.
     */
    protected void onAppBackgrounded() {
        if (preferences.getFirstSession()) {
            preferences.setFirstSession$ar$ds();
        }
        Queues.maybeLogQueueMetrics();
        if (backgroundDataUsageRunnable != null) {
            DotsShared$ClientConfig clientConfig = getClientConfigWithDataUsageOverride();
            if (clientConfig != null && (clientConfig.bitField1_ & 1) != 0) {
                DotsShared$DataUsageLimitsConfig dataUsageLimitsConfig = clientConfig.dataUsageLimitsConfig_;
                if (dataUsageLimitsConfig == null) {
                    dataUsageLimitsConfig = DotsShared$DataUsageLimitsConfig.DEFAULT_INSTANCE;
                }
                long cellularDataLimitKB = dataUsageLimitsConfig.cellularDataLimitKB_;
                long wifiDataLimitKB = dataUsageLimitsConfig.wifiDataLimitKB_;
                long timeInBackgroundMillis = dataUsageLimitsConfig.timeInBackgroundMillis_;
                // The delay comes straight from the config; with the debug override, this is
                // 10,000 ms after backgrounding.
                if (timeInBackgroundMillis > 0 && (cellularDataLimitKB > 0 || wifiDataLimitKB > 0)) {
                    AsyncUtil.postDelayedOnMainThread(backgroundDataUsageRunnable, timeInBackgroundMillis);
                }
            }
        }
        // Example: a session started at elapsed time 10,000 and backgrounded at 70,000 stores
        // 60,000 ms.
        // Kept per account, where A2Sessionizer reads it back (as AppVisibilityUtil's callbacks keep it).
        preferences.forCurrentAccount().setSessionDurationAtLastBackgroundMs$ar$ds(
                SystemClock.elapsedRealtime() - a2Sessionizer.sessionStartMillis);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    public final void setVisible(boolean isVisible) {
        // Adds or subtracts one and returns the new count; a negative count means more false calls
        // than true calls and fails the state check.
        int numVisibleActivities = visibleActivitiesCounter.addAndGet(isVisible ? 1 : -1);
        Preconditions.checkState(numVisibleActivities >= 0);
        // Continues only on real transitions: from 1 to 0 when hiding, or from 0 to 1 when
        // showing. For example, going from 2 to 1 or from 1 to 2 returns here without posting.
        if (numVisibleActivities != 0 && (numVisibleActivities != 1 || !isVisible)) {
            return;
        }
        if (visibilityRunnable == null) {
            visibilityRunnable = new Runnable() {
                public final void run() {
                    // The count is read when the post runs, so it reflects any changes made after
                    // posting.
                    int numVisibleActivities = visibleActivitiesCounter.get();
                    Intent intent = new Intent(
                            "com.google.apps.dots.android.newsstand.NSApplication.action.APPLICATION_VISIBLE");
                    intent.putExtra("isVisible", numVisibleActivities > 0);
                    appContext.sendBroadcast(intent);
                    LocationHelper locationHelper = optLocationHelper;
                    if (locationHelper != null) {
                        // Location updates change only at the edges: stopped at zero, started at
                        // exactly one; higher counts leave them as they are.
                        if (numVisibleActivities == 0) {
                            locationHelper.stopLocationUpdates();
                        } else if (numVisibleActivities == 1) {
                            locationHelper.startLocationUpdates();
                        }
                    }
                }
            };
        }
        AsyncUtil.postOnMainThread(visibilityRunnable);
    }

    public static boolean isAppInBackground() {
        // True when the last exit is at or after the last entry. For example, entered at 5,000 and
        // exited at 8,000 gives −3,000, so the app is in the background. Also true at startup,
        // when both are 0.
        return lastEnteredForegroundTime - lastExitedForegroundTime <= 0;
    }

    /**
     * Returns the cached config for the current account, or null if there is none. When the
     * developer option is on, it returns a rebuilt copy whose data limits may be replaced
     * according to the debug preference.
     */
    public static DotsShared$ClientConfig getClientConfigWithDataUsageOverride() {
        DotsShared$DataUsageLimitsConfig dataUsageLimitsConfig;
        GeneratedMessageLite$Builder builder;
        Preferences preferences = NSInject.get(Preferences.class);
        ConfigUtil configUtil = NSInject.get(ConfigUtil.class);
        DotsShared$ClientConfig clientConfig = configUtil.getCachedConfig(preferences.getAccount());
        // Without the developer option, the cached config is returned as is, with no copy.
        if (clientConfig != null && NSInject.get(ResourceConfigUtil.class).enableDeveloperOption()) {
            builder = (GeneratedMessageLite$Builder) clientConfig.dynamicMethod$ar$edu(5);
            builder.mergeFrom$ar$ds$57438c5_0(clientConfig);
            DotsShared$ClientConfig$Builder builder1 = (DotsShared$ClientConfig$Builder) builder;
            String debugBackgroundDataUsageRestriction =
                    preferences.getDebugBackgroundDataUsageRestriction();
            // "CELLULAR" sets only a 5000 KB cellular limit; "WIFI_AND_CELLULAR" also sets a 5000
            // KB wifi limit. Any other value leaves the copy unchanged.
            if ("CELLULAR".equals(debugBackgroundDataUsageRestriction)) {
                dataUsageLimitsConfig = createDataUsageLimitsConfig$ar$ds(0);
                // The builder may share its instance with a built message, so it is copied before
                // any field is written.
                if (builder1.isBuilt) {
                    builder1.copyOnWriteInternal();
                    builder1.isBuilt = false;
                }
                DotsShared$ClientConfig instance = (DotsShared$ClientConfig) builder1.instance;
                dataUsageLimitsConfig.getClass();
                instance.dataUsageLimitsConfig_ = dataUsageLimitsConfig;
                // Sets the presence bit that the background check tests before it reads the
                // limits.
                instance.bitField1_ |= 1;
            } else if ("WIFI_AND_CELLULAR".equals(debugBackgroundDataUsageRestriction)) {
                dataUsageLimitsConfig = createDataUsageLimitsConfig$ar$ds(5000);
                if (builder1.isBuilt) {
                    builder1.copyOnWriteInternal();
                    builder1.isBuilt = false;
                }
                DotsShared$ClientConfig instance2 = (DotsShared$ClientConfig) builder1.instance;
                dataUsageLimitsConfig.getClass();
                instance2.dataUsageLimitsConfig_ = dataUsageLimitsConfig;
                instance2.bitField1_ |= 1;
            }
            // Built even when no override applied, so the caller then gets an unchanged copy.
            clientConfig = (DotsShared$ClientConfig) builder1.build();
        }
        return clientConfig;
    }

    /**
     * Builds a limits config with a fixed 5000 KB cellular limit and a 10-second delay. A
     * wifiLimit of zero or less leaves the wifi limit at its default, so wifi is not checked.
     */
    private static DotsShared$DataUsageLimitsConfig createDataUsageLimitsConfig$ar$ds(int wifiLimit) {
        DotsShared$DataUsageLimitsConfig$Builder builder =
                (DotsShared$DataUsageLimitsConfig$Builder)
                        DotsShared$DataUsageLimitsConfig.DEFAULT_INSTANCE.createBuilder();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$DataUsageLimitsConfig dataUsageLimitsConfig =
                (DotsShared$DataUsageLimitsConfig) builder.instance;
        // Each field write is paired with a flag in bitField0_.
        dataUsageLimitsConfig.bitField0_ |= 2;
        dataUsageLimitsConfig.cellularDataLimitKB_ = 5000L;
        if (wifiLimit > 0) {
            dataUsageLimitsConfig.bitField0_ |= 4;
            dataUsageLimitsConfig.wifiDataLimitKB_ = wifiLimit;
        }
        long timeInBackgroundMs = TimeUnit.SECONDS.toMillis(10L);
        // Checked again before the second write, following the same copy-on-write rule.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$DataUsageLimitsConfig dataUsageLimitsConfig1 =
                (DotsShared$DataUsageLimitsConfig) builder.instance;
        dataUsageLimitsConfig1.bitField0_ |= 1;
        dataUsageLimitsConfig1.timeInBackgroundMillis_ = timeInBackgroundMs;
        return (DotsShared$DataUsageLimitsConfig) builder.build();
    }

    /**
     * Time between the last exit from the foreground and the latest entry, for example exit at
     * 1,000 and entry at 6,000 gives 5,000 ms.
     */
    public final long getTimeSinceLastSessionWhileInMemory() {
        long expectedPreviousLastForegroundTime = lastExitedForegroundTime;
        // Zero means the app has not left the foreground since the process started, so there is no
        // earlier session to measure.
        if (expectedPreviousLastForegroundTime == 0) {
            return 0L;
        }
        return lastEnteredForegroundTime - expectedPreviousLastForegroundTime;
    }
}
