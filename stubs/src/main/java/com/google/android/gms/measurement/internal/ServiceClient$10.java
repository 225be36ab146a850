// Stand-in for the measurement service client's queued user-properties request for a bundle
// receiver: it runs the first commit's GetUserPropertiesTask.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

final class ServiceClient$10 implements Runnable {
  private final GetUserPropertiesTask task;

  ServiceClient$10(ServiceClient client, String origin, String propertyNamePrefix, AppMetadata appMetadata, boolean includeInternal, IBundleReceiver receiver) {
    task = new GetUserPropertiesTask(client, origin, propertyNamePrefix, appMetadata, includeInternal, receiver);
  }

  @Override
  public void run() {
    task.run();
  }
}
