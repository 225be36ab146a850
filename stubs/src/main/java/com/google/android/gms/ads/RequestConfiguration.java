// Stand-in for the Mobile Ads SDK's RequestConfiguration: the app-wide settings every ad request
// carries; unset values are -1 and an empty rating.
package com.google.android.gms.ads;

import java.util.Arrays;
import java.util.List;

public final class RequestConfiguration {
  public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
  public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;
  public static final String MAX_AD_CONTENT_RATING_UNSPECIFIED = "";
  /** Ad content ratings from least to most mature. */
  public static final List<String> macrOrder = Arrays.asList("G", "PG", "T", "MA");

  private final int tagForChildDirectedTreatment;
  private final int tagForUnderAgeOfConsent;
  private final String maxAdContentRating;

  public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating) {
    this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    this.maxAdContentRating = maxAdContentRating;
  }

  public int getTagForChildDirectedTreatment() {
    return tagForChildDirectedTreatment;
  }

  public int getTagForUnderAgeOfConsent() {
    return tagForUnderAgeOfConsent;
  }

  public String getMaxAdContentRating() {
    return maxAdContentRating;
  }
}
