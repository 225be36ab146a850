package com.google.android.gms.ads.signals;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

/**
 * A class to hold the signal configuration for banner ads.
 */
public class BannerSignalConfiguration extends SignalConfiguration {

  private final AdSize adSize;

  /**
   * Constructor.
   *
   * @param context application context
   * @param adUnitId ad unit ID associated with this signal generation configuration
   * @param adSize the size of the ad
   */
  public BannerSignalConfiguration(Context context, String adUnitId, AdSize adSize) {
    // The context and ad unit ID are kept by SignalConfiguration; only the ad size belongs to
    // banners.
    super(context, adUnitId);
    this.adSize = adSize;
  }

  /**
   * Returns the {@link AdSize} for the configuration
   */
  public AdSize getAdSize() {
    return adSize;
  }
}
