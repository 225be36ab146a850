package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.home.explore.ExploreTopic;

/**
 * This event is to capture the Explore topics detail screen view.
 *
 */

public class ExploreSingleTopicScreenEvent extends AnalyticsScreenEvent {

  public ExploreSingleTopicScreenEvent(ExploreTopic topic) {
      // A null topic throws NullPointerException while building the screen name.
      super("Explore - " + topic.name, null /* AsyncToken */);
  }
}
