package com.google.android.gms.ads.signals;

import android.content.Context;

/**
 * An abstract class to hold signal configuration options. Subclasses will contain
 * runtime configurations for specific ad types - for example, GMA Banner ad
 * configurations.
 */
public abstract class SignalConfiguration {
  private final Context context;
  private final String adUnitId;

  /**
   * Constructor.
   * @param context The application context for the signal configuration.
   * @param adUnitId The ad unit id for the configuration.
   */
  public SignalConfiguration(Context context, String adUnitId) {
    // Neither value is checked for null, and the getters return exactly the objects passed in
    // here.
    this.context = context;
    this.adUnitId = adUnitId;
  }

  /** Returns the ad unit id for the configuration. */
  public String getAdUnitId() {
    return adUnitId;
  }

  /** Returns the application context for the configuration. */
  public Context getContext() {
    return context;
  }
}
