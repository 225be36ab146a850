/*
 * Builds one analytics event for an AnalyticsBase and sends it to the trackers. A call to track
 * marks the base as tracked and takes a connectivity snapshot on the calling thread. It then
 * queues a task on the analytics queue. That task skips the event under mock networking or as a
 * recent duplicate, adds network, duration and data-usage data to the optional A2 proto, and
 * builds a DotsShared AnalyticsEvent from common fields, config and the base's fill hooks. It
 * sends the event to the internal trackers, and to the publisher trackers only when asked. Shared
 * state is base.hasBeenTracked, which limits each base to one track call, and the static
 * AnalyticsBase.deduper.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import android.accounts.Account;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.apps.dots.android.modules.analytics.AnalyticsDeduper;
import com.google.apps.dots.android.modules.analytics.MultiTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.QueueTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.system.DataUsageUtil;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.NetworkInfoUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Joiner;
import com.google.common.base.Platform;
import com.google.common.logging.PlayCommon$NetworkInfo;
import com.google.common.logging.PlayCommon$NetworkInfo$Builder;
import com.google.common.primitives.Ints;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Config;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Config$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$DataUsageStats;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$DataUsageStats$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Tracks an analytics event on behalf of an {@link AnalyticsBase}. */
public final class AnalyticsBase$ContextualAnalyticsEventImpl implements Trackable$ContextualAnalyticsEvent {
  /** A2 event created via AnalyticsBase#getA2EventOrNull. May be null. */
  public final A2Event a2Event;

  /**
   * The AnalyticsBase that supplies screen, account, dedupe rules and fill hooks; its
   * hasBeenTracked flag is what limits tracking to once.
   */
  final AnalyticsBase base;

  /**
   * The A2 event is resolved once here from the context; when it comes back null, every A2-only
   * step in track is skipped and the sent event carries no A2 payload.
   */
  public AnalyticsBase$ContextualAnalyticsEventImpl(AnalyticsBase analyticsBase, A2Context a2Context) {
    base = analyticsBase;
    a2Event = base.getA2EventOrNull(a2Context);
  }

  /**
   * Passes a duration of 0, so no interaction duration is recorded; returns this so callers can
   * chain.
   */
  public final Trackable$ContextualAnalyticsEvent track(final boolean sendToPublishers) {
    track(0L, sendToPublishers);
    return this;
  }

  /**
   * Same as track(boolean) but returns nothing; the duration is again 0, so the duration branches
   * in track never run.
   */
  @Override
  public final void track$ar$ds$26e7d567_0(boolean sendToPublishers) {
    track(0L, sendToPublishers);
  }

  /** track(long, boolean) under the shrunk name its callers use. */
  public final void track$ar$ds$f004c4ac_0(long interactionDurationMillis, boolean sendToPublishers) {
    track(interactionDurationMillis, sendToPublishers);
  }

  /** The referrer for a screen opened from this event: its action in its session. */
  @Override
  public final A2Referrer getA2ReferrerOrNull() {
    // Without an A2 event there is no action or session to point back to, so there is no referrer.
    if (a2Event == null) {
      return null;
    }
    // An unset action field reads as null here and is replaced by the default Action, so
    // A2Referrer always receives a non-null action.
    PlayNewsstand$Action action = a2Event.toProto().instance.action_;
    return A2Referrer.from(action == null ? PlayNewsstand$Action.DEFAULT_INSTANCE : action, a2Event.getSessionInfoOrNull());
  }

