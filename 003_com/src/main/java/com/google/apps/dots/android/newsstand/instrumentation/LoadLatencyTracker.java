package com.google.apps.dots.android.newsstand.instrumentation;

import android.os.SystemClock;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.metrics.timer.TimerEvent;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.base.Platform;

import j$.util.DesugarCollections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tracks load latencies and reports them with Primes. The maps are bounded in size so that entries
 * for loads that never complete do not pile up.
 */
public final class LoadLatencyTracker implements TrimmableCache {

  /**
   * Caps on tracked loads. Each map drops its eldest entry once its size passes the cap, so at
   * most 8 article and 5 edition entries are held even when loads never finish.
   */
  private static final int MAX_ARTICLE_LATENCY_ENTRIES = 8;
  private static final int MAX_EDITION_LATENCY_ENTRIES = 5;

  public static final class LoadLatencyData {
    /**
     * The start time and the Primes timer are both taken when this object is built, so build it at
     * the moment the load starts.
     */
    private final Long startTime = SystemClock.uptimeMillis();
    private final TimerEvent timerEvent = Primes.get().startTimer();

    /** Stops the load's timer under the event name; returns the load time in milliseconds. */
    public long endLoad(NoPiiString noPiiEventName) {
      // A timer is stopped only if one was obtained at construction.
      if (timerEvent != null) {
        Primes.get().stopTimer(timerEvent, noPiiEventName);
      }
      return SystemClock.uptimeMillis() - startTime;
    }
  }

  /**
   * Keyed by postId in insertion order; removeEldestEntry runs after each put. For example, a
   * ninth distinct postId evicts the first one inserted. Each single map call is synchronized.
   */
  public final Map<String, LoadLatencyData> articleLoadStartTimeMillis =
      DesugarCollections.synchronizedMap(
          new LinkedHashMap<String, LoadLatencyData>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, LoadLatencyData> eldest) {
              return size() > MAX_ARTICLE_LATENCY_ENTRIES;
            }
          });

  public final Map<String, LoadLatencyData> editionLoadStartTimeMillis =
      DesugarCollections.synchronizedMap(
          new LinkedHashMap<String, LoadLatencyData>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, LoadLatencyData> eldest) {
              return size() > MAX_EDITION_LATENCY_ENTRIES;
            }
          });

  /** Returns true if the edition should be tracked by {@link LoadLatencyTracker}. */
  public static boolean shouldTrackEdition(Edition edition) {
    // Any null edition, null or empty app ID, null type, or type other than NEWS or CURATION gives
    // false.
    return (edition != null
        && !Platform.stringIsNullOrEmpty(edition.getAppId())
        && edition.getType() != null
        && (edition.getType().equals(DotsClient$EditionProto$EditionType.NEWS)
            || edition.getType().equals(DotsClient$EditionProto$EditionType.CURATION)));
  }

  /**
   * Cancels every global article entry timer, deep-link and card alike, whether or not it was
   * started.
   */
  public static void cancelAllArticleEntryTimers() {
    Primes.get()
        .cancelGlobalTimer(
            LatencyEventNames.DEEPLINK_AMP_POST_LOAD);
    Primes.get().cancelGlobalTimer(LatencyEventNames.CARD_AMP_POST_LOAD);
    Primes.get().cancelGlobalTimer(LatencyEventNames.ENTRY_ARTICLE_CONTENT_SHOWN);
    Primes.get().cancelGlobalTimer(LatencyEventNames.DEEPLINK_AMP_ARTICLE_CONTENT_SHOWN);
    Primes.get().cancelGlobalTimer(LatencyEventNames.CARD_AMP_ARTICLE_CONTENT_SHOWN);
    Primes.get().cancelGlobalTimer(LatencyEventNames.DEEPLINK_ARTICLE_CHROME_PERCEIVED);
    Primes.get().cancelGlobalTimer(LatencyEventNames.CARD_ARTICLE_CHROME_PERCEIVED);
    Primes.get().cancelGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CONTENT_SHOWN);
    Primes.get().cancelGlobalTimer(LatencyEventNames.DEEPLINK_WEB_NOTIFICATION_CHROME_PERCEIVED);
  }

  public static NoPiiString getEntryAmpArticleLoadEvent(boolean isDeepLink) {
    return isDeepLink
        ? LatencyEventNames.DEEPLINK_AMP_POST_LOAD
        : LatencyEventNames.CARD_AMP_POST_LOAD;
  }

  /**
   * Registration means trim() may run from the trimmer at any point after construction.
   */
  public LoadLatencyTracker(CacheTrimmer cacheTrimmer) {
    cacheTrimmer.registerTrimmableCache(this);
  }

  public void articleLoadStart(String postId) {
    // The first start wins. A repeated start for the same postId keeps the original time and timer
    // and does not move the entry in eviction order.
    if (articleLoadStartTimeMillis.containsKey(postId)) {
      return;
    }
    LoadLatencyData time = new LoadLatencyData();
    articleLoadStartTimeMillis.put(postId, time);
  }

  /**
   * The article's load is complete: its entry is removed and its timer stopped (an AMP article's
   * under the AMP post load event, deep link or card; another's under the content shown event).
   * Returns the load time in milliseconds, or null when no start was recorded.
   */
  public Long articleLoadComplete(String postId, boolean isAmp, boolean isDeepLink) {
    LoadLatencyData data = articleLoadStartTimeMillis.remove(postId);
    if (data == null) {
      return null;
    }
    return data.endLoad(isAmp
        ? getEntryAmpArticleLoadEvent(isDeepLink)
        : LatencyEventNames.ENTRY_ARTICLE_CONTENT_SHOWN);
  }

  /**
   * Drops the entry without stopping its Primes timer. Unknown postIds are ignored.
   */
  public void articleLoadFail(String postId) {
    articleLoadStartTimeMillis.remove(postId);
  }

  @Override
  public void trim(float internalPressure) {
    // Only a pressure of exactly 0.0 clears both maps. Any other value leaves them untouched.
    if (internalPressure == 0.0f) {
      articleLoadStartTimeMillis.clear();
      editionLoadStartTimeMillis.clear();
    }
  }
}
