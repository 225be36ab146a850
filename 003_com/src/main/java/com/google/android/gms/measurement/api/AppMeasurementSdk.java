package com.google.android.gms.measurement.api;

import com.google.android.gms.measurement.api.internal.ScionFrontendApi;

/**
 * The entry point for the Google Measurement data collection and analysis lib.
 */
public final class AppMeasurementSdk {

  /**
   * Stored as passed in; a null value is not rejected.
   */
  public final ScionFrontendApi frontendApi;

  public AppMeasurementSdk(ScionFrontendApi frontendApi) {
    this.frontendApi = frontendApi;
  }
}
