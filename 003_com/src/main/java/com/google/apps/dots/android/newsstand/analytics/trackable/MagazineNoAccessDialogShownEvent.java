/*
 * Reports that the magazine no-access dialog was shown for an article; the parent class holds the
 * article, and this subclass supplies only the action string and a view-type A2 event in the
 * current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.reading.Article;

/**
 * Analytics event for the no magazine access dialog being shown
 */
public final class MagazineNoAccessDialogShownEvent extends ArticleBlockingDialogEvent {

  public MagazineNoAccessDialogShownEvent(Article article) {
    super(article);
  }

  @Override
  protected String getAnalyticsEventAction() {
    return "Magazine No Access Dialog Shown";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }
}
