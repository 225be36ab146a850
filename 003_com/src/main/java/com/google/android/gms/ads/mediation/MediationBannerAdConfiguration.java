package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

/** Contains all the configuration needed by the mediation adapter to load a banner ad. */
public class MediationBannerAdConfiguration extends MediationAdConfiguration {

  private final AdSize adSize;

  /**
   * Every argument except adSize goes to the superclass in the same order; adSize is stored as
   * given, with no null check.
   */
  public MediationBannerAdConfiguration(
      Context context,
      String bidResponse,
      Bundle serverParameters,
      Bundle mediationExtras,
      boolean isTestRequest,
      Location location,
      int tagForChildDirectedTreatment,
      int tagForUnderAgeOfConsent,
      String maxAdContentRating,
      AdSize adSize,
      String watermark) {
    super(
        context,
        bidResponse,
        serverParameters,
        mediationExtras,
        isTestRequest,
        location,
        tagForChildDirectedTreatment,
        tagForUnderAgeOfConsent,
        maxAdContentRating,
        watermark);
    this.adSize = adSize;
  }

  /**
   * Returns the requested size of the banner ad.
   *
   * @return an {@link AdSize} object that represents the mobile ad size.
   */
  public AdSize getAdSize() {
    // Returns the very instance passed to the constructor, or null if null was passed.
    return adSize;
  }
}
