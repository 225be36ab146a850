package com.google.android.gms.ads.signals;

import android.content.Context;

/**
 * A class to hold the signal configuration for rewarded ads.
 */
public class RewardedSignalConfiguration extends SignalConfiguration {

  /**
   * Constructor.
   *
   * @param context The application context for the signal configuration.
   * @param adUnitId The ad unit id for the configuration.
   */
  public RewardedSignalConfiguration(Context context, String adUnitId) {
    // Adds no fields of its own; the context and ad unit ID are stored as given.
    super(context, adUnitId);
  }
}
