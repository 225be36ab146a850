/*
 * Binder stub that runs onComplete for transaction code 2 and returns false for any other code,
 * marking it as not handled.
 */
package com.google.android.gms.measurement.api.internal;

import android.os.Parcel;

import com.google.android.aidl.BaseStub;

/**
 *  Definitions of methods that can be called through Binder.
 */
public abstract class IDynamiteUploadBatchesCallback$Stub extends BaseStub implements IDynamiteUploadBatchesCallback {

  public IDynamiteUploadBatchesCallback$Stub() {
    super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 2:
        // Nothing is read from data or written to reply for this code.
        onComplete();
        return true;
      default:
        return false;
    }
  }
}
