// Stand-in for the measurement service's queued work for a trigger-URIs request: the first commit's TriggerUrisRetriever.
package com.google.android.gms.measurement.internal;

final class ScionBackend$$ExternalSyntheticLambda1 implements Runnable {
  private final Runnable task;

  ScionBackend$$ExternalSyntheticLambda1(ScionBackend backend, AppMetadata appMetadata, android.os.Bundle bundle, ITriggerUrisCallback callback, String packageName) {
    task = new TriggerUrisRetriever(backend, appMetadata, bundle, callback, packageName);
  }

  @Override
  public void run() {
    task.run();
  }
}
