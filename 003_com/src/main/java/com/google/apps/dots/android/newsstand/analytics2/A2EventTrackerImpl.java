/*
 * Sends analytics events to Clearcut, keeping one logger per account in a map that is guarded by
 * synchronizing on the map itself. Tracking finds or creates the account's logger, serializes the
 * event, attaches the account's experiment IDs and queues it asynchronously. When pipeline logging
 * is enabled in prefs, it also parses the bytes back and prints them as proto text in chunks.
 * Flushing works on a copy of the map, so no lock is held while each logger flushes. In a test
 * environment nothing is sent.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;
import com.google.apps.dots.android.modules.analytics.A2EventTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SessionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Logs A2 analytics events through Clearcut, keeping one logger per account.
 */
public final class A2EventTrackerImpl implements A2EventTracker {

  private static final Logd LOGD = Logd.get("A2EventTracker");
  private final Context appContext;

  public A2EventTrackerImpl(Context appContext, ExperimentsUtil experimentsUtil) {
    this.appContext = appContext;
    this.experimentsUtil = experimentsUtil;
  }

  private final ExperimentsUtil experimentsUtil;
  /**
   * Keyed by account, which may be null, since HashMap permits a null key. The shown code only
   * adds entries and never removes them.
   */
  private final Map<Account, ClearcutLogger> eventLoggers = new HashMap<>();

