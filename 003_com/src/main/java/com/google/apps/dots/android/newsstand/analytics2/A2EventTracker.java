/*
 * Sends the analytics events this app builds to the Clearcut logging service, tagging each event
 * with the account's analytics experiment IDs. The public tracking entry point takes only the
 * event's `a2Event` proto, serializes it, attaches those IDs and queues it with `logAsync`.
 * Loggers are created lazily, one per account, and cached in a map that is shared by tracking and
 * flushing and guarded by its own monitor. Flushing works on a copy of that map and logs each
 * account it has a logger for.
 */
package com.google.apps.dots.android.newsstand.analytics2;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.clearcut.ClearcutLogger;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.nano.DotsShared$AnalyticsEvent;
import com.google.protobuf.nano.MessageNano;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.google.android.gms.clearcut.ClearcutLogger$LogEventBuilder;

public final class A2EventTracker implements NSTracker {
  private static final Logd LOGD = Logd.get("A2EventTracker");

  private final Context appContext;
  /**
   * Keyed by `Account`, with a null key allowed, since `HashMap` accepts it. Every read or write
   * synchronizes on this map.
   */
  private final Map<Account, ClearcutLogger> eventLoggers = new HashMap();
  private final ExperimentsUtil experimentsUtil;

  public A2EventTracker(Context context, ExperimentsUtil experimentsUtil) {
    appContext = context;
    this.experimentsUtil = experimentsUtil;
  }

  @Override
  public final void trackEvent(Account account, String postReadState,
      DotsShared$AnalyticsEvent analyticsEvent, boolean isOffline) {
    // Only `a2Event` is used, so `postReadState` and `isOffline` have no effect on what is logged.
    trackEvent(account, analyticsEvent.a2Event);
  }

  private final void trackEvent(Account account, PlayNewsstand.PlayNewsstandLogEvent a2Event) {
    // Returning here, before `getEventLogger`, means no logger is created or cached under tests.
    if (AndroidUtil.isTestEnvironment()) {
      return;
    }
    ClearcutLogger eventLogger = getEventLogger(account);
    PlayNewsstand.SessionInfo sessionInfo = a2Event.sessionInfo;
    if (LOGD.isEnabled()) {
      LOGD.v(
          "Logging event of type: %d, session #: %d, for account: %s, target: %s",
          a2Event.action.getEventType(),
          sessionInfo == null ? -1 : sessionInfo.getEventNumber(),
          account,
          a2Event.action.target.length == 0 ? null : a2Event.action.target[0]);
    }
    // The event proto goes to Clearcut as its serialized bytes.
    ClearcutLogger$LogEventBuilder newEvent = eventLogger.newEvent(MessageNano.toByteArray(a2Event));
    int[] experimentIdsForAnalytics = experimentsUtil.getExperimentIdsForAnalytics(account);
    // A null or empty ID array adds nothing. The builder's ID list is created only when there is
    // at least one ID to add.
    if (experimentIdsForAnalytics != null && experimentIdsForAnalytics.length != 0) {
      if (newEvent.zzaLE == null) {
        newEvent.zzaLE = new ArrayList();
      }
      for (int num : experimentIdsForAnalytics) {
        newEvent.zzaLE.add(Integer.valueOf(num));
      }
    }
    newEvent.logAsync();
  }

  @Override
  public final void flushAnalyticsEvents$51662RJ4E9NMIP1FC5HM6RRLDPQ76BQ1CDHMUTBEEGTIILG_0()
  {
    LOGD.d("Flushing A2 events...");
    HashMap loggers;
    synchronized (eventLoggers)
    {
      // Copying under the lock means the loop below never holds the lock, and a logger added
      // concurrently cannot disturb the iteration.
      loggers = new HashMap(eventLoggers);
    }
    Iterator iterator = loggers.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry entry = (Map.Entry)iterator.next();
      entry.getValue();
      ClearcutLogger.flush$51666RRD5TJMURR7DHIIUOBECHP6UQB45TJMQSPFCDNMQRBFDONM2S395T3MURR7DHIK2S398DM6IPBEEGTKKJ3AC5R62BRLEHKMOBR3DTN66TBIE9IMST1FAHKMQPALDPKN8EP9B8______0();
      LOGD.d("flushed logger %s", entry.getKey());
    }
  }

  @Override
  public final boolean isEligible(Account account, Trackable trackable) {
    // Every account and trackable is accepted.
    return true;
  }

  /**
   * Returns the cached logger for the account, or creates and caches one on first use, all under
   * the map lock so two threads cannot create two loggers for one account. A null account gets a
   * logger with a null account name, cached under the null key.
   */
  private final ClearcutLogger getEventLogger(Account account) {
    synchronized (eventLoggers) {
      ClearcutLogger clearcutLogger = eventLoggers.get(account);
      if (clearcutLogger == null) {
        String str;
        if (account == null) {
          str = null;
        } else {
          str = account.name;
        }
        clearcutLogger = new ClearcutLogger(appContext, "NEWSSTAND", str);
        eventLoggers.put(account, clearcutLogger);
        LOGD.d("Created event logger for account: %s", account);
      }
      return clearcutLogger;
    }
  }
}
