package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;

/**
 * A mixin that tracks article entry latency timers as a lifecycle observer.
 */
public final class ArticleEntryLatencyMixin implements
    LifecycleObserver,
    LifecycleInterfaces$OnResume,
    LifecycleInterfaces$OnDestroy {

  public boolean entryTimerRecorded;
  public boolean entryTimerStarted;
  public boolean fromDeeplink;
  public ArticleRenderingResult renderType;

  /**
   * Registers itself, so the given lifecycle drives onResume and onDestroy with no further wiring.
   */
  public ArticleEntryLatencyMixin(Lifecycle lifecycle) {
    lifecycle.addObserver$ar$ds(this);
  }

  /** Cancel all running timers no matter what. */
  @Override
  public void onDestroy() {
    // Cancels any entry timers still running, so closing the screen before it resumes doesn't
    // leave a timer open.
    LoadLatencyTracker.cancelAllArticleEntryTimers();
  }

  @Override
  public void onResume() {
    /*
     * Stop the article entry latency timers now that an article is in the foreground.
     *
     * Possible entry paths:
     *
     * Card to article: CARD_ARTICLE_CHROME_PERCEIVED
     * Deeplink to article: DEEPLINK_ARTICLE_CHROME_PERCEIVED
     */
    Primes primes = Primes.get();
    // Both entry timers are stopped on every resume. This class does not track which entry path
    // started one.
    primes.stopGlobalTimer(LatencyEventNames.DEEPLINK_ARTICLE_CHROME_PERCEIVED);
    primes.stopGlobalTimer(LatencyEventNames.CARD_ARTICLE_CHROME_PERCEIVED);
  }
}
