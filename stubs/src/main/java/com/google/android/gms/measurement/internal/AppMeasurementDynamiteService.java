// Stand-in for Play services measurement's dynamite service (the measurement module an app loads
// from Play services): it holds the engine its queued tasks run against. No module is loaded here.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
  public Scion scion;

  public AppMeasurementDynamiteService(Scion scion) {
    this.scion = scion;
  }
}
