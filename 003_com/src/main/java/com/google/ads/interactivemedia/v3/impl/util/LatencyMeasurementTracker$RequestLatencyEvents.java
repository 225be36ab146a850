/*
 * Pairs one request session's latency event builder with the sequence number it was given when
 * first seen.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import com.google.protos.ima.LatencyEvents;
import com.google.protos.ima.LatencyEvents$Builder;

/** Dataclass grouping the {@link LatencyEvents$Builder} and request count. */
public class LatencyMeasurementTracker$RequestLatencyEvents {
  final LatencyEvents$Builder latencyEventsBuilder =
      LatencyEvents.DEFAULT_INSTANCE.createBuilder();
  /**
   * Zero-based position of this session among the sessions the tracker has numbered.
   */
  final int requestCounter;

  public LatencyMeasurementTracker$RequestLatencyEvents(int requestCounter) {
    this.requestCounter = requestCounter;
  }
}
