package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;

/** Contains all the configuration needed by the mediation adapter to load an ad. */
public class MediationConfiguration {

  private final AdFormat format;
  private final Bundle serverParameters;

  /**
   * Both values are kept by reference and not checked for null.
   */
  public MediationConfiguration(AdFormat format, Bundle serverParameters) {
    this.format = format;
    this.serverParameters = serverParameters;
  }

  /**
   * Returns the {@link AdFormat} for the mediation ad configuration.
   *
   * @return An {@link AdFormat}.
   */
  public AdFormat getFormat() {
    return format;
  }

  /**
   * Returns a {@link Bundle} that contains mediation settings for an ad network.
   *
   * @return A {@link Bundle}.
   */
  public Bundle getServerParameters() {
    // Returns the stored Bundle itself, so changes made through it are seen by every holder of
    // this configuration.
    return serverParameters;
  }
}