  /**
   * Tracks this analytics event. This must be called at most once per instance: a second call
   * fails the precondition check.
   * @param interactionDurationMillis If greater than zero, logs interaction duration for the data
   * event.
   */
  public final void track(long interactionDurationMillis, boolean sendToPublishers) {
    // The flag lives on the base, not on this object, so a second event object built on the same
    // base also fails here. The flag is set before the task is queued, so it stays true even when
    // the task later drops the event.
    Preconditions.checkState(!base.hasBeenTracked);
    base.hasBeenTracked = true;

    // Connectivity is read now on the caller's thread, not when the task runs, so isOffline and
    // networkStatus describe the moment of the track call.
    NetworkInfo androidNetworkInfo = NSInject.get(NSConnectivityManager.class).getNetworkInfo();
    PlayCommon$NetworkInfo$Builder networkInfoBuilder =
        (PlayCommon$NetworkInfo$Builder) PlayCommon$NetworkInfo.DEFAULT_INSTANCE.createBuilder();
    boolean connected = NetworkInfoUtil.isConnected(androidNetworkInfo);
    networkInfoBuilder.copyOnWrite();
    PlayCommon$NetworkInfo networkInfoInstance = (PlayCommon$NetworkInfo) networkInfoBuilder.instance;
    // Sets the presence bit for the connected flag, so the flag is recorded as set even when its
    // value is false.
    networkInfoInstance.bitField0_ |= 4;
    networkInfoInstance.networkIsConnected_ = connected;
    final PlayCommon$NetworkInfo networkInfo = (PlayCommon$NetworkInfo) networkInfoBuilder.build();
    final long durationMs = interactionDurationMillis;
    // The work below runs on the analytics queue under base.asyncToken, which is also where the
    // account used for experiments and trackers comes from.
    new QueueTask(Queues.analytics()) {
      @Override
      protected final void doInBackground() {
        // The task does blocking work such as preference reads and data-usage queries, so it
        // asserts that it is off the main thread.
        AsyncUtil.checkNotMainThread();
        // Do not track while mock networking is enabled.
        boolean mockNetworkingEnabled =
            ((AccountPreferencesImpl) NSInject.get(Preferences.class).forCurrentAccount())
                .getBoolean("mockNetworkingEnabled", false);
        // The preference is read for the current account when the task runs; when it is true the
        // event is dropped before deduping, so it never enters the dedupe cache.
        if (mockNetworkingEnabled) {
          AnalyticsBase.LOGD.d(
              "Not sending analytics event %s as it should be ignored.", base.toString());
          return;
        }

        // The deduper is a static shared by all events and is created lazily on first use on this
        // queue.
        if (AnalyticsBase.deduper == null) {
          AnalyticsBase.deduper = new AnalyticsDeduper();
        }
        AnalyticsDeduper deduper = AnalyticsBase.deduper;

        /* Events are preliminarily verified to determine if they conform to guidelines for
         * duplicates being sent too quickly. If they are not suitable events are hard discarded.
         */
        if (base.isDedupable()) {
          // The cache holds earlier bases; membership depends on the bases' equals and hashCode,
          // so two distinct event objects can count as duplicates.
          Set<Trackable> cache = deduper.cache;
          // Flush any expired duplicate events from the cache.
          for (Iterator<Trackable> iter = cache.iterator(); iter.hasNext(); ) {
            Trackable cachedAnalyticsBase = iter.next();
            if (cachedAnalyticsBase.hasDedupeExpired()) {
              // Expired entries are removed first, so an event that matches only an expired entry
              // is not treated as a duplicate and is sent.
              iter.remove();
            }
          }
          // Check to see if this event is a duplicate of any last-minute additions to the cache.
          if (cache.contains(base)) {
            AnalyticsBase.LOGD.d("Not sending duplicate analytics event: %s", base.toString());
            return;
          }
          // The base is cached before shouldIgnore and before the send, so an event that is later
          // ignored or fails to resolve still blocks its duplicates until it expires.
          cache.add(base);
        }

        // If we are already on the analytics thread, go ahead and compute some expensive data before
        // logging.
        if (a2Event != null) {
          try {
            // Lets the base resolve costly A2 data on this thread; a resolve failure drops the
            // whole event, and nothing is sent to any tracker.
            base.onPreTrackInternal(a2Event);
          } catch (AnalyticsEventResolveException e) {
            AnalyticsBase.LOGD.w("Failed to resolve analytics event: %s", e.getMessage());
            return;
          }
          PlayNewsstand$PlayNewsstandLogEvent$Builder statusEventBuilder = a2Event.eventSupplier.get();
          statusEventBuilder.copyOnWrite();
          // Writes the connectivity snapshot into the A2 event builder and marks networkStatus as
          // present.
          statusEventBuilder.instance.networkStatus_ = networkInfo;
          statusEventBuilder.instance.bitField0_ |= 0x10;
          if (durationMs > 0) {
            PlayNewsstand$Action currentAction = a2Event.eventSupplier.get().instance.action_;
            // The duration is attached only when the action has at least one target; with no
            // targets a positive duration reaches only the name-value pair added later.
            if ((currentAction == null ? PlayNewsstand$Action.DEFAULT_INSTANCE : currentAction)
                    .target_.size() > 0) {
              PlayNewsstand$Action latestAction = a2Event.eventSupplier.get().instance.action_;
              PlayNewsstand$Action$Builder actionBuilder =
                  (latestAction == null ? PlayNewsstand$Action.DEFAULT_INSTANCE : latestAction)
                      .toBuilder();
              PlayNewsstand$ClientAnalytics clientAnalytics =
                  actionBuilder.getTarget(0).clientAnalytics_;
              PlayNewsstand$ClientAnalytics$Builder clientAnalyticsBuilder =
                  (clientAnalytics == null
                          ? PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE
                          : clientAnalytics)
                      .toBuilder();
              clientAnalyticsBuilder.copyOnWrite();
              clientAnalyticsBuilder.instance.bitField0_ |= 0x200;
              clientAnalyticsBuilder.instance.interactionDurationMillis_ = durationMs;
              PlayNewsstand$ClientAnalytics updatedClientAnalytics = clientAnalyticsBuilder.build();
              PlayNewsstand$Element$Builder targetBuilder = actionBuilder.getTarget(0).toBuilder();
              targetBuilder.copyOnWrite();
              targetBuilder.instance.clientAnalytics_ = updatedClientAnalytics;
              targetBuilder.instance.bitField0_ |= 0x10;
              actionBuilder.setTarget(0, targetBuilder);
              PlayNewsstand$PlayNewsstandLogEvent$Builder actionEventBuilder =
                  a2Event.eventSupplier.get();
              actionEventBuilder.copyOnWrite();
              actionEventBuilder.instance.action_ = actionBuilder.build();
              actionEventBuilder.instance.bitField0_ |= 1;
            }
          }
          // Attach last month's daily data usage to the first event of a session.
          if (a2Event.getSessionInfoOrNull() != null
              && (a2Event.getSessionInfoOrNull().bitField0_ & 4) != 0
              && a2Event.getSessionInfoOrNull().eventNumber_ == 0
              && !AndroidUtil.isTestEnvironment()) {
            Context context = NSInject.get(Context.class);
            List<PlayNewsstand$DataUsageStats> dataUsageStats;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
              // Before Android N no stats are gathered, but the list below is still cleared, so
              // the event carries no usage stats.
              dataUsageStats = null;
            } else {
              AsyncUtil.checkNotMainThread();
              long[] wifiBackgroundBytes = new long[30];
              long[] wifiForegroundBytes = new long[30];
              long[] mobileBackgroundBytes = new long[30];
              long[] mobileForegroundBytes = new long[30];
              // The window starts 30 days (2,592,000,000 ms) before now, matching the 30 slots in
              // each array.
              long startTimeMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30L);
              AsyncUtil.checkNotMainThread();
              // The call with 1 fills the wifi arrays and the call with 0 fills the mobile arrays,
              // background and foreground each.
              DataUsageUtil.fillDailyStatsForConnection(
                  context, startTimeMillis, 1, wifiBackgroundBytes, wifiForegroundBytes);
              DataUsageUtil.fillDailyStatsForConnection(
                  context, startTimeMillis, 0, mobileBackgroundBytes, mobileForegroundBytes);
              dataUsageStats = new ArrayList<>();
              // Builds one stats entry per day, in array order, so the list always has 30 entries
              // on N and above, including entries with no fields set.
              for (int day = 0; day < 30; day++) {
                PlayNewsstand$DataUsageStats$Builder statsBuilder =
                    PlayNewsstand$DataUsageStats.DEFAULT_INSTANCE.createBuilder();
                // Byte counts are reported in kilobytes.
                if (wifiBackgroundBytes[day] > 0L) {
                  statsBuilder.copyOnWrite();
                  statsBuilder.instance.bitField0_ |= 4;
                  statsBuilder.instance.wifiBackgroundDataUsedKb_ =
                      (int) (wifiBackgroundBytes[day] >> 10);
                }
                if (wifiForegroundBytes[day] > 0L) {
                  statsBuilder.copyOnWrite();
                  statsBuilder.instance.bitField0_ |= 8;
                  statsBuilder.instance.wifiForegroundDataUsedKb_ =
                      (int) (wifiForegroundBytes[day] >> 10);
                }
                if (mobileBackgroundBytes[day] > 0L) {
                  statsBuilder.copyOnWrite();
                  statsBuilder.instance.bitField0_ |= 1;
                  statsBuilder.instance.mobileBackgroundDataUsedKb_ =
                      (int) (mobileBackgroundBytes[day] >> 10);
                }
                if (mobileForegroundBytes[day] > 0L) {
                  statsBuilder.copyOnWrite();
                  statsBuilder.instance.bitField0_ |= 2;
                  statsBuilder.instance.mobileForegroundDataUsedKb_ =
                      (int) (mobileForegroundBytes[day] >> 10);
                }
                dataUsageStats.add(statsBuilder.build());
              }
            }
            PlayNewsstand$PlayNewsstandLogEvent$Builder usageEventBuilder =
                a2Event.eventSupplier.get();
            usageEventBuilder.copyOnWrite();
            // Any stats already on the builder are replaced, not merged.
            usageEventBuilder.instance.dataUsageStats_ =
                PlayNewsstand$PlayNewsstandLogEvent.emptyProtobufList();
            if (dataUsageStats != null) {
              usageEventBuilder.copyOnWrite();
              PlayNewsstand$PlayNewsstandLogEvent usageEvent = usageEventBuilder.instance;
              Internal$ProtobufList<PlayNewsstand$DataUsageStats> currentStats =
                  usageEvent.dataUsageStats_;
              // The empty list set above may be immutable, so it is copied into a mutable list
              // before the day entries are added.
              if (!currentStats.isModifiable()) {
                usageEvent.dataUsageStats_ = GeneratedMessageLite.mutableCopy(currentStats);
              }
              AbstractMessageLite.addAll(dataUsageStats, usageEvent.dataUsageStats_);
            }
          }
        }

        // This check comes after deduping and A2 enrichment, so an ignored event has already gone
        // through both before it is dropped.
        if (base.shouldIgnore()) {
          AnalyticsBase.LOGD.d(
              "Not sending analytics event %s as it should be ignored.", base.toString());
          return;
        }

        try {
          String screen = base.getScreen();
          // A null screen throws here and is not logged and dropped like a resolve failure,
          // because the catch below only handles AnalyticsEventResolveException.
          Preconditions.checkNotNull(screen); // Screen is required (missing Parent Trackable)
          Account currentAccount = base.asyncToken.account;
          String experiments;
          // Experiments are attached only when there is an account. The ids are joined with
          // commas, so ids 12 and 34 give "12,34".
          if (currentAccount == null) {
            experiments = null;
          } else {
            experiments =
                Joiner.on(",")
                    .join(
                        Ints.asList(
                            base.experimentsUtil.getExperimentIdsForAnalytics(currentAccount)));
          }

          // Fill in the common data
          DotsShared$AnalyticsEvent$Builder analyticsEvent =
              DotsShared$AnalyticsEvent.DEFAULT_INSTANCE.createBuilder();
          analyticsEvent.copyOnWrite();
          analyticsEvent.instance.bitField0_ |= 2;
          analyticsEvent.instance.screen_ = screen;
          long createdTimeInMillis = base.createdTimeInMillis;
          analyticsEvent.copyOnWrite();
          analyticsEvent.instance.bitField0_ |= 0x80;
          analyticsEvent.instance.created_ = createdTimeInMillis;
          // Taken from the snapshot, so an event tracked offline is marked offline even if the
          // network is back when the task runs.
          boolean isOffline = !networkInfo.networkIsConnected_;
          analyticsEvent.copyOnWrite();
          analyticsEvent.instance.bitField0_ |= 0x100000;
          analyticsEvent.instance.isOffline_ = isOffline;
          boolean isNonInteraction = base.isNonInteraction();
          analyticsEvent.copyOnWrite();
          analyticsEvent.instance.bitField0_ |= 0x1000000;
          analyticsEvent.instance.isNonInteraction_ = isNonInteraction;
          // Each send gets a fresh random id; it is the id logged when the event is sent.
          String analyticsEventId = UUID.randomUUID().toString();
          analyticsEvent.copyOnWrite();
          analyticsEvent.instance.bitField0_ |= 1;
          analyticsEvent.instance.analyticsEventId_ = analyticsEventId;

          // A null a2 means no A2 payload, no device tag in A2 and no config computation below.
          PlayNewsstand$PlayNewsstandLogEvent$Builder a2 =
              (a2Event == null) ? null : a2Event.toProto();

          String publisherScreenOverride = base.getPublisherScreenOverride();
          // An empty override is treated like null and leaves the field unset.
          if (!Platform.stringIsNullOrEmpty(publisherScreenOverride)) {
            analyticsEvent.copyOnWrite();
            analyticsEvent.instance.bitField0_ |= 4;
            analyticsEvent.instance.publisherScreenOverride_ = publisherScreenOverride;
          }

          if (experiments != null) {
            analyticsEvent.copyOnWrite();
            analyticsEvent.instance.bitField0_ |= 0x400000;
            analyticsEvent.instance.experiments_ = experiments;
          }

          // The build number is the app's version code in decimal, for example 5123 becomes
          // "5123".
          AnalyticsBase.appendNameValuePair(
              analyticsEvent,
              "ClientBuild",
              Integer.toString(VersionUtil.getVersionCode(NSInject.get(Context.class))));
          AnalyticsBase.appendNameValuePair(analyticsEvent, "ClientPlatform", "ANDROID_CLIENT");

          Preferences preferences = NSInject.get(Preferences.class);
          String deviceTag = preferences.forCurrentAccount().getDeviceTag();
          // A non-empty device tag goes both into the name-value pairs and, when there is an A2
          // payload, into its deviceTag field.
          if (!Platform.stringIsNullOrEmpty(deviceTag)) {
            AnalyticsBase.appendNameValuePair(analyticsEvent, "DeviceTag", deviceTag);
            if (a2 != null) {
              a2.copyOnWrite();
              a2.instance.bitField0_ |= 0x100;
              a2.instance.deviceTag_ = deviceTag;
            }
          }

          // Only compute heavyweight config data (that requires ASYNC for sign-in status) if a2
          // logging is enabled for this particular piece of content.
          if (a2 != null) {
            boolean isZwiebackAccount = SignedOutUtil.isZwiebackAccount(currentAccount);
            boolean compactMode =
                NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled();
            boolean lowRamDevice = NSInject.get(MemoryUtil.class).isLowRamDevice();
            boolean lowResolutionDevice =
                NSInject.get(ImpairmentMitigationHelper.class).isEffectiveLowResolutionDevice();
            boolean nightUiMode = NSInject.get(DaynightUtil.class).isNightUiMode();
            boolean preinstallDevice = (Boolean) AnalyticsBase.isPreinstallDeviceSupplier.get();
            // A config is written only when at least one flag is true; it starts from the existing
            // config, so fields set earlier are kept and only the true flags are added.
            if (isZwiebackAccount
                || compactMode
                || lowRamDevice
                || lowResolutionDevice
                || nightUiMode
                || preinstallDevice) {
              PlayNewsstand$Config currentConfig = a2.instance.config_;
              PlayNewsstand$Config$Builder configBuilder =
                  (currentConfig == null ? PlayNewsstand$Config.DEFAULT_INSTANCE : currentConfig)
                      .toBuilder();
              if (isZwiebackAccount) {
                configBuilder.copyOnWrite();
                // Each flag sets its config field together with that field's presence bit; fields
                // for false flags are left as they were.
                configBuilder.instance.signedInStatus_ = 1;
                configBuilder.instance.bitField0_ |= 0x4000;
              }
              if (compactMode) {
                configBuilder.copyOnWrite();
                configBuilder.instance.bitField0_ |= 2;
                configBuilder.instance.miniMode_ = true;
              }
              if (lowRamDevice) {
                configBuilder.copyOnWrite();
                configBuilder.instance.deviceResourceClass_ = 1;
                configBuilder.instance.bitField0_ |= 0x100;
              }
              if (lowResolutionDevice) {
                configBuilder.copyOnWrite();
                configBuilder.instance.deviceScreenClass_ = 1;
                configBuilder.instance.bitField0_ |= 0x200;
              }
              if (nightUiMode) {
                configBuilder.copyOnWrite();
                configBuilder.instance.bitField0_ |= 0x400;
                configBuilder.instance.darkMode_ = true;
              }
              if (preinstallDevice) {
                configBuilder.copyOnWrite();
                configBuilder.instance.installType_ = 1;
                configBuilder.instance.bitField0_ |= 0x2000;
              }
              // The rebuilt config replaces the A2 config and is marked present.
              a2.copyOnWrite();
              a2.instance.config_ = configBuilder.build();
              a2.instance.bitField0_ |= 0x40;
            }
          }

          // Optionally add an A2 payload.
          if (a2 != null) {
            // The A2 payload is built here, after the device tag and config were added, so both
            // are part of the attached payload.
            analyticsEvent.copyOnWrite();
            analyticsEvent.instance.a2Event_ = a2.build();
            analyticsEvent.instance.bitField0_ |= 0x800000;
          }

          // Fill in base analytics event values. Give child classes a chance to override.
          base.fillAnalyticsEventCategory(analyticsEvent, sendToPublishers);
          // The two base hooks run after all the common fields are set; the duration pair below is
          // appended after them, so the hooks do not see it.
          base.fillAnalyticsEvent(analyticsEvent);
          // Only positive durations are recorded, as a decimal string, for example 1500 becomes
          // "1500".
          if (durationMs > 0) {
            AnalyticsBase.appendNameValuePair(
                analyticsEvent, "Interaction duration", Long.toString(durationMs));
          }

          // Everything's filled in: track the event.
          DotsShared$AnalyticsEvent trackedEvent = analyticsEvent.build();
          MultiTracker multiTracker = NSInject.get(MultiTracker.class);
          // The same built event, account, publisher tracking id and base go to both tracker
          // lists.
          String publisherTrackingId = base.getPublisherTrackingId();
          AsyncUtil.checkNotMainThread();
          MultiTracker.LOGD.d("trackEvent(%s)", trackedEvent.analyticsEventId_);

          // Internal trackers
          multiTracker.sendEventToTrackersList$ar$ds(
              multiTracker.internalTrackers, currentAccount, publisherTrackingId, trackedEvent, base);

          // External trackers (if applicable)
          if (sendToPublishers) {
            // Publisher trackers get the event only when sendToPublishers was true in the original
            // track call; the internal trackers always get it.
            multiTracker.sendEventToTrackersList$ar$ds(
                multiTracker.publisherTrackers,
                currentAccount,
                publisherTrackingId,
                trackedEvent,
                base);
          }
        } catch (AnalyticsEventResolveException e) {
          // A resolve failure from the steps above is logged and the event is dropped; the base
          // stays marked as tracked and stays in the dedupe cache.
          AnalyticsBase.LOGD.w("Failed to resolve analytics event: %s", e.getMessage());
        }
      }
    }.execute(base.asyncToken);
  }
}
