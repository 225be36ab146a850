/*
 * Tracks whether the app is in the foreground using two independent counts. numStartedActivities
 * is changed by the lifecycle callbacks, and visibleActivitiesCounter is changed through
 * setVisible, which posts a broadcast-and-location update when visibility flips. Static timestamps
 * of the last foreground entry and exit back the background check and the time since the last
 * session. It also produces the client config used to schedule the background data-usage check,
 * optionally replacing its limits from a developer preference.
 */
package com.google.apps.dots.android.modules.app.util;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.DotsSessionizer;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig$Builder;
import com.google.apps.dots.proto.DotsShared$DataUsageLimitsConfig;
import com.google.apps.dots.proto.DotsShared$DataUsageLimitsConfig$Builder;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppVisibilityUtil {
  public final Context appContext;
  public final Preferences preferences;
  public final ConfigUtil configUtil;
  public final DotsSessionizer dotsSessionizer;
  private final ResourceConfigUtil resourceConfigUtil;
  /**
   * Backgrounded callbacks added at runtime and run by the lifecycle callbacks on each move to
   * background; adding the same callback twice keeps one entry.
   */
  public final Set callbacks = new HashSet();
  public final ImmutableSet compileTimeVisibilityListeners;
  /**
   * Created once per instance, so the same object can be posted on background and removed again on
   * foreground.
   */
  public final Runnable backgroundDataUsageRunnable = new AppVisibilityUtil$$ExternalSyntheticLambda0(this);
  /**
   * Changed by the lifecycle callbacks without synchronization.
   */
  public int numStartedActivities;
  /**
   * Atomic so that concurrent setVisible calls each get a distinct result from addAndGet.
   */
  public final AtomicInteger visibleActivitiesCounter = new AtomicInteger();
  /**
   * Wall-clock times shared by all instances; both stay 0 until the first transition.
   */
  public static long lastEnteredForegroundTimeMs;
  public static long lastExitedForegroundTimeMs;

  public AppVisibilityUtil(Context appContext, Preferences preferences,
      ConfigUtil configUtil,
      DotsSessionizer dotsSessionizer, ResourceConfigUtil resourceConfigUtil,
      Set visibilityListeners) {
    this.appContext = appContext;
    this.preferences = preferences;
    this.dotsSessionizer = dotsSessionizer;
    this.configUtil = configUtil;
    this.resourceConfigUtil = resourceConfigUtil;
    this.compileTimeVisibilityListeners = ImmutableSet.copyOf(visibilityListeners);
  }

  // Debug limits: 5000 KB on cellular, an optional wifi limit, checked 10 seconds after backgrounding.
  private static DotsShared$DataUsageLimitsConfig createDataUsageLimitsConfig(int wifiLimit) {
    // Each field write is preceded by copyOnWrite and sets that field's presence bit in
    // bitField0_: 2 for cellular, 4 for wifi and 1 for time in background.
    DotsShared$DataUsageLimitsConfig$Builder limitsConfig = (DotsShared$DataUsageLimitsConfig$Builder) DotsShared$DataUsageLimitsConfig.DEFAULT_INSTANCE.createBuilder();
    limitsConfig.copyOnWrite();
    DotsShared$DataUsageLimitsConfig instance = (DotsShared$DataUsageLimitsConfig) limitsConfig.instance;
    instance.bitField0_ |= 2;
    instance.cellularDataLimitKB_ = 5000L;
    // A wifiLimit of 0 leaves the wifi field unset, so it reads as 0 and the wifi check is
    // skipped.
    if (wifiLimit > 0) {
      limitsConfig.copyOnWrite();
      instance = (DotsShared$DataUsageLimitsConfig) limitsConfig.instance;
      instance.bitField0_ |= 4;
      instance.wifiDataLimitKB_ = wifiLimit;
    }
    long timeInBackgroundMillis = TimeUnit.SECONDS.toMillis(10L);
    limitsConfig.copyOnWrite();
    instance = (DotsShared$DataUsageLimitsConfig) limitsConfig.instance;
    instance.bitField0_ |= 1;
    instance.timeInBackgroundMillis_ = timeInBackgroundMillis;
    return (DotsShared$DataUsageLimitsConfig) limitsConfig.build();
  }

  public static final long getTimeSinceLastSessionWhileInMemoryMs$ar$ds() {
    long exitedForegroundTimeMs = lastExitedForegroundTimeMs;
    // Zero means there has been no background transition yet, so there is no previous session to
    // measure.
    if (exitedForegroundTimeMs == 0L) {
      return 0L;
    }
    // For example, leaving at 1000 ms and returning at 4000 ms gives 3000; if called while still
    // in background the result is negative, because the entry time is older than the exit time.
    return lastEnteredForegroundTimeMs - exitedForegroundTimeMs;
  }

  public static boolean isAppInBackground() {
    // Both timestamps start at 0, so the app counts as backgrounded before any activity starts; it
    // counts as foreground only when the latest entry is later than the latest exit.
    return lastEnteredForegroundTimeMs - lastExitedForegroundTimeMs <= 0L;
  }

  public final void addBackgroundedCallback(
      AppVisibilityUtil$OnAppBackgroundedCallback callback) {
    this.callbacks.add(callback);
  }

  public final DotsShared$ClientConfig getClientConfigWithDataUsageOverride() {
    DotsShared$ClientConfig clientConfig = this.configUtil.getCachedConfig(this.preferences.global().getCurrentAccount());
    // With no cached config this returns null; without the developer option it returns the cached
    // config unchanged.
    if (clientConfig != null && this.resourceConfigUtil.enableDeveloperOption()) {
      DotsShared$ClientConfig$Builder clientConfigWithOverride = (DotsShared$ClientConfig$Builder) clientConfig.toBuilder();
      String overrideOption = this.preferences.global().getDebugBackgroundDataUsageRestriction();
      DotsShared$DataUsageLimitsConfig dataUsageLimitConfig = null;
      // Any other preference value, including null, produces no override, but the config is still
      // rebuilt into a new copy.
      if ("CELLULAR".equals(overrideOption)) {
        dataUsageLimitConfig = createDataUsageLimitsConfig(0);
      } else if ("WIFI_AND_CELLULAR".equals(overrideOption)) {
        dataUsageLimitConfig = createDataUsageLimitsConfig(5000);
      }
      if (dataUsageLimitConfig != null) {
        clientConfigWithOverride.copyOnWrite();
        DotsShared$ClientConfig clientConfig2 = (DotsShared$ClientConfig) clientConfigWithOverride.instance;
        clientConfig2.dataUsageLimitsConfig_ = dataUsageLimitConfig;
        // Marks the limits field as present, so the presence check in ActivityCallbacks sees it.
        clientConfig2.bitField1_ |= 1;
      }
      return (DotsShared$ClientConfig) clientConfigWithOverride.build();
    }
    return clientConfig;
  }

  public final boolean isVisible() {
    return visibleActivitiesCounter.get() > 0;
  }

  public final void setVisible(boolean visible) {
    int result = visibleActivitiesCounter.addAndGet(visible ? 1 : -1);
    // Fails if more hidden calls than visible calls have arrived.
    Preconditions.checkState(result >= 0);
    // Posts only when the count reaches 0, or reaches 1 on a visible call. For example, 0 to 1
    // posts and 1 to 0 posts, while 1 to 2 and 2 to 1 do not.
    if (result != 0 && (result != 1 || !visible)) {
      return;
    }
    AsyncUtil.postOnMainThread(new AppVisibilityUtil$$ExternalSyntheticLambda1(this));
  }
}
