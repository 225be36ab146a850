/*
 * Both inputs are fixed by the constructor, and there are no setters. Each build() packs them into
 * one new header fragment state on a fresh intent for the topic header activity, so repeated
 * builds carry equal contents.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.home.explore.ExploreSingleTopicHeaderActivity;
import com.google.apps.dots.android.newsstand.home.explore.ExploreSingleTopicHeaderFragmentState;
import com.google.apps.dots.android.newsstand.home.explore.ExploreSingleTopicList;
import com.google.apps.dots.android.newsstand.home.explore.ExploreTopic;

/** Opens one Explore topic, with one of its shelves expanded or none. */
public class ExploreSingleTopicIntentBuilder extends AbstractNavigationIntentBuilder {
  private final ExploreTopic topic;
  private final ExploreSingleTopicList.ExpandedShelfType expandedShelfType;

  public ExploreSingleTopicIntentBuilder(Activity activity, ExploreTopic topic,
      ExploreSingleTopicList.ExpandedShelfType expandedShelfType) {
    super(activity);
    this.topic = topic;
    this.expandedShelfType = expandedShelfType;
  }

  @Override
  public Intent build() {
    // The extra key must match the one the header fragment restores its state from; the topic and
    // the shelf travel inside one state object, so they always arrive together.
    return makeIntent(ExploreSingleTopicHeaderActivity.class).putExtra(
        "ExploreSingleTopicHeaderFragment_state",
        new ExploreSingleTopicHeaderFragmentState(topic, expandedShelfType));
  }
}
