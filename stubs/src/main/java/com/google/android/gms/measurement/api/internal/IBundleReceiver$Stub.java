// Stand-in for the binder base of Play services measurement's bundle receiver (an in-process
// object here: nothing is marshalled).
package com.google.android.gms.measurement.api.internal;

import android.os.Binder;
import android.os.IBinder;

public abstract class IBundleReceiver$Stub extends Binder implements IBundleReceiver {
  @Override
  public IBinder asBinder() {
    return this;
  }
}
