/*
 * Analytics event for a topic edition that adds nothing to the event or its category. It keeps the
 * edition's entity from construction and uses that entity's description to name the screen.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.newsstand.edition.TopicEdition;
import com.google.protos.dots.NSClient;

/**
 * Analytics event for TopicEditions.
 */
public class TopicEditionEvent extends AnalyticsEditionEvent {
  private final NSClient.ClientEntity entity;

  public TopicEditionEvent(TopicEdition originalEdition) {
    super(originalEdition);
    this.entity = originalEdition.getEntity();
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent builder)
      throws AnalyticsBaseEvent.AnalyticsEventResolveException {
    return builder;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEventCategory(NSClient.AnalyticsEvent builder, boolean publisherEvent) {
    return builder;
  }

  @Override
  protected String getScreen() throws AnalyticsBaseEvent.AnalyticsEventResolveException {
    // An entity whose description is "Science" gives the screen name "[Topic] - Science".
    return "[Topic] - " + entity.getDescription();
  }
}
