/*
 * Sends each analytics event's embedded log proto through a ClearcutLogger kept per account, then
 * updates streamz counters and, when a global preference is on, writes the event text to logcat.
 * trackEvent looks up or creates the logger under a lock on eventLoggers, attaches experiment ids
 * and a collection-basis verifier, and logs asynchronously. flushAnalyticsEvents later flushes a
 * snapshot of that same map. In a test environment nothing is sent or counted. logA2ForPipeline
 * splits long text so no single logcat call exceeds 4000 characters.
 */
package com.google.apps.dots.android.modules.analytics.a2;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.android.libraries.consentverifier.logging.CollectionBasisLogVerifier;
import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.analytics.A2EventTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import logs.proto.wireless.android.play.playlog.PlayNewsstandCollectionBasisHelper$PlayNewsstandLogEvent;

/** Sends A2 events via PlayLogs. */
public final class A2EventTrackerImpl implements A2EventTracker {
  private static final Logd LOGD = Logd.get(A2EventTracker.class);

  /**
   * Upper bound on characters per logcat call in logA2ForPipeline; longer text is split across
   * several calls.
   */
  private static final int MAX_LOGCAT_MSG_LENGTH = 4000;

  /**
   * Event types that also feed the per-element view counter; every other type reaches only the
   * general a2 event counter.
   */
  private static final ImmutableSet STREAMZ_A2_VIEW_COUNTER_ALLOWED_EVENTS =
      Sets.immutableEnumSet(
          DotsConstants$EventType.VIEW_END,
          DotsConstants$EventType.CLICK,
          DotsConstants$EventType.PAGE_VIEW_END);

  /**
   * One ClearcutLogger per Account, created on first use and kept for the tracker's lifetime; a
   * null account is a valid key, and all access is synchronized on this map.
   */
  private final Map eventLoggers = new HashMap();
  private final Context appContext;
  private final ExperimentsUtil experimentsUtil;
  private final ClientStreamz clientStreamz;

  public A2EventTrackerImpl(
      Context context, ExperimentsUtil experimentsUtil, ClientStreamz clientStreamz) {
    this.appContext = context;
    this.experimentsUtil = experimentsUtil;
    this.clientStreamz = clientStreamz;
  }

  @Override
  public final boolean isEligible$ar$ds(Trackable trackable) {
    return true;
  }

  @Override
  public final void trackEvent$ar$ds(Account account, String et2, DotsShared$AnalyticsEvent event) {
    // A missing a2Event_ falls back to the default instance, so the code below never dereferences
    // a null event.
    PlayNewsstand$PlayNewsstandLogEvent logEvent = event.a2Event_;
    if (logEvent == null) {
      logEvent = PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE;
    }
    // Returns before any logger is created or counter touched, so tests neither send events nor
    // change streamz counts.
    if (AndroidUtil.isTestEnvironment()) {
      LOGD.d(
          "track: Not logging event: LOG_EVENTS=true AndroidUtil.isTestEnvironment()="
              + AndroidUtil.isTestEnvironment()
              + " Flags.testTurnLogsOn()=false");
      return;
    }

    ClearcutLogger eventLogger;
    // The lock makes the get-then-put atomic, so two threads tracking for the same account end up
    // sharing one logger.
    synchronized (eventLoggers) {
      eventLogger = (ClearcutLogger) eventLoggers.get(account);
      if (eventLogger == null) {
        // Lazily create an eventLogger for this account.
        eventLogger =
            new ClearcutLogger(
                appContext,
                "NEWSSTAND",
                account == null
                    ? null
                    : SignedOutUtil.isZwiebackAccount(account) ? null : account.name);
        // The logger gets a null account name when account is null or
        // SignedOutUtil.isZwiebackAccount(account) is true, and account.name otherwise; it is
        // cached under the original key, so later calls with an equal Account reuse it.
        eventLoggers.put(account, eventLogger);
        LOGD.d("Created event logger for account: %s", account);
      }
    }

    PlayNewsstand$SessionInfo sessionInfo = logEvent.sessionInfo_;
    if (sessionInfo == null) {
      sessionInfo = PlayNewsstand$SessionInfo.DEFAULT_INSTANCE;
    }
    // The verbose summary is built only when LOGD is enabled; the session number prints as -1
    // unless bit 2 of logEvent.bitField0_ is set, and the target prints as null when the action
    // has none.
    if (LOGD.isEnabled()) {
      PlayNewsstand$Action loggedAction = logEvent.action_;
      if (loggedAction == null) {
        loggedAction = PlayNewsstand$Action.DEFAULT_INSTANCE;
      }
      DotsConstants$EventType loggedType =
          DotsConstants$EventType.forNumber(loggedAction.eventType_);
      LOGD.v(
          "Logging event of type: %d, session #: %d, for account: %s, target: %s",
          (loggedType == null ? DotsConstants$EventType.UNKNOWN_EVENT : loggedType).value,
          (logEvent.bitField0_ & 2) != 0 ? sessionInfo.eventNumber_ : -1,
          account,
          loggedAction.target_.size() == 0
              ? null
              : (PlayNewsstand$Element) loggedAction.target_.get(0));
    }

    // Experiment ids are resolved for this account on every call; logAsync queues the event, and
    // the counters below run right after.
    ClearcutLogger$LogEventBuilder eventBuilder = eventLogger.newEvent(logEvent);
    eventBuilder.addExperimentIds$ar$ds(
        experimentsUtil.getExperimentIdsForAnalytics(account));
    eventBuilder.logVerifier =
        CollectionBasisLogVerifier.newInstance$ar$class_merging$30765897_0(
            appContext, new PlayNewsstandCollectionBasisHelper$PlayNewsstandLogEvent());
    eventBuilder.logAsync();

    // Increment the a2 event count streamz counter.
    PlayNewsstand$Action action = logEvent.action_;
    if (action == null) {
      action = PlayNewsstand$Action.DEFAULT_INSTANCE;
    }
    // An unrecognised numeric type is counted under UNKNOWN_EVENT, so each event that reaches this
    // point increments a2EventCount once, labelled by the enum name.
    DotsConstants$EventType eventType = DotsConstants$EventType.forNumber(action.eventType_);
    if (eventType == null) {
      eventType = DotsConstants$EventType.UNKNOWN_EVENT;
    }
    ((Counter) clientStreamz.a2EventCountSupplier.get()).increment(eventType.name());
    // Needs an allowed type, at least one target, and bit 1 set in the first target's bitField0_;
    // a CLICK whose first target qualifies, for example, increments the counter with labels CLICK
    // and that element's type name.
    if (STREAMZ_A2_VIEW_COUNTER_ALLOWED_EVENTS.contains(eventType)
        && action.target_.size() > 0
        && (((PlayNewsstand$Element) action.target_.get(0)).bitField0_ & 1) != 0) {
      DotsConstants$ElementType elementType =
          DotsConstants$ElementType.forNumber(
              ((PlayNewsstand$Element) action.target_.get(0)).elementType_);
      if (elementType == null) {
        elementType = DotsConstants$ElementType.UNKNOWN_ELEMENT_TYPE;
      }
      ((Counter) clientStreamz.a2ViewEventCountSupplier.get())
          .increment(eventType.name(), elementType.name());
    }

    // Runs only when the global A2 pipe-log preference is on; the regex reduces any text such as
    // "<X number=3 name=CLICK>" to "CLICK" before logging.
    if (NSInject.get(Preferences.class).global().getA2PipeLogEnabled()) {
      logA2ForPipeline(
          String.valueOf(logEvent).replaceAll("<[\\w.$@]* number=\\d* name=([\\w_]*)>", "$1"), true);
    }
  }

