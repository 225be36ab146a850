/*
 * Each get call builds a new EditionSeenEvent from the stored screen name and the summary's
 * edition, tied to the card_source_notification_item layout resource. Because a new event is
 * created per call, every caller receives its own trackable rather than a shared instance.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionSeenEvent;

/**
 * Provides a trackable of the EditionSeen event for a card and source combination.
 */
public final class EditionSeenProvider implements AnalyticsEventProvider {
  final String analyticsScreenName;
  final EditionSummary editionSummary;

  public EditionSeenProvider(String analyticsScreenName,
      EditionSummary editionSummary) {
    this.analyticsScreenName = analyticsScreenName;
    this.editionSummary = editionSummary;
  }

  @Override
  public final Trackable get() {
    Edition edition = editionSummary.edition;
    return new EditionSeenEvent(analyticsScreenName,
        edition, R.layout.card_source_notification_item);
  }
}
