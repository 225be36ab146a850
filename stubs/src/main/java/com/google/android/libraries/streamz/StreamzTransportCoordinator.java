// Stand-in for streamz (a metrics back end): ties a metric factory to its uploader.
package com.google.android.libraries.streamz;

import android.app.Application;
import java.util.concurrent.ScheduledExecutorService;

public final class StreamzTransportCoordinator implements IncrementListener {
  public ClearcutStreamzLogger streamzLogger$ar$class_merging;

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

  @Override
  public void onIncrement() {}
}
