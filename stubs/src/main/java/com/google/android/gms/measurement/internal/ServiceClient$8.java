// Stand-in for the measurement service client's queued conditional-user-properties request for a
// bundle receiver: the receiver always gets a bundle list (under "r"), one bundle per property
// (its name and origin), empty when the service is not connected or the call fails.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.measurement.api.internal.IBundleReceiver;
import java.util.ArrayList;
import java.util.List;

final class ServiceClient$8 implements Runnable {
  private final ServiceClient client;
  private final String origin;
  private final String propertyNamePrefix;
  private final AppMetadata appMetadata;
  private final IBundleReceiver receiver;

  ServiceClient$8(ServiceClient client, String origin, String propertyNamePrefix, AppMetadata appMetadata, IBundleReceiver receiver) {
    this.client = client;
    this.origin = origin;
    this.propertyNamePrefix = propertyNamePrefix;
    this.appMetadata = appMetadata;
    this.receiver = receiver;
  }

  @Override
  public void run() {
    ArrayList<Bundle> properties = new ArrayList<>();
    try {
      IMeasurementService service = client.service;
      if (service == null) {
        client.getMonitor().error.log("Failed to get conditional properties; not connected to service", origin, propertyNamePrefix);
      } else {
        List<ConditionalUserPropertyParcel> list = service.queryConditionalUserProperties(origin, propertyNamePrefix, appMetadata);
        for (ConditionalUserPropertyParcel parcel : list) {
          Bundle property = new Bundle();
          property.putString("name", parcel.userAttribute.name);
          property.putString("origin", parcel.origin);
          properties.add(property);
        }
        client.recordServiceInteraction();
      }
    } catch (RemoteException e) {
      client.getMonitor().error.log("Failed to get conditional properties; remote exception", origin, e);
    } finally {
      Bundle result = new Bundle();
      result.putParcelableArrayList("r", properties);
      receiver.returnBundle(result);
    }
  }
}
