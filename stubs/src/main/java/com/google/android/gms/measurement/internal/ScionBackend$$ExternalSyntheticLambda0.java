// Stand-in for the measurement service's queued work for an upload status report: the first commit's UploadQueueStatusUpdater.
package com.google.android.gms.measurement.internal;

final class ScionBackend$$ExternalSyntheticLambda0 implements Runnable {
  private final Runnable task;

  ScionBackend$$ExternalSyntheticLambda0(ScionBackend backend, AppMetadata appMetadata, BatchUploadStatusParcel status) {
    task = new UploadQueueStatusUpdater(backend, appMetadata, status);
  }

  @Override
  public void run() {
    task.run();
  }
}
