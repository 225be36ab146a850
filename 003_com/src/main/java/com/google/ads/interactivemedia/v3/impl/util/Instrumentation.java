/*
 * Collects instrumentation records (API calls, exceptions, ad errors, failed futures and latency
 * measurements). Each record is stamped with the injected clock's time and sent through the
 * JavaScript message sender as a nativeInstrumentation message on the adsLoader channel. Every
 * record passes through doLog, which acts on the shared enablement state. Before setEnabled is
 * called, a few messages are buffered in a queue. setEnabled(true) switches to direct sending and
 * drains that queue, while setEnabled(false) drops everything. Latency data lives in the
 * LatencyMeasurementTracker, from which this class reads a measurement by key, logs it in Base64
 * form and then resets that key's timestamps.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.os.Build;
import android.util.Base64;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgChannel;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgType;
import com.google.ads.interactivemedia.v3.impl.JavaScriptWebView$JavaScriptMsgSender;
import com.google.ads.interactivemedia.v3.impl.data.InstrumentationData;
import com.google.ads.interactivemedia.v3.impl.data.InstrumentationData.Component;
import com.google.ads.interactivemedia.v3.impl.data.InstrumentationData.Method;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FuturesGetChecked;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.protos.ima.AndroidDeviceInfo;
import com.google.protos.ima.AndroidDeviceInfo$Builder;
import com.google.protos.ima.ImaLatencyMeasurement;
import com.google.protos.ima.Interval;
import com.google.protos.ima.Interval$Builder;
import com.google.protos.ima.LatencyEvents$Builder;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.Queue;

/** A library for recording API usage for debugging and analysis purposes. */
public class Instrumentation {
  private static final String DEFAULT_SESSION_ID = "*";
  /**
   * Limit on buffered messages before enablement is decided. doLog tests size() > 6, so up to
   * seven messages are queued, and the next message logged while still uninitialized turns
   * instrumentation off instead of being queued.
   */
  private static final int EVENTS_BEFORE_INITIALIZATION = 6;
  /**
   * Holds messages logged before enablement is decided, in logging order; flush drains it and
   * setEnabled(false) empties it.
   */
  private final Queue<JavaScriptMessage> queue = new ConcurrentLinkedQueue<>();

  private final JavaScriptWebView$JavaScriptMsgSender router;
  private final Clock clock;
  private final LatencyMeasurementTracker latencyMeasurementTracker;

  /**
   * Starts UNINITIALIZED; only doLog (when the buffer is full) and setEnabled change it.
   */
  private Enablement enablement = Enablement.UNINITIALIZED;

  /** Instrumentation enablement states. */
  enum Enablement {
    UNINITIALIZED,
    ENABLED,
    DISABLED
  }

  public Instrumentation(
      JavaScriptWebView$JavaScriptMsgSender router, LatencyMeasurementTracker latencyMeasurementTracker) {
    // Uses the system clock; the three-argument constructor lets another Clock supply the record
    // timestamps.
    this(router, latencyMeasurementTracker, new SystemClock());
  }

  public Instrumentation(
      JavaScriptWebView$JavaScriptMsgSender router,
      LatencyMeasurementTracker latencyMeasurementTracker,
      Clock clock) {
    this.clock = clock;
    this.router = router;
    this.latencyMeasurementTracker = latencyMeasurementTracker;
  }

  private void doLog(InstrumentationData data) {
    JavaScriptMessage message =
        new JavaScriptMessage(
            JavaScriptMessage$MsgChannel.adsLoader,
            JavaScriptMessage$MsgType.nativeInstrumentation,
            DEFAULT_SESSION_ID,
            data);

    // ENABLED sends at once, UNINITIALIZED buffers, and DISABLED falls to the default branch,
    // which drops the message.
    switch (enablement) {
      case ENABLED:
        router.sendJavaScriptMsg(message);
        break;
      case UNINITIALIZED:
        // Example: with seven messages queued, the eighth call sees 7 > 6 and switches to DISABLED
        // without queuing this message; the seven already queued stay until setEnabled is called.
        if (queue.size() > EVENTS_BEFORE_INITIALIZATION) {
          enablement = Enablement.DISABLED;
        } else {
          queue.add(message);
        }
        break;
      default:
        break;
    }
  }

  private void flush() {
    JavaScriptMessage message;
    // Polls until the queue is empty, sending messages in the order they were logged.
    do {
      message = queue.poll();
      if (message != null) {
        router.sendJavaScriptMsg(message);
      }
    } while (message != null);
  }