  // Logs the given event string to logcat in chunks of size 4000.
  private static void logA2ForPipeline(String str, boolean prependAction) {
    Logd logd = Logd.get("A2ForPipeline");
    logd.enable$ar$ds();
    // Wrap the event in a "newsstand { ... }" block.
    if (prependAction) {
      // Each newline gains two spaces of indent, a "newsstand {" line is inserted before the first
      // "  action", and a closing brace is appended; continuation chunks skip this.
      str = str.replace("\n", "\n  ").replaceFirst("  action", "newsstand {\n  action") + "\n}";
    }
    boolean shouldSplit = str.length() > MAX_LOGCAT_MSG_LENGTH;
    int writeIdx = shouldSplit ? MAX_LOGCAT_MSG_LENGTH : str.length();
    // If splitting log, cut at the last new line within the limit.
    if (shouldSplit) {
      // For example, 9000 characters whose last newline within the first 4000 is at 3950 give a
      // first chunk of 0..3950 and a recursive call on the remaining 5050, which begin with that
      // newline. Requiring newLineIdx > 0 means a newline only at index 0 leaves the cut at 4000,
      // so writeIdx is never 0 and each recursion makes progress; with no newline the cut is also
      // at 4000.
      int newLineIdx = str.substring(0, MAX_LOGCAT_MSG_LENGTH).lastIndexOf('\n');
      if (newLineIdx > 0) {
        writeIdx = newLineIdx;
      }
    }
    // Continuation chunks begin with a PREVIOUS LOG CONTINUED marker line.
    logd.v((prependAction ? "" : "=== PREVIOUS LOG CONTINUED === \n") + str.substring(0, writeIdx));
    if (shouldSplit) {
      logA2ForPipeline(str.substring(writeIdx), false);
    }
  }

  @Override
  public final void flushAnalyticsEvents$ar$ds() {
    LOGD.d("Flushing A2 events...");
    Map copy;
    synchronized (eventLoggers) {
      // The snapshot is taken under the lock so the flush calls run without holding eventLoggers;
      // a logger created after the copy is not flushed by this call.
      copy = new HashMap(eventLoggers);
    }
    for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
      ClearcutLogger logger = (ClearcutLogger) entry.getValue();
      // A failed flush only logs a warning, and the loop goes on to the remaining loggers.
      if (!logger.loggerApi.flush$ar$ds(TimeUnit.SECONDS)) {
        LOGD.w("Failed flushing logger.");
      } else {
        LOGD.d("flushed logger %s", entry.getKey());
      }
    }
  }
}
