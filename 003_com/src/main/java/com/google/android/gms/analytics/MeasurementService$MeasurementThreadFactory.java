/*
 * Creates worker threads named "measurement-" followed by a counter, for example measurement-1,
 * then measurement-2.
 */
package com.google.android.gms.analytics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class MeasurementService$MeasurementThreadFactory implements ThreadFactory {
  private static final AtomicInteger index = new AtomicInteger();

  public MeasurementService$MeasurementThreadFactory() {}

  @Override
  public final Thread newThread(Runnable runnable) {
    String prefix = String.valueOf("measurement-");
    // The counter is static and atomic, so names stay unique across every factory instance and
    // calling thread; the first thread gets 1.
    int number = index.incrementAndGet();
    StringBuilder stringBuilder = new StringBuilder(prefix.length() + 12);
    stringBuilder.append(prefix);
    stringBuilder.append(number);
    return new MeasurementService$MeasurementWorkerThread(runnable, stringBuilder.toString());
  }
}
