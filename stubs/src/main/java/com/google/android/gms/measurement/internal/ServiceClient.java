// Stand-in for Play services measurement's client of the measurement service. There is no
// measurement service here: the client never connects (service stays null), and work queued for
// the connection runs on the worker at once, taking its not-connected path.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ServiceClient extends ApiComponent {
  public volatile IMeasurementService service;
  private long lastServiceInteraction;

  public ServiceClient(Scion scion) {
    super(scion);
  }

  @Override
  protected boolean onInitialize() {
    return false;
  }

  public AppMetadata getAppMetadata(boolean withEphemeralAppInstanceId) {
    return new AppMetadata(getContext().getPackageName(), null, null, 0L, null, 0L, 0L, null,
        false, false, null, 0L, 0, false, false, null, 0L, null, null, null, null, false, 0L, 0,
        null, 0, 0L, null, null, 0L, 0);
  }

  public void runOnWorkerWhenConnected(Runnable runnable) {
    scion.getScheduler().runOnWorker(runnable);
  }

  public void recordServiceInteraction() {
    lastServiceInteraction = System.currentTimeMillis();
  }

  /** Sends one parcel (or, for null, none) to the connected service. */
  public void sendParcelsToService(IMeasurementService service, AbstractSafeParcelable parcel, AppMetadata appMetadata) {
    try {
      if (parcel instanceof EventParcel) {
        service.logEvent((EventParcel) parcel, appMetadata);
      } else if (parcel instanceof UserAttributeParcel) {
        service.setUserAttribute((UserAttributeParcel) parcel, appMetadata);
      } else if (parcel instanceof ConditionalUserPropertyParcel) {
        service.setConditionalUserProperty((ConditionalUserPropertyParcel) parcel, appMetadata);
      } else if (parcel instanceof EventParams) {
        service.setDefaultEventParameters(((EventParams) parcel).params, appMetadata);
      }
    } catch (RemoteException e) {
      getMonitor().error.log("Failed to send parcel to the service", e);
    }
  }
}
