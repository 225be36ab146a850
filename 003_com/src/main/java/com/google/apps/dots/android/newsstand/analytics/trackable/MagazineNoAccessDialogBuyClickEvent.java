package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.reading.Article;

/**
 * Analytics event for the user clicking to buy after the no magazine access dialog is shown
 */
public final class MagazineNoAccessDialogBuyClickEvent extends ArticleBlockingDialogEvent {

  public MagazineNoAccessDialogBuyClickEvent(Article article) {
    super(article);
  }

  @Override
  protected String getAnalyticsEventAction() {
    return "Magazine No Access Dialog Buy Click";
  }

  /**
   * This is logged to A2 as a click, while the matching shown event logs a view. The base class
   * holds the edition and post.
   */
  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
