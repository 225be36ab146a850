/*
 * JankMetricService that records nothing: start does nothing and stopAsFuture returns an already
 * completed future holding null.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class NoopJankMetricService extends JankMetricService {
  @Override
  public final void start(NoPiiString noPiiEventName) {
  }
  @Override
  public final ListenableFuture<Void> stopAsFuture(JankEventCollectionParameters parameters) {
    return ImmediateFuture.NULL;
  }
}
