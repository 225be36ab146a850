// Stand-in for the measurement service's queued work for a storage consent change: the first commit's StorageConsentSetter.
package com.google.android.gms.measurement.internal;

final class ScionBackend$$ExternalSyntheticLambda2 implements Runnable {
  private final Runnable task;

  ScionBackend$$ExternalSyntheticLambda2(ScionBackend backend, AppMetadata appMetadata) {
    task = new StorageConsentSetter(backend, appMetadata);
  }

  @Override
  public void run() {
    task.run();
  }
}
