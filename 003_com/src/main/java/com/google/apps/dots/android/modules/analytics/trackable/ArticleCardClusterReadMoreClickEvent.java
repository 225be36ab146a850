/*
 * Click event for the "Read More" control of an article card cluster. It only supplies the action
 * label; screen and edition go to the base class.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;

public final class ArticleCardClusterReadMoreClickEvent extends ArticleCardClusterClickEventBase {
  public ArticleCardClusterReadMoreClickEvent(String screenName, Edition edition) {
    super(screenName, edition);
  }

  @Override
  protected final String getAnalyticsEventAction() {
    return "Read More Click";
  }
}
