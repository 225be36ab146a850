/*
 * Reports that a page view started or ended, and reports it only through A2. The legacy hooks
 * supply no tracking id and an empty screen, and leave the builder untouched. shouldIgnoreTracker
 * turns away every tracker that is not an A2EventTracker. endEvent picks between the pageEndView
 * and pageView calls on the A2Context. Both calls get the optional page number and are bound to
 * the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics2.A2EventTracker;

public final class PageViewEvent extends AnalyticsBase {
  /**
   * True reports the end of a page view, and false reports its start.
   */
  private final boolean endEvent;
  /**
   * Passed to the A2Context exactly as given. It is an Integer, so it may be null when no page
   * number applies.
   */
  private final Integer optPageNumber;

  public PageViewEvent(boolean endEvent, Integer optPageNumber) {
    this.endEvent = endEvent;
    this.optPageNumber = optPageNumber;
  }

  /**
   * Builds a contextual event whose A2 path is the web view's own path, extended by a web-article
   * element made from articleUrl.
   */
  public Trackable$ContextualAnalyticsEvent fromWebArticle(String articleUrl, View webView) {
    NSDepend.a2Elements();
    return fromViewExtendedByA2Path(webView, A2Elements.webArticleOfUnknownType(articleUrl));
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "";
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean visibleToUser) {
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Example: new PageViewEvent(true, 3) yields pageEndView with 3, and new PageViewEvent(false,
    // 3) yields pageView with 3.
    return endEvent ? context.pageEndView$ar$class_merging(optPageNumber).inCurrentSession()
        : context.pageView$ar$class_merging(optPageNumber).inCurrentSession();
  }

  @Override
  public boolean shouldIgnoreTracker(NSTracker tracker) {
    // Returning true means skip that tracker, so only A2EventTracker instances receive this event.
    return !(tracker instanceof A2EventTracker);
  }
}
