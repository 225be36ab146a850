package com.google.android.libraries.notifications.internal.clearcut

import com.google.notifications.backend.logging.`LatencyInfo$DeliveryType`

/**
 * Timing of one delivery of threads, carried from their arrival to the log events about them.
 * The clearcut logger reads the fields directly; the latencies are filled in on the way.
 */
class TraceInfo(
  eventTimeUsec: Long,
  startTimeMillis: Long,
  @JvmField val deliveryType: `LatencyInfo$DeliveryType`? = null,
) {
  /** When the threads were delivered, in microseconds of wall time. */
  @JvmField var deliveredTimestampUsec: Long = eventTimeUsec

  /** When processing started, in elapsed realtime milliseconds. */
  @JvmField var startElapsedRealtimeMs: Long = startTimeMillis

  @JvmField var authorizationLatencyMs: Long = 0

  @JvmField var threadInterceptorLatencyMs: Long = 0

  @JvmField var actionCustomizationLatencyMs: Long = 0

  @JvmField var buildNotificationLatencyMs: Long = 0

  @JvmField var notificationCustomizationLatencyMs: Long = 0
}
