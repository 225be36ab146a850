package com.google.apps.dots.android.modules.onback;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

import j$.time.Duration;

/** Description of a section and the ways we determined it to be eligible for onback. */
public final class OnbackEligibility {

  /** The shortest length of time considered onback-eligible. */
  public static final Duration MINIMUM_VIEW_TIME_FOR_ONBACK = Duration.ofSeconds(1);

  /** This data key holds the boolean value of whether or not a section is eligible. */
  public static final Data$Key DK_ADAPTIVE_ONBACK_ELIGIBLE = new Data$Key<>(R.id.Onback_isEligible);

  /**
   * Fixed at construction. The only recorded way eligibility was determined is whether the section
   * sits in a feed section.
   */
  public final boolean inFeedSection;

  public OnbackEligibility(boolean inFeedSection) {
    this.inFeedSection = inFeedSection;
  }
}
