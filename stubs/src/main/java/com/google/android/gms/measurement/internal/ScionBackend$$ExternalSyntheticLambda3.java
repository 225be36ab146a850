// Stand-in for the measurement service's queued work for an upload-batches request: the first commit's UploadBatchesRetriever.
package com.google.android.gms.measurement.internal;

final class ScionBackend$$ExternalSyntheticLambda3 implements Runnable {
  private final Runnable task;

  ScionBackend$$ExternalSyntheticLambda3(ScionBackend backend, String packageName, UploadBatchesCriteria criteria, IUploadBatchesCallback callback) {
    task = new UploadBatchesRetriever(backend, packageName, criteria, callback);
  }

  @Override
  public void run() {
    task.run();
  }
}
