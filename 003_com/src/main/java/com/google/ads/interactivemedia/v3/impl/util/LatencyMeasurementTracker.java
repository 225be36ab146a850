/*
 * Collects latency events for ad requests and assembles them into one ImaLatencyMeasurement
 * message per request session. Each session id gets its own events builder and a sequence number
 * the first time getRequestLatencyEventsBuilder sees it. A single ads-loader builder holds events
 * shared by all requests. getLatencyMeasurement combines a session's events with those ads-loader
 * events, the fixed loader index and the device details captured at construction. A session is
 * known only after getRequestLatencyEventsBuilder has been called for it, so asking for its
 * measurement before that yields an absent result.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.os.Build;

import com.google.common.base.Optional;
import com.google.protos.ima.AndroidDeviceInfo;
import com.google.protos.ima.AndroidDeviceInfo$Builder;
import com.google.protos.ima.ImaLatencyMeasurement;
import com.google.protos.ima.ImaLatencyMeasurement$Builder;
import com.google.protos.ima.LatencyEvents;
import com.google.protos.ima.LatencyEvents$Builder;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/** Tracks latency measurements for the {@link com.google.protos.ima.ImaLatencyMeasurement}. */
public class LatencyMeasurementTracker {
  private final AndroidDeviceInfo$Builder androidDeviceInfoBuilder;
  /**
   * Keyed by request session id; entries are created lazily and removed by clearEventTimestamp or
   * clear.
   */
  private final Map<String, LatencyMeasurementTracker$RequestLatencyEvents>
      latencyEventsBuilderByRequestSessionId = new ConcurrentHashMap<>();
  private final int adsLoaderInex;
  /**
   * Next sequence number to hand out; it grows by one for each new session id.
   */
  private int currentRequestCounter = 0;
  private LatencyEvents$Builder adsLoaderLatencyEventsBuilder;

  public LatencyMeasurementTracker(int adsLoaderInex) {
    this.adsLoaderInex = adsLoaderInex;
    AndroidDeviceInfo$Builder androidDeviceInfoBuilder =
        (AndroidDeviceInfo$Builder) AndroidDeviceInfo.DEFAULT_INSTANCE.createBuilder();
    String model = Build.MODEL;
    // copyOnWrite makes the builder's instance writable before its fields are set directly. Each
    // getClass call below throws NullPointerException on a null Build value, so a null never
    // reaches the message.
    androidDeviceInfoBuilder.copyOnWrite();
    AndroidDeviceInfo modelInfo = (AndroidDeviceInfo) androidDeviceInfoBuilder.instance;
    model.getClass();
    modelInfo.model_ = model;
    String manufacturer = Build.MANUFACTURER;
    androidDeviceInfoBuilder.copyOnWrite();
    AndroidDeviceInfo manufacturerInfo = (AndroidDeviceInfo) androidDeviceInfoBuilder.instance;
    manufacturer.getClass();
    manufacturerInfo.manufacturer_ = manufacturer;
    String androidVersion = Build.VERSION.RELEASE;
    androidDeviceInfoBuilder.copyOnWrite();
    AndroidDeviceInfo versionInfo = (AndroidDeviceInfo) androidDeviceInfoBuilder.instance;
    androidVersion.getClass();
    versionInfo.androidVersion_ = androidVersion;

    this.androidDeviceInfoBuilder = androidDeviceInfoBuilder;
    adsLoaderLatencyEventsBuilder =
        LatencyEvents.DEFAULT_INSTANCE.createBuilder();
  }

  public void clear() {
    latencyEventsBuilderByRequestSessionId.clear();
    // The ads-loader builder is kept, so a session first seen after this call is numbered from 0
    // again.
    currentRequestCounter = 0;
  }

  public void clearEventTimestamp(String requestSessionId) {
    // The counter is not rewound, so a session added later still gets the next unused number.
    latencyEventsBuilderByRequestSessionId.remove(requestSessionId);
  }

  public LatencyEvents$Builder getAdsLoaderLatencyEventsBuilder() {
    return adsLoaderLatencyEventsBuilder;
  }

  public Optional<ImaLatencyMeasurement> getLatencyMeasurement(String requestSessionId) {
    // Unlike getRequestLatencyEventsBuilder, this lookup never creates an entry.
    if (!latencyEventsBuilderByRequestSessionId.containsKey(requestSessionId)) {
      return Optional.absent();
    }
    LatencyEvents$Builder latencyEventsBuilder =
        latencyEventsBuilderByRequestSessionId.get(requestSessionId).latencyEventsBuilder;
    ImaLatencyMeasurement$Builder builder =
        ImaLatencyMeasurement.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ImaLatencyMeasurement adsLoaderIndexInstance = builder.instance;
    // Each has-bit set here marks the matching field as present in the built message.
    adsLoaderIndexInstance.bitField0_ |= 8;
    adsLoaderIndexInstance.adsLoaderIndex_ = adsLoaderInex;
    int requestCounter =
        latencyEventsBuilderByRequestSessionId.get(requestSessionId).requestCounter;
    builder.copyOnWrite();
    ImaLatencyMeasurement requestIndexInstance = builder.instance;
    requestIndexInstance.bitField0_ |= 2;
    requestIndexInstance.requestIndex_ = requestCounter;
    builder.copyOnWrite();
    ImaLatencyMeasurement deviceInfoInstance = builder.instance;
    AndroidDeviceInfo deviceInfo = (AndroidDeviceInfo) androidDeviceInfoBuilder.build();
    deviceInfo.getClass();
    deviceInfoInstance.platformSpecificInfo_ = deviceInfo;
    // Oneof case for the Android device information.
    deviceInfoInstance.platformSpecificInfoCase_ = 7;
    // mergeFrom writes the ads-loader events into the stored session builder itself, so they
    // remain in it after this call returns.
    latencyEventsBuilder.mergeFrom(adsLoaderLatencyEventsBuilder.build());
    builder.copyOnWrite();
    ImaLatencyMeasurement latencyEventsInstance = builder.instance;
    LatencyEvents latencyEvents = latencyEventsBuilder.build();
    latencyEvents.getClass();
    latencyEventsInstance.latencyEvents_ = latencyEvents;
    latencyEventsInstance.bitField0_ |= 4;
    return Optional.of(builder.build());
  }

  public LatencyEvents$Builder getRequestLatencyEventsBuilder(String requestSessionId) {
    if (!latencyEventsBuilderByRequestSessionId.containsKey(requestSessionId)) {
      // Post-increment: with a fresh tracker, sessions "a" then "b" get counters 0 and 1, and
      // asking for "a" again returns its existing builder without using up a number.
      latencyEventsBuilderByRequestSessionId.put(
          requestSessionId,
          new LatencyMeasurementTracker$RequestLatencyEvents(currentRequestCounter++));
    }
    return latencyEventsBuilderByRequestSessionId.get(requestSessionId).latencyEventsBuilder;
  }

  public void setAdsLoaderLatencyEventsBuilder(LatencyEvents$Builder adsLoaderLatencyEventsBuilder) {
    this.adsLoaderLatencyEventsBuilder = adsLoaderLatencyEventsBuilder;
  }
}
