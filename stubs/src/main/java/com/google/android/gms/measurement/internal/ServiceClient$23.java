// Stand-in for the measurement service client's queued log-and-bundle request for a bundle
// receiver: it runs the first commit's LogEventAndBundleTask.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class ServiceClient$23 implements Runnable {
  private final LogEventAndBundleTask task;

  ServiceClient$23(ServiceClient client, EventParcel eventParcel, String packageName, IBundleReceiver receiver) {
    task = new LogEventAndBundleTask(client, eventParcel, packageName, receiver);
  }

  @Override
  public void run() {
    task.run();
  }
}
