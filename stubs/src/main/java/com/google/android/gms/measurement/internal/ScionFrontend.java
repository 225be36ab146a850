// Stand-in for Play services measurement's app-side front end: it keeps the app instance id it is
// told and the event interceptor it is given (no event passes through it here).
package com.google.android.gms.measurement.internal;

public final class ScionFrontend extends ScionBase {
  private volatile String cachedAppInstanceId;
  private volatile AppMeasurementDynamiteService$EventInterceptor eventInterceptor;

  public ScionFrontend(Scion scion) {
    super(scion);
  }

  public void setCachedAppInstanceId(String appInstanceId) {
    cachedAppInstanceId = appInstanceId;
  }

  public void setEventInterceptor$ar$class_merging(AppMeasurementDynamiteService$EventInterceptor interceptor) {
    eventInterceptor = interceptor;
  }
}
