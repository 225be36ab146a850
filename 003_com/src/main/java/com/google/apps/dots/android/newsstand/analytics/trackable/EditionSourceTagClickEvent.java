package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * Encapsulates the event of an edition source tag click.
 */
public final class EditionSourceTagClickEvent extends EditionClickEventBase {

  /**
   * Adds no behavior over EditionClickEventBase. Only the class itself differs.
   */
  public EditionSourceTagClickEvent(String optAnalyticsScreenName, Edition edition,
      int position) {
    super(optAnalyticsScreenName, edition, position);
  }
}
