package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * Tracked when the user clicks the header button on an article card cluster shelf.
 */
public class NeueArticleCardClusterShelfHeaderClickEvent extends NeueArticleCardClusterClickEventBase {

  public NeueArticleCardClusterShelfHeaderClickEvent(String clusterTitle, Edition edition) {
    super(clusterTitle, edition);
  }

  /**
   * This action string is what separates a header click from a read-more click on the same shelf.
   */
  @Override
  protected String getAnalyticsEventAction() {
    return "Shelf Header Click";
  }

}
