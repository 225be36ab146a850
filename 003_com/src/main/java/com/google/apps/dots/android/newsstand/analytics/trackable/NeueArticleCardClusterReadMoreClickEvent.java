package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * Tracked when the user clicks the more button on an article card cluster shelf.
 */
public class NeueArticleCardClusterReadMoreClickEvent extends NeueArticleCardClusterClickEventBase {

  public NeueArticleCardClusterReadMoreClickEvent(String clusterTitle, Edition edition) {
    super(clusterTitle, edition);
  }

  /**
   * Only the action string differs from the shelf header click; the base class supplies everything
   * else.
   */
  @Override
  protected String getAnalyticsEventAction() {
    return "Read More Click";
  }

}