  /**
   * Returns base 64 encoding of serialized representation of a protobuf containing information
   * about the Android device.
   */
  public static String getAndroidDeviceInfo() {
    AndroidDeviceInfo$Builder builder = AndroidDeviceInfo.newBuilder();

    builder.setModel(Build.MODEL);
    builder.setManufacturer(Build.MANUFACTURER);
    builder.setAndroidVersion(Build.VERSION.RELEASE);

    // Base64.DEFAULT output from Android's Base64 is line-wrapped and ends with a newline.
    return Base64.encodeToString(builder.build().toByteArray(), Base64.DEFAULT);
  }

  /**
   * Logs the base 64 encoding of serialized representation of the provided {@code latencyMeasurement}.
   */
  private void logLatencyMeasurement(
      Component component, Method method, ImaLatencyMeasurement latencyMeasurement) {
    // The measurement proto is serialized and Base64-encoded so it travels as a string inside the
    // instrumentation data.
    doLog(
        InstrumentationData.createForLatencyMeasurement(
            clock.getCurrentTimeMillis(),
            component,
            method,
            Base64.encodeToString(latencyMeasurement.toByteArray(), Base64.DEFAULT)));
  }

  public void clear() {
    // Only the tracker is reset; the pending message queue and enablement state are left as they
    // are.
    latencyMeasurementTracker.clear();
  }

  public void flushLatencyMeasurement(String key) {
    Optional<ImaLatencyMeasurement> optLatencyMeasurement =
        latencyMeasurementTracker.getLatencyMeasurement(key);
    // When no measurement exists for this key, nothing is logged and the tracker is not changed.
    if (!optLatencyMeasurement.isPresent()) {
      return;
    }
    ImaLatencyMeasurement latencyMeasurement = optLatencyMeasurement.get();
    logLatencyMeasurement(
        Component.LATENCY_MEASUREMENT_TRACKER,
        Method.FLUSH_LATENCY_MEASUREMENT,
        latencyMeasurement);
    // Timestamps are cleared only after logging, so the logged proto still contains them.
    latencyMeasurementTracker.clearEventTimestamp(key);
  }

  public LatencyEvents$Builder getAdsLoaderLatencyEventsBuilder() {
    // Delegates to the tracker; this class keeps no latency events of its own.
    return latencyMeasurementTracker.getAdsLoaderLatencyEventsBuilder();
  }

  public LatencyEvents$Builder getRequestLatencyEventsBuilder(String adTagUri) {
    return latencyMeasurementTracker.getRequestLatencyEventsBuilder(adTagUri);
  }

  /** Creates an Interval proto message from the given start and end times. */
  public static Interval createInterval(long start, long end) {
    Interval$Builder builder = Interval.newBuilder();
    builder.setStartMs(start);
    builder.setEndMs(end);
    return (Interval) builder.build();
  }

  /** Logs AdErrorEvent. */
  public void logAdErrorEvent(AdErrorEvent adErrorEvent) {
    // Each record carries the device info string, which is rebuilt on every call.
    doLog(
        InstrumentationData.create(
            clock.getCurrentTimeMillis(), adErrorEvent, getAndroidDeviceInfo()));
  }

  /** Logs API call (Component, Method) pair. */
  public void logApiUsage(Component component, Method method) {
    doLog(
        InstrumentationData.create(
            clock.getCurrentTimeMillis(), component, method, getAndroidDeviceInfo()));
  }

  /** Logs an exception. */
  public void logException(Component component, Method method, Throwable exception) {
    doLog(
        InstrumentationData.create(
            clock.getCurrentTimeMillis(), component, method, exception, getAndroidDeviceInfo()));
  }

  /** Attaches a listener to a future that logs any errors encountered processing the future. */
  public void monitorFuture(
      final ListenableFuture<?> future,
      ListeningExecutorService executorService,
      Component component,
      Method method) {
    // The listener runs on executorService once the future completes; a successful result is
    // ignored.
    future.addListener(
        () -> {
          try {
            // getChecked rethrows the future's failure as an Exception, which is then both written
            // to the local log and sent as an instrumentation record.
            FuturesGetChecked.getChecked(future, Exception.class);
          } catch (Exception e) {
            LoggingUtil.logError("Exception in " + component + "." + method, e);
            logException(component, method, e);
          }
        },
        executorService);
  }

  /**
   * Sets whether to send log messages to the native app.
   *
   * @param enable sends messages when true, drops them instead when false
   */
  public void setEnabled(boolean enable) {
    // The state is switched before flushing, so messages logged from here on go straight to the
    // router instead of into the queue.
    if (enable) {
      enablement = Enablement.ENABLED;
      flush();
    } else {
      enablement = Enablement.DISABLED;
      // Buffered messages are discarded, so nothing logged before this call is ever sent.
      queue.clear();
    }
  }
}
