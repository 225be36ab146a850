/*
 * Reports that the PSV Required dialog was shown for an article; as with the other dialog events,
 * it gives only an action string and a view-type A2 event in the current session, leaving the
 * article handling to the parent class.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.reading.Article;

/**
 * Analytics event fired when the PSV Required dialog is shown to the user
 */
public final class PsvRequiredDialogShownEvent extends ArticleBlockingDialogEvent {

  public PsvRequiredDialogShownEvent(Article article) {
    super(article);
  }

  @Override
  protected String getAnalyticsEventAction() {
    return "PSV Dialog Shown";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }
}
