/*
 * Turns app analytics events into GrowthKit event codes and reports them. The constructor reads
 * the account's cached client config and indexes each configured A2-powered event twice: once by
 * (event type, action type) and once by (event type, element type). trackEvent either reports a
 * code carried directly in a "GrowthKit Only" event, or looks up the analytics event's first
 * target element in those maps, preferring the action-type map. It reports the first candidate
 * whose app id matches. The maps are filled only at construction and are only read afterwards.
 */
package com.google.apps.dots.android.newsstand.analytics;

import com.google.protobuf.Internal$ProtobufList;
import android.accounts.Account;
import android.content.Context;
import android.util.Pair;

import com.google.android.libraries.internal.growth.growthkit.events.GrowthKitEventManager;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.apps.dots.android.modules.analytics.GrowthKitEventTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsGrowthkit$GrowthkitConfig;
import com.google.apps.dots.proto.DotsGrowthkit$GrowthkitConfig$A2PoweredEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$NameValuePair;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

import googledata.experiments.mobile.newsstand_android.features.Growthkit;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GrowthKitEventTrackerImpl implements GrowthKitEventTracker {

  private static final Logd LOGD = Logd.get("GrowthKitEventTrackerImpl");
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Keyed by event type and action type. Unknown proto numbers are stored under UNKNOWN_EVENT or
   * UNKNOWN_ACTION, and each set groups all configured events sharing that key.
   */
  private final Map<
    Pair<DotsConstants$EventType, DotsConstants$ActionType>, Set<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent>> eventTypeAndActionTypeEventMap =
      new HashMap<>();
  /**
   * Same events indexed again by event type and element type, used when the action-type lookup
   * finds nothing.
   */
  private final Map<Pair<DotsConstants$EventType, DotsConstants$ElementType>, Set<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent>>
    eventTypeAndElementTypeEventMap = new HashMap<>();
  private final GrowthKitEventManager gkEventManager;
  private final ConfigUtil configUtil;

  public GrowthKitEventTrackerImpl(Context context, ConfigUtil configUtil, Account account) {
    // Throws if the Growthkit feature flag is off, so the tracker is never built in that state.
    Preconditions.checkState(Growthkit.enabled());
    gkEventManager = GrowthKit.get(context).getGrowthKitEventManager();
    this.configUtil = configUtil;
    // Maps are built once here; config changes after construction are not picked up.
    setUpGrowthKitEventMaps(account);
  }

  private void setUpGrowthKitEventMaps(Account account) {
    DotsShared$ClientConfig cachedClientConfig = configUtil.getCachedConfig(account);
    // With no cached config both maps stay empty, so trackEvent can report only "GrowthKit Only"
    // events.
    if (cachedClientConfig == null) {
      logger.atWarning().log(
          "Could not set up GrowthKit because there was no clientConfig available");
      return;
    }
    DotsGrowthkit$GrowthkitConfig growthkitConfig = cachedClientConfig.growthkitConfig_ == null
        ? DotsGrowthkit$GrowthkitConfig.DEFAULT_INSTANCE : cachedClientConfig.growthkitConfig_;
    // Every configured event goes into both maps; identical events collapse within a set because
    // sets are HashSets.
    for (
        DotsGrowthkit$GrowthkitConfig$A2PoweredEvent a2PoweredEvent
            : (Internal$ProtobufList<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent>) growthkitConfig.a2PoweredEvents_) {
      // By default, EventType and ActionType are UNKNOWN_EVENT and UNKNOWN_ACTION respectively.
      DotsConstants$EventType a2EventType = DotsConstants$EventType.forNumber(a2PoweredEvent.a2EventType_);
      if (a2EventType == null) {
        a2EventType = DotsConstants$EventType.UNKNOWN_EVENT;
      }
      DotsConstants$ActionType a2ActionType = DotsConstants$ActionType.forNumber(a2PoweredEvent.a2ActionType_);
      if (a2ActionType == null) {
        a2ActionType = DotsConstants$ActionType.UNKNOWN_ACTION;
      }
      Pair<DotsConstants$EventType, DotsConstants$ActionType> eventTypeActionTypePair =
          Pair.create(a2EventType, a2ActionType);
      Set<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent> eventSet;
      // A missing key gets a new set; putting it back is harmless when the set already existed.
      if (eventTypeAndActionTypeEventMap.containsKey(eventTypeActionTypePair)) {
        eventSet = eventTypeAndActionTypeEventMap.get(eventTypeActionTypePair);
      } else {
        eventSet = new HashSet<>();
      }
      eventSet.add(a2PoweredEvent);
      eventTypeAndActionTypeEventMap.put(eventTypeActionTypePair, eventSet);

      // By default, EventType and ElementType are UNKNOWN_EVENT and UNKNOWN_ELEMENT_TYPE
      // respectively.
      a2EventType = DotsConstants$EventType.forNumber(a2PoweredEvent.a2EventType_);
      if (a2EventType == null) {
        a2EventType = DotsConstants$EventType.UNKNOWN_EVENT;
      }
      DotsConstants$ElementType a2ElementType = DotsConstants$ElementType.forNumber(a2PoweredEvent.a2ElementType_);
      if (a2ElementType == null) {
        a2ElementType = DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
      }
      Pair<DotsConstants$EventType, DotsConstants$ElementType> eventTypeElementTypePair =
          Pair.create(a2EventType, a2ElementType);
      Set<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent> eventSetElementPair;
      if (eventTypeAndElementTypeEventMap.containsKey(eventTypeElementTypePair)) {
        eventSetElementPair = eventTypeAndElementTypeEventMap.get(eventTypeElementTypePair);
      } else {
        eventSetElementPair = new HashSet<>();
      }
      eventSetElementPair.add(a2PoweredEvent);
      eventTypeAndElementTypeEventMap.put(eventTypeElementTypePair, eventSetElementPair);
    }
  }

  private void logEvent(int eventCode, String accountName) {
    // Sends the code asynchronously under the given account name; the debug log follows the send.
    gkEventManager.reportClearCutEventAsync$ar$ds(eventCode, accountName);
    LOGD.d("Logging growthkit event %s", eventCode);
  }

  @Override
  public void flushAnalyticsEvents$ar$ds() {}

  @Override
  public void trackEvent$ar$ds(Account account, String ignore, DotsShared$AnalyticsEvent analyticsEvent) {
    // Find the special "GrowthKit Only" events and log them.
    if (analyticsEvent.category_.equals("GrowthKit Only")) {
      // Only the first pair named "GrowthKitEventCode" is used; later ones are ignored.
      for (DotsShared$AnalyticsEvent$NameValuePair nameValuePair : (Internal$ProtobufList<DotsShared$AnalyticsEvent$NameValuePair>) analyticsEvent.additionalData_) {
        if (nameValuePair.name_.equals("GrowthKitEventCode")) {
          // A value that is not a decimal integer throws NumberFormatException out of trackEvent.
          int eventCode = Integer.parseInt(nameValuePair.value_);
          logEvent(eventCode, account.name);
          break;
        }
      }
      // Returns even when no code pair was found, so these events never reach the map lookup.
      return;
    }
    PlayNewsstand$PlayNewsstandLogEvent a2Event = analyticsEvent.a2Event_ == null
        ? PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE : analyticsEvent.a2Event_;
    PlayNewsstand$Action action = a2Event.action_ == null
        ? PlayNewsstand$Action.DEFAULT_INSTANCE : a2Event.action_;
    // A missing action becomes the default instance, whose empty target list makes the method
    // return early.
    List<PlayNewsstand$Element> target = action.target_;
    PlayNewsstand$Element element = null;
    if (!target.isEmpty()) {
      // Only the first target element drives matching; additional targets are ignored.
      element = target.get(0);
    }

    if (element == null) {
      return;
    }

    DotsConstants$EventType a2EventType = DotsConstants$EventType.forNumber(action.eventType_);
    if (a2EventType == null) {
      a2EventType = DotsConstants$EventType.UNKNOWN_EVENT;
    }
    DotsConstants$ElementType a2ElementType = DotsConstants$ElementType.forNumber(element.elementType_);
    if (a2ElementType == null) {
      a2ElementType = DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
    }
    PlayNewsstand$ClientAnalytics clientAnalytics = element.clientAnalytics_ == null
        ? PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE : element.clientAnalytics_;
    DotsConstants$ActionType a2ActionType = DotsConstants$ActionType.forNumber(clientAnalytics.actionType_);
    if (a2ActionType == null) {
      a2ActionType = DotsConstants$ActionType.UNKNOWN_ACTION;
    }
    Pair<DotsConstants$EventType, DotsConstants$ActionType> eventTypeActionTypePair =
        Pair.create(a2EventType, a2ActionType);
    Set<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent> growthkitEvents;
    // UNKNOWN_ACTION is never looked up, even though config events with unreadable action types
    // are stored under it. For example, event type 5 with action UNKNOWN_ACTION skips to the
    // element-type map.
    if (!a2ActionType.equals(DotsConstants$ActionType.UNKNOWN_ACTION)
        && eventTypeAndActionTypeEventMap.containsKey(eventTypeActionTypePair)) {
      growthkitEvents = eventTypeAndActionTypeEventMap.get(eventTypeActionTypePair);
    } else {
      Pair<DotsConstants$EventType, DotsConstants$ElementType> eventTypeElementTypePair =
          Pair.create(a2EventType, a2ElementType);
      // UNKNOWN_ELEMENT_TYPE is likewise never looked up, so an event with neither a known action
      // nor a known element reports nothing.
      if (!a2ElementType.equals(DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE)
          && eventTypeAndElementTypeEventMap.containsKey(eventTypeElementTypePair)) {
        growthkitEvents = eventTypeAndElementTypeEventMap.get(eventTypeElementTypePair);
      } else {
        growthkitEvents = ImmutableSet.of();
      }
    }

    Integer eventCodeToReport = null;
    String appId = analyticsEvent.appId_;
    for (DotsGrowthkit$GrowthkitConfig$A2PoweredEvent a2PoweredEvent
        : growthkitEvents) {
      // Events without an app id match any app.
      if ((a2PoweredEvent.bitField0_ & 0x10) == 0 || appId.equals(a2PoweredEvent.appId_)) {
        // When several candidates qualify, the one reported depends on HashSet iteration order.
        eventCodeToReport = a2PoweredEvent.growthkitEventCode_;
        break;
      }
    }
    // If there are no GrowthKit events corresponding to the given analytics event, don't report.
    if (eventCodeToReport == null) {
      return;
    }
    // Exactly one code is reported per analytics event, at most.
    logEvent(eventCodeToReport, account.name);
  }

  @Override
  public boolean isEligible$ar$ds(Trackable trackable) {
    // Every trackable is eligible; filtering happens through the map lookups in trackEvent.
    return true;
  }
}
