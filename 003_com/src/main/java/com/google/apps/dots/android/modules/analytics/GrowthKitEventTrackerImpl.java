/*
 * Turns analytics events into GrowthKit event codes and reports them for the event's account. The
 * constructor indexes each A2-powered event in the cached client config twice: once by event type
 * plus action type, and once by event type plus element type. trackEvent looks up an event in
 * those maps, or reads the code directly for events in the "GrowthKit Only" category. logEvent
 * hands the code to the GrowthKit manager. The maps are filled only in the constructor; with no
 * cached config they stay empty.
 */
package com.google.apps.dots.android.modules.analytics;

import android.accounts.Account;
import android.util.Pair;

import com.google.android.libraries.internal.growth.growthkit.events.GrowthKitEventManager;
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
import com.google.common.collect.RegularImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.Internal$ProtobufList;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;

import googledata.experiments.mobile.newsstand_android.features.Growthkit;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class GrowthKitEventTrackerImpl implements GrowthKitEventTracker {
  private static final Logd LOGD = Logd.get(GrowthKitEventTrackerImpl.class);
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/analytics/GrowthKitEventTrackerImpl");
  /**
   * Values are sets of config events, so several configured events can share one key; equal protos
   * collapse into one entry.
   */
  private final Map eventTypeAndActionTypeEventMap = new HashMap();
  private final Map eventTypeAndElementTypeEventMap = new HashMap();
  private final GrowthKitEventManager gkEventManager;
  private final ConfigUtil configUtil;

  public GrowthKitEventTrackerImpl(ConfigUtil configUtil, Account account, GrowthKitEventManager growthKitEventManager) {
    // Throws unless the Growthkit feature flag is on, so this class is only built when the flag is
    // enabled.
    Preconditions.checkState(Growthkit.enabled());
    this.gkEventManager = growthKitEventManager;
    this.configUtil = configUtil;
    DotsShared$ClientConfig clientConfig = configUtil.getCachedConfig(account);
    // With no cached config the constructor returns early. Only "GrowthKit Only" events can then
    // produce codes.
    if (clientConfig == null) {
      logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/analytics/GrowthKitEventTrackerImpl", "setUpGrowthKitEventMaps", 74, "GrowthKitEventTrackerImpl.java").log("Could not set up GrowthKit because there was no clientConfig available");
      return;
    }
    DotsGrowthkit$GrowthkitConfig growthkitConfig = clientConfig.growthkitConfig_;
    if (growthkitConfig == null) {
      growthkitConfig = DotsGrowthkit$GrowthkitConfig.DEFAULT_INSTANCE;
    }
    Iterator<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent> it = ((Internal$ProtobufList<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent>) growthkitConfig.a2PoweredEvents_).iterator();
    while (it.hasNext()) {
      DotsGrowthkit$GrowthkitConfig$A2PoweredEvent event = it.next();
      // Numbers that the enums don't define fall back to the UNKNOWN constants. Such config events
      // are still indexed, under UNKNOWN keys that trackEvent never looks up.
      DotsConstants$EventType eventType = DotsConstants$EventType.forNumber(event.a2EventType_);
      if (eventType == null) {
        eventType = DotsConstants$EventType.UNKNOWN_EVENT;
      }
      DotsConstants$ActionType actionType = DotsConstants$ActionType.forNumber(event.a2ActionType_);
      if (actionType == null) {
        actionType = DotsConstants$ActionType.UNKNOWN_ACTION;
      }
      Pair eventTypeAndActionTypePair = Pair.create(eventType, actionType);
      Set hashSet;
      if (this.eventTypeAndActionTypeEventMap.containsKey(eventTypeAndActionTypePair)) {
        hashSet = (Set) this.eventTypeAndActionTypeEventMap.get(eventTypeAndActionTypePair);
      } else {
        hashSet = new HashSet();
      }
      hashSet.add(event);
      this.eventTypeAndActionTypeEventMap.put(eventTypeAndActionTypePair, hashSet);
      DotsConstants$EventType eventType2 = DotsConstants$EventType.forNumber(event.a2EventType_);
      if (eventType2 == null) {
        eventType2 = DotsConstants$EventType.UNKNOWN_EVENT;
      }
      DotsConstants$ElementType elementType = DotsConstants$ElementType.forNumber(event.a2ElementType_);
      if (elementType == null) {
        elementType = DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
      }
      Pair eventTypeAndElementTypePair = Pair.create(eventType2, elementType);
      Set hashSet2;
      if (this.eventTypeAndElementTypeEventMap.containsKey(eventTypeAndElementTypePair)) {
        hashSet2 = (Set) this.eventTypeAndElementTypeEventMap.get(eventTypeAndElementTypePair);
      } else {
        hashSet2 = new HashSet();
      }
      hashSet2.add(event);
      this.eventTypeAndElementTypeEventMap.put(eventTypeAndElementTypePair, hashSet2);
    }
  }

  /**
   * The report is handed off asynchronously; the debug line is written once it is queued, not
   * after it completes.
   */
  private final void logEvent(int eventCode, String accountName) {
    this.gkEventManager.reportClearCutEventAsync$ar$ds(eventCode, accountName);
    LOGD.d("Logging growthkit event %s", Integer.valueOf(eventCode));
  }

  /**
   * No-op: reports go straight to the GrowthKit manager, and this class keeps nothing to flush.
   */
  public final void flushAnalyticsEvents$ar$ds() {
  }

  /**
   * Always true, so in MultiTracker only the trackable's shouldIgnoreTracker can skip this
   * tracker.
   */
  public final boolean isEligible$ar$ds(Trackable trackable) {
    return true;
  }

  public final void trackEvent$ar$ds(Account account, String arg, DotsShared$AnalyticsEvent analyticsEvent) {
    // Direct path: the first additional-data pair named "GrowthKitEventCode" supplies the code. A
    // value that isn't an integer makes parseInt throw NumberFormatException. Events with no such
    // pair report nothing.
    if (analyticsEvent.category_.equals("GrowthKit Only")) {
      for (DotsShared$AnalyticsEvent$NameValuePair pair : (Internal$ProtobufList<DotsShared$AnalyticsEvent$NameValuePair>) analyticsEvent.additionalData_) {
        if (pair.name_.equals("GrowthKitEventCode")) {
          logEvent(Integer.parseInt(pair.value_), account.name);
          return;
        }
      }
      return;
    }
    PlayNewsstand$PlayNewsstandLogEvent playNewsstandLogEvent = analyticsEvent.a2Event_;
    if (playNewsstandLogEvent == null) {
      playNewsstandLogEvent = PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE;
    }
    PlayNewsstand$Action action = playNewsstandLogEvent.action_;
    if (action == null) {
      action = PlayNewsstand$Action.DEFAULT_INSTANCE;
    }
    // Only the first target element of the action is considered. An action with no targets reports
    // nothing.
    PlayNewsstand$Element element = action.target_.isEmpty() ? null : (PlayNewsstand$Element) action.target_.get(0);
    if (element == null) {
      return;
    }
    PlayNewsstand$Action action2 = playNewsstandLogEvent.action_;
    if (action2 == null) {
      action2 = PlayNewsstand$Action.DEFAULT_INSTANCE;
    }
    DotsConstants$EventType eventType = DotsConstants$EventType.forNumber(action2.eventType_);
    if (eventType == null) {
      eventType = DotsConstants$EventType.UNKNOWN_EVENT;
    }
    DotsConstants$ElementType elementType = DotsConstants$ElementType.forNumber(element.elementType_);
    if (elementType == null) {
      elementType = DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
    }
    PlayNewsstand$ClientAnalytics clientAnalytics = element.clientAnalytics_;
    if (clientAnalytics == null) {
      clientAnalytics = PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE;
    }
    DotsConstants$ActionType actionType = DotsConstants$ActionType.forNumber(clientAnalytics.actionType_);
    if (actionType == null) {
      actionType = DotsConstants$ActionType.UNKNOWN_ACTION;
    }
    Pair eventTypeAndActionTypePair = Pair.create(eventType, actionType);
    Set set;
    // The action-type key wins whenever the action type is known and configured. Example: if
    // (type, A) is in the map but none of its events match the app id, no code is sent. The
    // element-type map is not tried in that case.
    if (!actionType.equals(DotsConstants$ActionType.UNKNOWN_ACTION) && this.eventTypeAndActionTypeEventMap.containsKey(eventTypeAndActionTypePair)) {
      set = (Set) this.eventTypeAndActionTypeEventMap.get(eventTypeAndActionTypePair);
    } else {
      Pair eventTypeAndElementTypePair = Pair.create(eventType, elementType);
      if (!elementType.equals(DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE) && this.eventTypeAndElementTypeEventMap.containsKey(eventTypeAndElementTypePair)) {
        set = (Set) this.eventTypeAndElementTypeEventMap.get(eventTypeAndElementTypePair);
      } else {
        // Neither key is usable, so the loop below finds nothing and no code is logged.
        set = RegularImmutableSet.EMPTY;
      }
    }
    String eventAppID = analyticsEvent.appId_;
    Integer eventCode = null;
    Iterator<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent> it = ((Set<DotsGrowthkit$GrowthkitConfig$A2PoweredEvent>) set).iterator();
    while (it.hasNext()) {
      DotsGrowthkit$GrowthkitConfig$A2PoweredEvent event = it.next();
      // A config event whose bit 16 in bitField0_ is clear matches any app; otherwise its appId
      // must equal the event's. HashSet iteration order is unspecified, so when several events
      // qualify, config order does not decide which code is sent.
      if ((event.bitField0_ & 16) == 0 || eventAppID.equals(event.appId_)) {
        eventCode = event.growthkitEventCode_;
        break;
      }
    }
    if (eventCode != null) {
      logEvent(eventCode, account.name);
    }
  }
}
