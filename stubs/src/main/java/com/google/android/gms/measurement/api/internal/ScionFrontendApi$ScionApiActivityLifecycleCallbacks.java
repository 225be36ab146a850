// Stand-in for the app-side measurement API's activity lifecycle callbacks: what its queued calls
// read (the API they forward through).
package com.google.android.gms.measurement.api.internal;

public class ScionFrontendApi$ScionApiActivityLifecycleCallbacks {
  public final ScionFrontendApi frontendApi;

  public ScionFrontendApi$ScionApiActivityLifecycleCallbacks(ScionFrontendApi frontendApi) {
    this.frontendApi = frontendApi;
  }
}
