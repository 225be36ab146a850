/*
 * Fans latency events out to a list of NSTimer instances and decides per run whether the internal
 * timer joins them. configureLatencyMonitorOnCreate uses a cached client config when the current
 * account has one, and otherwise samples 1 run in 100. configureLatencyMonitorOnResume applies a
 * cached or freshly fetched config unless onCreate already did. A config either turns on tracking
 * of all HTTP traffic or attaches observers to the read-now and client config URLs. Launch spans
 * move runState$ar$edu between 1, 2 and 3, and every timer call receives that value, which
 * InternalTimer uses to decide whether to record.
 */
package com.google.apps.dots.android.newsstand.instrumentation;

import android.accounts.Account;
import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$$ExternalSyntheticLambda4;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$StartupCallbacks;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor$HTTPRequestCallbacks;
import com.google.apps.dots.android.modules.instrumentation.NSTimer;
import com.google.apps.dots.android.modules.instrumentation.TraceTimer;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$LatencyMonitoringConfig;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

/** Used to measure various latency metrics. */
public final class LatencyMonitorImpl implements LatencyMonitor {
  private static final Random RANDOM = new Random();

  public static final Logd LOGD = Logd.get(LatencyMonitorImpl.class);

  // The registered timers, at most one per timer class.
  private final CopyOnWriteArrayList timers =
      new CopyOnWriteArrayList();

  /**
   * Each observer field stays null until its URL is registered, which stops the attach methods
   * from registering twice. A field also stays null when attachTimerToHTTPEvent returned null
   * because all HTTP was already tracked.
   */
  private UriEventNotifier$UriEventObserver clientConfigHttpObserver;
  private UriEventNotifier$UriEventObserver readNowHttpObserver;
  private UriEventNotifier$UriEventObserver readNowStartupObserver;

  /**
   * Once true, per-URL attach calls return null instead of registering another observer.
   */
  private boolean isTrackingAllHttp;
  /**
   * Starts at 1 and returns to 1 on flush. It is 2 or 3 when onCreate lacks a cached config or an
   * account, 4 when onCreate applied a cached config, and 5 when onResume finds it still at 1.
   */
  private int runType;
  /**
   * Starts at 1, becomes 2 when a launch span starts without a deeplink target, and becomes 3 when
   * the span ends or events are flushed.
   */
  public int runState$ar$edu;
  public boolean launchHasDeeplinkTarget;

  /**
   * Sampling result for this run; when it is true, finishSetup adds the InternalTimer.
   */
  private boolean sendEventsToService;

  private final Preferences prefs;
  /**
   * Resolved only in finishSetup, so an InternalTimer is built only on sampled runs; it must be an
   * InternalTimer_Factory because of the cast there.
   */
  private final Provider internalTimerProvider;
  private final ConfigUtil configUtil;

  public LatencyMonitorImpl(ConfigUtil configUtil, Preferences prefs,
      Provider internalTimerProvider) {
    this.runType = 1;
    this.configUtil = configUtil;
    this.prefs = prefs;
    this.internalTimerProvider = internalTimerProvider;
    this.runState$ar$edu = 1;

    // The trace timer is registered only when the enable_systrace resource is true.
    if (NSDepend.getBooleanResource(R.bool.enable_systrace)) {
      addTimer(new TraceTimer());
    }
  }

  @Override
  public synchronized void addTimer(NSTimer nsTimer) {
    // Duplicates are detected by exact runtime class, so a second instance of an already
    // registered class is ignored. This lets finishSetup run more than once without adding a
    // second InternalTimer.
    Iterator it = timers.iterator();
    while (it.hasNext()) {
      NSTimer currentTimer = (NSTimer) it.next();
      if (currentTimer.getClass() == nsTimer.getClass()) {
        return;
      }
    }
    timers.add(nsTimer);
  }

