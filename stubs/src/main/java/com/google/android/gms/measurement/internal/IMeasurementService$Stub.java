// Stand-in for the binder base of Play services measurement's service (in-process here: nothing is
// marshalled).
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.IBinder;

public abstract class IMeasurementService$Stub extends Binder implements IMeasurementService {
  @Override
  public IBinder asBinder() {
    return this;
  }
}
