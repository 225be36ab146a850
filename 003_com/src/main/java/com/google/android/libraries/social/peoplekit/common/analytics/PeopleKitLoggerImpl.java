/*
 * Implements PeopleKitLogger by turning visual element and metric records into analytics events
 * and passing them to every event handler registered with the AnalyticsLoggerImpl.
 * setConfig$ar$edu must run first, because it sets the account name and builds the
 * SendKitClientInterface attached to each event. Until the account name is non-empty, recordEvent
 * drops everything. recordVisualElement decides firstInFlow from a per-sequence memory of tag and
 * action pairs, which startNewSequence clears. Stopwatches are cached by key, and the user
 * interface type and cache status are plain values that setConfig resets.
 */
package com.google.android.libraries.social.peoplekit.common.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.events.UserEvent;
import com.google.android.libraries.social.analytics.impl.AnalyticsLoggerImpl;
import com.google.android.libraries.social.analytics.impl.EventHandler;
import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;
import com.google.social.clients.proto.SocialClient;
import com.google.social.clients.proto.SocialClient$Builder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import social.logs.eng.sendkit.SendKitClientInterface;
import social.logs.eng.sendkit.SendKitClientInterface$Builder;
import social.logs.eng.sendkit.SendKitMetricsDataEntry;

/** Logs PeopleKit user and metric events through the AnalyticsLogger. */
public final class PeopleKitLoggerImpl implements PeopleKitLogger {
  String accountName;
  SendKitClientInterface clientInterface;
  /**
   * Filled lazily by getStopwatch and never emptied, so a given key always returns the same
   * Stopwatch.
   */
  final Map<String, Stopwatch> stopwatches = new HashMap<>();
  // Maps each visual element tag to the user actions already logged for it in this sequence.
  private final Map<Object, Set<Integer>> alreadyLoggedTagsToEvents = new HashMap<>();
  private final Context context;
  private final AnalyticsLoggerImpl analyticsLogger$ar$class_merging;
  /**
   * Kept so setConfig can point its ClearcutLogger at the configured account; when null, that step
   * is skipped.
   */
  private final PeopleKitEventHandler eventHandler;
  private int userInterfaceType$ar$edu;
  private int fetchTopSuggestionsCacheStatus$ar$edu;

  public PeopleKitLoggerImpl(AnalyticsLoggerImpl analyticsLogger$ar$class_merging, Context context,
      PeopleKitEventHandler eventHandler) {
    this.analyticsLogger$ar$class_merging = analyticsLogger$ar$class_merging;
    this.context = context;
    this.eventHandler = eventHandler;
  }

  /**
   * Each handler gets populateBundle$ar$ds first, then handleEvent$ar$ds in a second pass, so all
   * bundle calls finish before any handler sees the event. A null analytics logger, or an empty or
   * null account name, makes the call do nothing.
   */
  private final void recordEvent(AnalyticsEvent analyticsEvent) {
    if (analyticsLogger$ar$class_merging == null) {
      return;
    }
    if (TextUtils.isEmpty(accountName)) {
      return;
    }
    Set<EventHandler> eventHandlers = analyticsLogger$ar$class_merging.getEventHandlers();
    SystemClock.elapsedRealtimeNanos();
    analyticsEvent.onRecord$ar$ds();
    new Bundle();
    Iterator<EventHandler> it = eventHandlers.iterator();
    while (it.hasNext()) {
      it.next().populateBundle$ar$ds();
    }
    Iterator<EventHandler> it2 = eventHandlers.iterator();
    while (it2.hasNext()) {
      it2.next().handleEvent$ar$ds(analyticsEvent);
    }
    SystemClock.elapsedRealtimeNanos();
  }

  @Override
  public final Stopwatch getStopwatch(String stopwatchKey) {
    Stopwatch stopwatch = stopwatches.get(stopwatchKey);
    if (stopwatch != null) {
      return stopwatch;
    }
    Stopwatch stopwatch2 = new Stopwatch();
    stopwatches.put(stopwatchKey, stopwatch2);
    return stopwatch2;
  }

  @Override
  public final void recordMetric(SendKitMetricsDataEntry dataEntry) {
    // Uses the account and client interface current at call time, so recordEvent drops a metric
    // recorded before setConfig.
    recordEvent(new PeopleKitMetricEvent(accountName, dataEntry, clientInterface));
  }

  @Override
  public final void recordVisualElement(int userAction, PeopleKitVisualElementPath peopleKitVisualElementPath) {
    UserEvent userEvent =
        new UserEvent(userAction, peopleKitVisualElementPath.visualElementPath);
    userEvent.accountName = accountName;
    List<VisualElement> visualElements = peopleKitVisualElementPath.visualElementPath.visualElements;
    // Only the first element's tag keys the first-in-flow check, and the path must not be empty,
    // or get(0) throws.
    Object visualElementTag = visualElements.get(0).tag;
    // firstInFlow is true only the first time a tag is seen with a given action since the last
    // startNewSequence. For tag X, action 4 gives true, a second 4 gives false, and then -1 gives
    // true.
    boolean firstInFlow = false;
    if (!alreadyLoggedTagsToEvents.containsKey(visualElementTag)) {
      Set<Integer> userActions = new HashSet<>();
      userActions.add(userAction);
      alreadyLoggedTagsToEvents.put(visualElementTag, userActions);
      firstInFlow = true;
    } else if (!alreadyLoggedTagsToEvents.get(visualElementTag).contains(userAction)) {
      alreadyLoggedTagsToEvents.get(visualElementTag).add(userAction);
      firstInFlow = true;
    }
    PeopleKitUserEvent peopleKitUserEvent =
        new PeopleKitUserEvent(this.accountName, userEvent, clientInterface, firstInFlow);
    // The plain UserEvent and then the PeopleKit wrapper each go to every handler;
    // PeopleKitEventHandler logs from the PeopleKitUserEvent.
    recordEvent(userEvent);
    recordEvent(peopleKitUserEvent);
  }