  public synchronized UriEventNotifier$UriEventObserver attachTimerToHTTPEvent(
      final LatencyMonitor$HTTPRequestCallbacks httpRequestCallbacks, String url) {
    // When all HTTP is tracked, returns null without registering anything.
    if (isTrackingAllHttp) {
      return null;
    }

    final LatencyMonitorImpl$4 uriEventObserver = new LatencyMonitorImpl$4(httpRequestCallbacks);
    // Observe the URL without its query parameters.
    Uri uri = Uri.parse(url).buildUpon().clearQuery().build();
    // For example, a URL ending in /path?a=1 is registered as /path.
    NSInject.get(
        UriEventNotifier.class)
        .registerObserver(uri, uriEventObserver);
    return uriEventObserver;
  }

  public synchronized UriEventNotifier$UriEventObserver attachTimerToHTTPEvent(
      final String eventName, String url) {
    // Wraps the event name in callbacks bound to this monitor and registers them as above.
    return attachTimerToHTTPEvent(new LatencyMonitorImpl$3(this, eventName), url);
  }

  public synchronized void attachTimersForAllHttpEvents() {
    if (isTrackingAllHttp) {
      return;
    }
    // The flag is set before registering, so later per-URL attach calls return null.
    isTrackingAllHttp = true;
    UriEventNotifier uriEventNotifier = NSInject.get(
        UriEventNotifier.class);
    Uri parse = Uri.parse("http://");
    LatencyMonitorImpl$3 httpCallbacks = new LatencyMonitorImpl$3(this, "HTTP");
    uriEventNotifier.registerObserver(parse, new LatencyMonitorImpl$4(httpCallbacks));
  }

  @Override
  public synchronized void attachTimersToClientConfigHttp(Account account) {
    // A null result from attachTimerToHTTPEvent leaves the field null, so a later call tries
    // again.
    if (clientConfigHttpObserver == null) {
      clientConfigHttpObserver = attachTimerToHTTPEvent(
          "ClientConfig-http", NSInject.get(
              ServerUris.class).getConfigUrl$ar$ds(account, ""));
    }
  }

  @Override
  public synchronized void attachTimersToReadNowHttp(Account account) {
    if (readNowHttpObserver == null) {
      readNowHttpObserver = attachTimerToHTTPEvent(
          "ReadNowList-http", NSInject.get(
              ServerUris.class).getReadNow(account));
    }
    // A second observer on the same read-now URL carries startup callbacks, separate from the
    // ReadNowList-http timing.
    if (readNowStartupObserver == null) {
      readNowStartupObserver = this.attachTimerToHTTPEvent(new LatencyMonitorImpl$2(this),
          NSInject.get(ServerUris.class).getReadNow(account));
    }
  }

  public synchronized void backdateEvent$ar$ds(long backdateTime) {
    // Each timer receives the current run state; InternalTimer records the backdate only in states
    // 1 and 2.
    Iterator<NSTimer> it = timers.iterator();
    while (it.hasNext()) {
      it.next().backdate$ar$edu$ar$ds(backdateTime, runState$ar$edu);
    }
    // Cancelling right after backdating leaves the span in timers that ignore cancel, such as
    // InternalTimer.
    cancelTimingEvent("LaunchToNSApplication-onCreate");
  }

  public synchronized void cancelTimingEvent(String timingEvent) {
    Iterator<NSTimer> it = timers.iterator();
    while (it.hasNext()) {
      it.next().cancel(timingEvent);
    }
  }

