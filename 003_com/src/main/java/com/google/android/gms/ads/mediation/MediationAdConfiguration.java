/*
 * Holds the values a mediation adapter loads an ad with: the context, bid response,
 * server-parameter and extras Bundles, test flag, location, two tag ints, content rating and
 * watermark. The constructor stores each argument as given, with no null checks. Every field is
 * final, so the set is fixed once built.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** The configuration a mediation adapter loads an ad with. */
public class MediationAdConfiguration {
  private final Context context;
  private final String bidResponse;
  private final Bundle serverParameters;
  private final Bundle mediationExtras;
  private final boolean isTestRequest;
  private final Location location;
  private final int tagForChildDirectedTreatment;
  private final int tagForUnderAgeOfConsent;
  private final String maxAdContentRating;
  private final String watermark;

  public MediationAdConfiguration(
      Context context,
      String bidResponse,
      Bundle serverParameters,
      Bundle mediationExtras,
      boolean isTestRequest,
      Location location,
      int tagForChildDirectedTreatment,
      int tagForUnderAgeOfConsent,
      String maxAdContentRating,
      String watermark) {
    this.context = context;
    this.bidResponse = bidResponse;
    this.serverParameters = serverParameters;
    // The Bundles are kept by reference, so later changes made through the caller's Bundle objects
    // show here.
    this.mediationExtras = mediationExtras;
    this.isTestRequest = isTestRequest;
    this.location = location;
    this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    this.maxAdContentRating = maxAdContentRating;
    this.watermark = watermark;
  }
}
