/*
 * Reports a click on a shelf header as an internal click event with the action "Shelf Header
 * Click", leaving screen and edition to the shared base.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;

/** Tracks a click on a shelf header. */
public final class ArticleCardClusterShelfHeaderClickEvent extends ArticleCardClusterClickEventBase {

  public ArticleCardClusterShelfHeaderClickEvent(String screenName, Edition currentEdition) {
    super(screenName, currentEdition);
  }

  @Override
  protected String getAnalyticsEventAction() {
    return "Shelf Header Click";
  }
}