  public void configureLatencyMonitor(DotsShared$ClientConfig clientConfig) {
    // The latency config is read only when this bit of bitField0_ is set. Otherwise a warning is
    // logged, and finishSetup still runs with whatever sendEventsToService already held.
    if ((clientConfig.bitField0_ & 524288) != 0) {
      int val = RANDOM.nextInt(1000);
      DotsShared$LatencyMonitoringConfig latencyConfig = clientConfig.latencyMonitoringConfig_;
      if (latencyConfig == null) {
        latencyConfig = DotsShared$LatencyMonitoringConfig.DEFAULT_INSTANCE;
      }
      int runsToTrack = latencyConfig.runsToTrackOutOfOneThousand_;
      // val is uniform over 0 to 999, so runsToTrack 50 tracks 50 of the 1000 values, about 5% of
      // runs. A value of 0 never tracks, and 1000 or more always tracks.
      sendEventsToService = val < runsToTrack;
      DotsShared$LatencyMonitoringConfig latencyConfig2 = clientConfig.latencyMonitoringConfig_;
      if (latencyConfig2 == null) {
        latencyConfig2 = DotsShared$LatencyMonitoringConfig.DEFAULT_INSTANCE;
      }
      // Tracking all HTTP replaces the per-URL observers; otherwise only the read-now and client
      // config URLs for the current account are observed.
      if (latencyConfig2.trackAllHTTPEvents_) {
        attachTimersForAllHttpEvents();
      } else {
        attachTimersToReadNowHttp(prefs.global().getCurrentAccount());
        attachTimersToClientConfigHttp(prefs.global().getCurrentAccount());
      }
    } else {
      LOGD.w("No LatencyMonitoringConfig in ClientConfig. Skipping service logging.");
    }
    finishSetup(sendEventsToService);
  }

