// Stand-in for Play services measurement's trigger-URIs callback binder interface.
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

public interface ITriggerUrisCallback extends IInterface {
  void onGetTriggerUris(List triggerUris) throws RemoteException;

  /** In-process binder base: nothing is marshalled. */
  abstract class Stub extends Binder implements ITriggerUrisCallback {
    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
