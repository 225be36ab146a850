// Stand-in for the measurement service client's queued app-instance-id request for a bundle
// receiver: it runs the first commit's GetAppInstanceIdForReceiverTask.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class ServiceClient$17 implements Runnable {
  private final GetAppInstanceIdForReceiverTask task;

  ServiceClient$17(ServiceClient client, AppMetadata appMetadata, IBundleReceiver receiver) {
    task = new GetAppInstanceIdForReceiverTask(client, appMetadata, receiver);
  }

  @Override
  public void run() {
    task.run();
  }
}
