package com.google.android.gms.ads.signals;

import android.content.Context;

/**
 * An class to hold the signal configuration for interstitial ads.
 */
public class InterstitialSignalConfiguration extends SignalConfiguration {

  /**
   * Constructor.
   *
   * @param context The application context for the signal configuration.
   * @param adUnitId The ad unit id for the configuration.
   */
  public InterstitialSignalConfiguration(Context context, String adUnitId) {
    // Adds no fields of its own; the context and ad unit ID are stored in SignalConfiguration as
    // given.
    super(context, adUnitId);
  }
}
