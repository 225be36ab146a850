// Stand-in for the IMA SDK's instrumentation record (the SDK's JavaScript side that reads it is not
// in this program): what one instrumentation message carries, an API use, an exception, an ad
// error or a latency measurement, with the time it was logged.
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class InstrumentationData {
  /** The SDK component a record is about. */
  public enum Component {
    LATENCY_MEASUREMENT_TRACKER,
    PLATFORM_SIGNAL_COLLECTOR
  }

  /** The method of the component a record is about. */
  public enum Method {
    FLUSH_LATENCY_MEASUREMENT,
    PLATFORM_COLLECT_SIGNALS
  }

  public final long timestamp;
  public final Component component;
  public final Method method;
  public final String exception;
  public final String adError;
  public final String latencyMeasurement;
  public final String androidDeviceInfo;

  private InstrumentationData(long timestamp, Component component, Method method, String exception,
      String adError, String latencyMeasurement, String androidDeviceInfo) {
    this.timestamp = timestamp;
    this.component = component;
    this.method = method;
    this.exception = exception;
    this.adError = adError;
    this.latencyMeasurement = latencyMeasurement;
    this.androidDeviceInfo = androidDeviceInfo;
  }

  public static InstrumentationData create(long timestamp, Component component, Method method,
      String androidDeviceInfo) {
    return new InstrumentationData(timestamp, component, method, null, null, null, androidDeviceInfo);
  }

  public static InstrumentationData create(long timestamp, Component component, Method method,
      Throwable exception, String androidDeviceInfo) {
    return new InstrumentationData(timestamp, component, method, String.valueOf(exception), null,
        null, androidDeviceInfo);
  }

  public static InstrumentationData create(long timestamp, AdErrorEvent adErrorEvent,
      String androidDeviceInfo) {
    return new InstrumentationData(timestamp, null, null, null,
        String.valueOf(adErrorEvent.getError()), null, androidDeviceInfo);
  }

  public static InstrumentationData createForLatencyMeasurement(long timestamp, Component component,
      Method method, String latencyMeasurement) {
    return new InstrumentationData(timestamp, component, method, null, null, latencyMeasurement,
        null);
  }
}