  @Override
  public void configureLatencyMonitorOnCreate(Application application) {
    DotsShared$ClientConfig cachedClientConfig;
    // Must run on the main thread.
    AsyncUtil.checkMainThread();
    Account currentAccount = prefs.global().getCurrentAccount();
    if (currentAccount != null) {
      cachedClientConfig = configUtil.getCachedConfig(currentAccount);
      // A cached config sets runType to 4, which makes configureLatencyMonitorOnResume return
      // early.
      if (cachedClientConfig != null) {
        this.runType = 4;
        configureLatencyMonitor(cachedClientConfig);
      }
    } else {
      cachedClientConfig = null;
    }
    // With no account or no cached config, only 1 in 100 runs sets sendEventsToService, and
    // only those runs add the InternalTimer.
    if ((currentAccount == null) || (cachedClientConfig == null)) {
      this.runType = currentAccount == null ? 3 : 2;
      int i = RANDOM.nextInt(100);
      this.sendEventsToService = i <= 0;
      finishSetup(this.sendEventsToService);
    }
    // Process start time is available only from API 24, so older devices get no backdated span.
    // Backdating runs after finishSetup, so a sampled InternalTimer already receives it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      backdateEvent$ar$ds(Process.getStartElapsedRealtime());
    }
    StartupMeasure startupMeasure = StartupMeasure.instance;
    // appOnCreateAt is set once, so later calls skip the posting and the lifecycle registration.
    if (ThreadUtil.isMainThread() && startupMeasure.appOnCreateAt == null) {
      startupMeasure.appOnCreateAt = PrimesInstant.createFromSystemClock();
      ThreadUtil.postOnMainThread(new StartupMeasure$$ExternalSyntheticLambda4(startupMeasure));
      application.registerActivityLifecycleCallbacks(
          new StartupMeasure$StartupCallbacks(startupMeasure, application));
    }
  }

  @Override
  public void configureLatencyMonitorOnResume() {
    AsyncUtil.checkMainThread();
    Preferences preferences = this.prefs;
    // Requires a signed-in account; with none, this check fails before any config is read.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(preferences.global().getCurrentAccount());
    // runType 4 means onCreate already applied a cached config, so nothing is redone. runType 1
    // becomes 5 and setup continues, and any other value continues unchanged.
    switch (this.runType) {
        case 1:
            this.runType = 5;
            break;
        case 4:
            return;
    }
    ConfigUtil configUtil = this.configUtil;
    Preferences preferences2 = this.prefs;
    DotsShared$ClientConfig cachedConfig = configUtil.getCachedConfig(preferences2.global().getCurrentAccount());
    if (cachedConfig != null) {
      configureLatencyMonitor(cachedConfig);
    } else {
      // Without a cached config, a fresh one is requested and handled asynchronously by the
      // callback.
      Async.addCallback$ar$ds$fbb7fcaf_0(configUtil.getFreshConfig(NSAsyncScope.userWriteToken(), 0, 0), new LatencyMonitorImpl$1(this));
    }
  }

  public synchronized void finishSetup(boolean sendEventsToService) {
    // Does nothing when sampling chose not to track this run.
    if (sendEventsToService) {
      addTimer(((InternalTimer_Factory) internalTimerProvider).get());
    }
  }

  @Override
  public synchronized void flushLatencyEventsToService() {
    // Every timer drops its recorded events. Then runType, runState and the deeplink flag are
    // reset, so the next launch span can start from state 3.
    Iterator<NSTimer> it = timers.iterator();
    while (it.hasNext()) {
      it.next().flushLatencyEvents();
    }
    runType = 1;
    runState$ar$edu = 3;
    launchHasDeeplinkTarget = false;
  }

  @Override
  public void onAppInteractive$ar$ds() {
    // The Cold or Warm variant is stopped last, and computing its name advances that base name's
    // status. The first two calls therefore stop the Cold name, and later calls stop the Warm
    // name.
    stopTimingEvent("HomeActivityLaunchToCardAttachToRV");
    stopTimingEvent("ReadNowToCardAttach");
    stopTimingEvent(LatencyEventNamesUtil.getEventNameByStatus("HomeActivityLaunchToCardAttachToRV"));
  }

  @Override
  public synchronized void removeTimer(NSTimer nsTimer) {
    timers.remove(nsTimer);
  }

  @Override
  public synchronized void startTimingEvent(String timingEvent) {
    Iterator it = timers.iterator();
    while (it.hasNext()) {
      ((NSTimer) it.next()).start$ar$edu(timingEvent, runState$ar$edu);
    }
  }

  @Override
  public synchronized void stopTimingEvent(String timingEvent) {
    Iterator<NSTimer> it = timers.iterator();
    while (it.hasNext()) {
      it.next().end$ar$edu(timingEvent, runState$ar$edu);
    }
  }

  @Override
  public synchronized boolean tryEndLaunchSpan(boolean endEvent) {
    // StartToReadNow is cancelled on every call, even when no launch span is open.
    cancelTimingEvent("StartToReadNow");
    // Returns false unless a launch span is open in state 2.
    if (runState$ar$edu != 2) {
      return false;
    }
    // With endEvent false, the span closes without stopping Application Launch, so the timers
    // record no end for it.
    if (endEvent) {
      stopTimingEvent("Application Launch");
    }
    this.runState$ar$edu = 3;
    return true;
  }

  @Override
  public synchronized void tryStartLaunchSpan$ar$ds(boolean hasDeeplinkTarget) {
    this.launchHasDeeplinkTarget = hasDeeplinkTarget;
    // A launch with a deeplink target never starts the span. Otherwise the span starts only from
    // state 1 or 3, so a second call while in state 2 is ignored.
    if (!hasDeeplinkTarget) {
      int i = this.runState$ar$edu;
      if (i == 1 || i == 3) {
        this.runState$ar$edu = 2;
        startTimingEvent("Application Launch");
      }
    }
  }

  /**
   * Passes an instance key and an optional size to every timer; InternalTimer requires a non-null
   * instance key for accepted events in state 2.
   */
  public synchronized void startTimingEvent(String timingEvent, String eventInstanceKey,
      Long measuredSize) {
    Iterator it = timers.iterator();
    while (it.hasNext()) {
      ((NSTimer) it.next()).start$ar$edu$a81d8c61_0(timingEvent, eventInstanceKey,
          measuredSize, runState$ar$edu);
    }
  }

  /**
   * The size reaches each timer as sizeDown, attached before that timer ends the keyed event.
   */
  public synchronized void stopTimingEvent(String timingEvent, String eventInstanceKey,
      Long measuredSize) {
    Iterator<NSTimer> it = timers.iterator();
    while (it.hasNext()) {
      it.next().end$ar$edu$a81d8c61_0(timingEvent, eventInstanceKey,
          measuredSize, runState$ar$edu);
    }
  }
}