  @Override
  public final void flushAnalyticsEvents$ar$ds() {
    LOGD.d("Flushing A2 events...");
    Map<Account, ClearcutLogger> eventLoggersCopy;
    synchronized (eventLoggers) {
      // The copy lets slow flushes run outside the lock, so trackEvent can keep adding loggers in
      // the meantime.
      eventLoggersCopy = new HashMap<>(eventLoggers);
    }
    
    Iterator<Map.Entry<Account, ClearcutLogger>> iterator =
        eventLoggersCopy.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<Account, ClearcutLogger> entry = iterator.next();
      // If one logger fails to flush, only a warning is logged and the loop goes on to the rest.
      if (entry.getValue().loggerApi$ar$class_merging.flush$ar$ds(
          TimeUnit.SECONDS)) {
        LOGD.d("flushed logger %s", entry.getKey());
      } else {
        LOGD.w("Failed flushing logger.");
      }
    }
  }

  /**
   * Prints the text in chunks of at most 4000 characters by recursing on the remainder; every
   * chunk after the first is prefixed with a continuation marker.
   */
  private static void logA2ForPipeline(String text, boolean start) {
    Logd logd = Logd.get("A2ForPipeline");
    logd.enable$ar$ds();

    // Indent the proto text and wrap it in a newsstand block.
    if (start) {
        // Each line after the first is indented by two spaces. The first "  action" gets a
        // "newsstand {" opener, and a closing brace is appended.
        text = text.replace("\n", "\n  ");
        text = text.replaceFirst("  action", "newsstand {\n  action");
        text = text + "\n}";
    }

    if (text.length() <= 4000) {
      String extra = "";
      if (!start) {
          extra = "=== PREVIOUS LOG CONTINUED === \n";
      }
      String trimmed = text;
      logd.v(extra + trimmed);
      return;
    }

    int idx = 4000;
    // For example, with 6000 characters and the last newline before 4000 at index 3990, the first
    // chunk is 0 to 3990. The next call starts at that newline. With no newline, or one only at
    // index 0, the cut is at exactly 4000.
    int lineBreakIndex = text.substring(0, idx).lastIndexOf('\n');
    // Only split at a line break that leaves a non-empty chunk.
    if (lineBreakIndex > 0) {
      idx = lineBreakIndex;
    }
    String extra = "";
    if (!start) {
      extra = "=== PREVIOUS LOG CONTINUED === \n";
    }
    String trimmed = text.substring(0, idx);
    logd.v(extra + trimmed);
    logA2ForPipeline(text.substring(idx), false);
  }

  @Override
  public final void trackEvent$ar$ds$d4ac4685_0(Account account, String cookie,
      DotsShared$AnalyticsEvent event) {

      // Falls back to the default instance so that the field reads below never see null.
      PlayNewsstand$PlayNewsstandLogEvent logEvent = event.a2Event_;
      if (logEvent == null) {
        logEvent = PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE;
      }
      if (!AndroidUtil.isTestEnvironment()) {
        ClearcutLogger eventLogger;
        // Get-or-create runs under the lock, so concurrent calls for one account share a single
        // logger.
        synchronized (eventLoggers) {
          eventLogger = eventLoggers.get(account);
          if (eventLogger == null) {
            eventLogger = new ClearcutLogger(appContext, "NEWSSTAND",
                (account != null && !SignedOutUtil.isZwiebackAccount(account)) ? account.name : null);
            eventLoggers.put(account, eventLogger);
            LOGD.d("Created event logger for account: %s", account);
          }
        }
        PlayNewsstand$SessionInfo sessionInfo = logEvent.sessionInfo_;
        if (sessionInfo == null) {
          sessionInfo = PlayNewsstand$SessionInfo.DEFAULT_INSTANCE;
        }

        if (LOGD.isEnabled()) {
          PlayNewsstand$Action action = logEvent.action_;
          if (action == null) {
            action = PlayNewsstand$Action.DEFAULT_INSTANCE;
          }
          int eventType = DotsConstants$EventType.forNumber$ar$edu$eb7629f0_0(action.eventType_);
          PlayNewsstand$Element target =
              (action.target_.size() == 0) ? null : action.target_.get(0);
          // An event type of 0 or 1 prints as 0, and any other value prints one lower; for
          // example, 5 prints 4. The session number is shown only when bit 2 of bitField0_ is set,
          // otherwise -1.
          LOGD.v("Logging event of type: %d, session #: %d, for account: %s, target: %s",
              (eventType == 0 ? 1 : eventType) - 1,
              ((logEvent.bitField0_ & 2) != 0) ? sessionInfo.eventNumber_ : -1,
              account,
              target);
        }

        final byte[] bytes = logEvent.toByteArray();
        ClearcutLogger$LogEventBuilder builder = eventLogger.newEvent(bytes);
        int[] experimentIds = experimentsUtil.getExperimentIdsForAnalytics(account);
        // This only logs an error; the experiment IDs are still added below.
        if (builder.logger.isAnonymous) {
          Log.e("ClearcutLogger", "addExperimentIds forbidden on anonymous logger");
        }
        int length = experimentIds.length;
        if (length != 0) {
          if (builder.experimentIds == null) {
            builder.experimentIds = new ArrayList<>();
          }
          for (int i = 0; i < length; i++) {
            int experimentId = experimentIds[i];
            builder.experimentIds.add(Integer.valueOf(experimentId));
          }
        }
        builder.logAsync();
        if (NSDepend.prefs().getA2PipeLogEnabled()) {
          // Parses the encoded event back so that it prints as proto text.
          Object parsedEvent = new Object() {
            @Override
            public final String toString() {
              PlayNewsstand$PlayNewsstandLogEvent parsed = null;
              try {
                parsed = GeneratedMessageLite.parseFrom(
                    PlayNewsstand$PlayNewsstandLogEvent.DEFAULT_INSTANCE, bytes);
              } catch (Exception e) {
              }
              return String.valueOf(parsed);
            }
          };
          logA2ForPipeline(parsedEvent.toString(), true /* start */);
        }
      } else {
        // In a test environment no logger is created and no event is sent.
        LOGD.d("track: Not logging event: LOG_EVENTS=true AndroidUtil.isTestEnvironment()="
            + AndroidUtil.isTestEnvironment() + " Flags.testTurnLogsOn()=false");
      }
    
  }

  @Override
  public final boolean isEligible(Account account, Trackable trackable) {
    // Every account and trackable is treated as eligible.
    return true;
  }
}
