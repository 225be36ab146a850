/*
 * Click event for an article card cluster's shelf header. It supplies only the action label and
 * passes the screen name and edition to the base class.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;

public final class ArticleCardClusterShelfHeaderClickEvent extends ArticleCardClusterClickEventBase {
  public ArticleCardClusterShelfHeaderClickEvent(String screenName, Edition edition) {
    super(screenName, edition);
  }

  @Override
  protected final String getAnalyticsEventAction() {
    return "Shelf Header Click";
  }
}