  @Override
  public final void setConfig$ar$edu(PeopleKitConfig peopleKitConfig, int componentFlow) {
    this.accountName = peopleKitConfig.getAccountName();
    String versionName;
    // A missing package and an empty version name both fall back to "0", so versionName_ is never
    // empty.
    try {
      versionName =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException unused) {
      versionName = "0";
    }
    String clientVersionName = TextUtils.isEmpty(versionName) ? "0" : versionName;
    int clientId = peopleKitConfig.getClientId$ar$edu();
    EntryPoint entryPoint = peopleKitConfig.getEntryPoint();
    SocialClient$Builder builder = (SocialClient$Builder) SocialClient.DEFAULT_INSTANCE.createBuilder();
    // The application value from ApplicationMapper is stored minus 1, the same offset used for the
    // other enum-like ints here.
    int application =
        ApplicationMapper.getApplication$ar$edu$d219483d_0(clientId);
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    SocialClient socialClient = (SocialClient) builder.instance;
    socialClient.application_ = application - 1;
    socialClient.bitField0_ |= 0x00000002;
    SocialClient socialClient2 = (SocialClient) builder.build();
    SendKitClientInterface$Builder builder2 =
        (SendKitClientInterface$Builder) SendKitClientInterface.DEFAULT_INSTANCE.createBuilder();
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWriteInternal();
    }
    SendKitClientInterface sendKitClientInterface = (SendKitClientInterface) builder2.instance;
    socialClient2.getClass();
    sendKitClientInterface.socialClient_ = socialClient2;
    sendKitClientInterface.bitField0_ |= 0x00000004;
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWriteInternal();
    }
    SendKitClientInterface sendKitClientInterface2 = (SendKitClientInterface) builder2.instance;
    // A clientId of 0 is rejected with a NullPointerException; any other value is stored minus 1,
    // so 3 becomes 2.
    int clientIdValue = clientId - 1;
    if (clientId == 0) {
      throw new NullPointerException();
    }
    sendKitClientInterface2.clientId_ = clientIdValue;
    sendKitClientInterface2.bitField0_ |= 0x00000001;
    // A null entry point is logged as EntryPoint.UNKNOWN.
    if (entryPoint == null) {
      entryPoint = EntryPoint.UNKNOWN;
    }
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWriteInternal();
    }
    SendKitClientInterface sendKitClientInterface3 = (SendKitClientInterface) builder2.instance;
    sendKitClientInterface3.entryPoint_ = entryPoint.value;
    sendKitClientInterface3.bitField0_ |= 0x00000002;
    // A componentFlow of 0 is treated as 1, so it is stored as 0 rather than -1.
    if (componentFlow == 0) {
      componentFlow = 1;
    }
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWriteInternal();
    }
    SendKitClientInterface sendKitClientInterface4 = (SendKitClientInterface) builder2.instance;
    int componentFlowValue = componentFlow - 1;
    sendKitClientInterface4.componentFlow_ = componentFlowValue;
    sendKitClientInterface4.bitField0_ |= 0x00000020;
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWriteInternal();
    }
    SendKitClientInterface sendKitClientInterface5 = (SendKitClientInterface) builder2.instance;
    clientVersionName.getClass();
    sendKitClientInterface5.bitField0_ |= 0x00000008;
    sendKitClientInterface5.versionName_ = clientVersionName;
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWriteInternal();
    }
    SendKitClientInterface sendKitClientInterface6 = (SendKitClientInterface) builder2.instance;
    sendKitClientInterface6.bitField0_ |= 0x00000010;
    sendKitClientInterface6.baselineCl_ = 489903226L;
    this.clientInterface = (SendKitClientInterface) builder2.build();
    // Each setConfig resets the user interface type and the cache status to 1.
    this.userInterfaceType$ar$edu = 1;
    this.fetchTopSuggestionsCacheStatus$ar$edu = 1;
    PeopleKitEventHandler peopleKitEventHandler = this.eventHandler;
    if (peopleKitEventHandler != null) {
      String accountName = this.accountName;
      // Replaces the handler's logger with one using log source "SENDKIT" and the configured
      // account, so later events are logged under that account.
      peopleKitEventHandler.logger = new ClearcutLogger(peopleKitEventHandler.context, "SENDKIT", accountName);
    }
  }

  @Override
  public final void startNewSequence() {
    // Only the first-in-flow memory is cleared; stopwatches, config and client interface stay.
    this.alreadyLoggedTagsToEvents.clear();
  }

  @Override
  public final int getCurrentUserInterfaceType$ar$edu() {
    return this.userInterfaceType$ar$edu;
  }

  @Override
  public final int getFetchTopSuggestionsCacheStatus$ar$edu() {
    return this.fetchTopSuggestionsCacheStatus$ar$edu;
  }

  @Override
  public final void setCurrentUserInterfaceType$ar$edu(int userInterfaceType) {
    this.userInterfaceType$ar$edu = userInterfaceType;
  }

  @Override
  public final void setFetchTopSuggestionsCacheStatus$ar$edu(int fetchTopSuggestionsCacheStatus) {
    this.fetchTopSuggestionsCacheStatus$ar$edu = fetchTopSuggestionsCacheStatus;
  }
}
