// Stand-in for Play services measurement's app-side API. The measurement module is never loaded
// here (no Play services), so the dynamite service stays null and nothing is forwarded.
package com.google.android.gms.measurement.api.internal;

public class ScionFrontendApi {
  public volatile IAppMeasurementDynamiteService dynamiteService;
}
