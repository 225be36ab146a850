package com.google.android.gms.measurement.api.internal;

import android.os.IInterface;

/** The calls of the IDynamiteUploadBatchesCallback binder interface. */
public interface IDynamiteUploadBatchesCallback extends IInterface {
    void onComplete();
}
