// Stand-in for streamz (a metrics back end): ties a metric factory to its uploader.
package com.google.android.libraries.streamz;

import android.app.Application;
import java.util.concurrent.ScheduledExecutorService;

public final class StreamzTransportCoordinator implements IncrementListener {
  public ClearcutStreamzLogger streamzLogger$ar$class_merging;

  /** The uploader, as the unshrunk callers set it. */
  public StreamzLogger streamzLogger;

  /** How many increments are kept before they are flushed (nothing is uploaded here). */
  public long maxEventCount;

  /** How long between two uploads (nothing is uploaded here). */
  public long eventIntervalMillis;

  private StreamzTransportCoordinator(ClearcutStreamzLogger logger) {
    streamzLogger$ar$class_merging = logger;
  }

  public static StreamzTransportCoordinator create$ar$class_merging$d43f5293_0(
      ClearcutStreamzLogger logger,
      ScheduledExecutorService executor,
      MetricFactory factory,
      Application application) {
    StreamzTransportCoordinator coordinator = new StreamzTransportCoordinator(logger);
    factory.incrementListener = coordinator;
    return coordinator;
  }

  /** create, as the unshrunk callers name it and with the uploader's interface type. */
  public static StreamzTransportCoordinator create(
      StreamzLogger logger,
      ScheduledExecutorService executor,
      MetricFactory factory,
      Application application) {
    StreamzTransportCoordinator coordinator =
        create$ar$class_merging$d43f5293_0(
            logger instanceof ClearcutStreamzLogger ? (ClearcutStreamzLogger) logger : null,
            executor, factory, application);
    coordinator.streamzLogger = logger;
    return coordinator;
  }

  @Override
  public void onIncrement() {}
}
