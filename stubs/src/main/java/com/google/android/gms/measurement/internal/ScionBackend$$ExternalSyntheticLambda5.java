// Stand-in for the measurement service's queued work for default event parameters: the first commit's DefaultEventParamsSaver.
package com.google.android.gms.measurement.internal;

final class ScionBackend$$ExternalSyntheticLambda5 implements Runnable {
  private final Runnable task;

  ScionBackend$$ExternalSyntheticLambda5(ScionBackend backend, android.os.Bundle bundle, String packageName, AppMetadata appMetadata) {
    task = new DefaultEventParamsSaver(backend, bundle, packageName, appMetadata);
  }

  @Override
  public void run() {
    task.run();
  }
}
