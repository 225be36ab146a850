package com.google.android.libraries.performance.primes.metrics.jank;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.FrameMetrics;
import android.view.Window;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import logs.proto.wireless.performance.mobile.SystemHealthProto$JankMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/**
 * Records the jank of named events from the frames the app's windows render: between start and
 * stop of an event, each frame a resumed activity's window reports is counted, and a frame that
 * took longer than one refresh period of its display is janky. At stop the counts, the slowest
 * frame and the event's duration go out as a SystemHealthMetric's JankMetric under the event's
 * name. Needs frame metrics (API 24).
 */
public final class FrameMetricServiceImpl extends JankMetricService
    implements MetricService, Application.ActivityLifecycleCallbacks, Window.OnFrameMetricsAvailableListener {
  private static final long NANOS_PER_MS = 1_000_000L;

  /** The counts of one event being measured. */
  static final class Measurement {
    final long startMs = SystemClock.elapsedRealtime();
    int renderedFrames;
    int jankyFrames;
    long maxFrameTimeNanos;
    float refreshRate;
  }

  private final MetricRecorder metricRecorder;
  private final Application application;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<String, Measurement> measurements = new HashMap<>();
  private final Set<Window> listenedWindows = new HashSet<>();

  public FrameMetricServiceImpl(MetricRecorder metricRecorder, Application application) {
    this.metricRecorder = metricRecorder;
    this.application = application;
    application.registerActivityLifecycleCallbacks(this);
  }

  @Override
  public void start(NoPiiString noPiiEventName) {
    synchronized (measurements) {
      measurements.put(noPiiEventName.value, new Measurement());
    }
  }

  @Override
  public ListenableFuture<Void> stopAsFuture(JankEventCollectionParameters parameters) {
    Measurement measurement;
    synchronized (measurements) {
      measurement = measurements.remove(parameters.eventName());
    }
    if (measurement == null || !metricRecorder.shouldCollectMetric(parameters.eventName())) {
      return (ListenableFuture<Void>) ImmediateFuture.NULL;
    }
    long durationMs = SystemClock.elapsedRealtime() - measurement.startMs;
    return metricRecorder.recordMetric(Metric.newBuilder()
        .setMetric(newJankMetric(parameters.eventName(), measurement, durationMs))
        .setCustomEventName(parameters.eventName())
        .setIsEventNameConstant(true)
        .build());
  }

  /** A SystemHealthMetric holding the measurement's JankMetric under the event name. */
  static SystemHealthProto$SystemHealthMetric newJankMetric(String eventName, Measurement measurement, long durationMs) {
    GeneratedMessageLite$Builder jankBuilder = SystemHealthProto$JankMetric.DEFAULT_INSTANCE.createBuilder();
    jankBuilder.copyOnWrite();
    SystemHealthProto$JankMetric jank = (SystemHealthProto$JankMetric) jankBuilder.instance;
    jank.jankyFrameCount_ = measurement.jankyFrames;
    jank.renderedFrameCount_ = measurement.renderedFrames;
    jank.maxFrameRenderTimeMs_ = (int) (measurement.maxFrameTimeNanos / NANOS_PER_MS);
    jank.durationMs_ = (int) durationMs;
    jank.bitField0_ |= 15;
    if (measurement.refreshRate > 0) {
      jank.deviceRefreshRate_ = Math.round(measurement.refreshRate);
      jank.bitField0_ |= 16;
    }
    jank = (SystemHealthProto$JankMetric) jankBuilder.build();

    GeneratedMessageLite$Builder metricBuilder = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
    metricBuilder.copyOnWrite();
    SystemHealthProto$SystemHealthMetric metric = (SystemHealthProto$SystemHealthMetric) metricBuilder.instance;
    metric.bitField0_ |= 4;
    metric.customEventName_ = eventName;
    // Bit 11 is the jank metric's has-bit.
    metric.bitField0_ |= 1 << 11;
    metric.jankMetric_ = jank;
    return (SystemHealthProto$SystemHealthMetric) metricBuilder.build();
  }

  /** Counts a rendered frame for every event being measured; the first frame of a window is not one. */
  @Override
  public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
    if (frameMetrics.getMetric(FrameMetrics.FIRST_DRAW_FRAME) == 1) {
      return;
    }
    long frameTimeNanos = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
    float refreshRate = window.getWindowManager().getDefaultDisplay().getRefreshRate();
    // A frame is janky when it misses its display's refresh period (16.7 ms at 60 Hz).
    long budgetNanos = (long) (1_000_000_000L / (refreshRate > 0 ? refreshRate : 60f));
    synchronized (measurements) {
      for (Measurement measurement : measurements.values()) {
        measurement.renderedFrames++;
        if (frameTimeNanos > budgetNanos) {
          measurement.jankyFrames++;
        }
        measurement.maxFrameTimeNanos = Math.max(measurement.maxFrameTimeNanos, frameTimeNanos);
        measurement.refreshRate = refreshRate;
      }
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      activity.getWindow().addOnFrameMetricsAvailableListener(this, handler);
      synchronized (listenedWindows) {
        listenedWindows.add(activity.getWindow());
      }
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      try {
        synchronized (listenedWindows) {
          listenedWindows.remove(activity.getWindow());
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener(this);
      } catch (IllegalArgumentException notListening) {
        // The window had no listener: it was resumed before this service started.
      }
    }
  }

  @Override
  public void onShutdown() {
    application.unregisterActivityLifecycleCallbacks(this);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      synchronized (listenedWindows) {
        for (Window window : listenedWindows) {
          window.removeOnFrameMetricsAvailableListener(this);
        }
        listenedWindows.clear();
      }
    }
    synchronized (measurements) {
      measurements.clear();
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
