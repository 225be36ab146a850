// Stand-in for Play services measurement's upload-batches callback binder interface.
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IUploadBatchesCallback extends IInterface {
  void onGetUploadBatches(UploadBatchesParcel batches) throws RemoteException;

  /** In-process binder base: nothing is marshalled. */
  abstract class Stub extends Binder implements IUploadBatchesCallback {
    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
