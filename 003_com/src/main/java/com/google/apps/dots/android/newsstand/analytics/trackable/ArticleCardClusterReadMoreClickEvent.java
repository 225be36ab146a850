package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.ArticleCardClusterClickEventBase;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * An analytics Trackable action that fires when a user clicks "Read more" in a card cluster.
 */
public final class ArticleCardClusterReadMoreClickEvent extends ArticleCardClusterClickEventBase {

  public ArticleCardClusterReadMoreClickEvent(String screenString, Edition edition) {
    super(screenString, edition);
  }

  /**
   * This fixed string is logged as the event action, so changing it changes what reports receive.
   */
  @Override
  protected String getAnalyticsEventAction() {
    return "Read More Click";
  }
}
