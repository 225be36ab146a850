// Stand-in for the measurement service's queued work for a DMA consent change: the first commit's DmaConsentSetter.
package com.google.android.gms.measurement.internal;

final class ScionBackend$$ExternalSyntheticLambda4 implements Runnable {
  private final Runnable task;

  ScionBackend$$ExternalSyntheticLambda4(ScionBackend backend, AppMetadata appMetadata) {
    task = new DmaConsentSetter(backend, appMetadata);
  }

  @Override
  public void run() {
    task.run();
  }
}
