package com.google.android.libraries.performance.primes.metrics.jank;

import android.animation.TimeAnimator;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorderFactory;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Records the jank of named events where frame metrics are not available: between start and stop
 * of an event, a TimeAnimator on the main thread is called once a frame, and a frame whose time
 * since the previous one is longer than one 60 Hz refresh period is janky. At stop the counts, the
 * slowest frame and the event's duration go out as a SystemHealthMetric's JankMetric under the
 * event's name, as the frame metric service sends them.
 */
public final class TimeAnimatorJankMetricServiceImpl extends JankMetricService implements MetricService {
  private static final long NANOS_PER_MS = 1_000_000L;
  private static final long FRAME_BUDGET_NANOS = 1_000_000_000L / 60;

  private final MetricRecorder metricRecorder;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Map<String, FrameMetricServiceImpl.Measurement> measurements = new HashMap<>();
  private TimeAnimator timeAnimator;

  public TimeAnimatorJankMetricServiceImpl(MetricRecorderFactory metricRecorderFactory, Application application,
      ListeningScheduledExecutorService executorService, Provider<JankConfigurations> configsProvider) {
    this.metricRecorder = metricRecorderFactory.create(executorService, configsProvider);
  }

  @Override
  public void start(NoPiiString noPiiEventName) {
    synchronized (measurements) {
      measurements.put(noPiiEventName.value, new FrameMetricServiceImpl.Measurement());
    }
    handler.post(this::startAnimator);
  }

  @Override
  public ListenableFuture<Void> stopAsFuture(JankEventCollectionParameters parameters) {
    FrameMetricServiceImpl.Measurement measurement;
    synchronized (measurements) {
      measurement = measurements.remove(parameters.eventName());
    }
    handler.post(this::stopAnimatorIfIdle);
    if (measurement == null || !metricRecorder.shouldCollectMetric(parameters.eventName())) {
      return (ListenableFuture<Void>) ImmediateFuture.NULL;
    }
    long durationMs = android.os.SystemClock.elapsedRealtime() - measurement.startMs;
    return metricRecorder.recordMetric(Metric.newBuilder()
        .setMetric(FrameMetricServiceImpl.newJankMetric(parameters.eventName(), measurement, durationMs))
        .setCustomEventName(parameters.eventName())
        .setIsEventNameConstant(true)
        .build());
  }

  /** Counts a frame of deltaTime ms for every event being measured; the animator's first call is not one. */
  void onFrame(long deltaTimeMs) {
    long frameTimeNanos = deltaTimeMs * NANOS_PER_MS;
    synchronized (measurements) {
      for (FrameMetricServiceImpl.Measurement measurement : measurements.values()) {
        measurement.renderedFrames++;
        if (deltaTimeMs > (FRAME_BUDGET_NANOS + NANOS_PER_MS - 1) / NANOS_PER_MS) {
          measurement.jankyFrames++;
        }
        measurement.maxFrameTimeNanos = Math.max(measurement.maxFrameTimeNanos, frameTimeNanos);
      }
    }
  }

  private void startAnimator() {
    if (timeAnimator == null) {
      timeAnimator = new TimeAnimator();
      timeAnimator.setTimeListener((animation, totalTime, deltaTime) -> {
        if (totalTime > 0) {
          onFrame(deltaTime);
        }
      });
      timeAnimator.start();
    }
  }

  private void stopAnimatorIfIdle() {
    synchronized (measurements) {
      if (!measurements.isEmpty()) {
        return;
      }
    }
    if (timeAnimator != null) {
      timeAnimator.end();
      timeAnimator = null;
    }
  }

  @Override
  public void onShutdown() {
    synchronized (measurements) {
      measurements.clear();
    }
    handler.post(this::stopAnimatorIfIdle);
  }
}
