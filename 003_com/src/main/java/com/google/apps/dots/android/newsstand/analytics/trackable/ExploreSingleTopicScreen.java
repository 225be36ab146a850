/*
 * Names the analytics screen of one Explore topic and reports it as an A2 page view in the current
 * session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsScreenBase;
import com.google.apps.dots.android.newsstand.home.explore.ExploreTopic;

/** The view of one Explore topic's screen, named after the topic. */
public class ExploreSingleTopicScreen extends AnalyticsScreenBase {
  public ExploreSingleTopicScreen(ExploreTopic topic) {
    // For a topic named Sports the screen name is "Explore - Sports"; the second argument is
    // passed as null.
    super("Explore - " + topic.name, null);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.pageView$ar$class_merging(0).inCurrentSession();
  }
}
