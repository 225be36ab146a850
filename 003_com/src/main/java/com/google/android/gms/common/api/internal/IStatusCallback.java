package com.google.android.gms.common.api.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/** A service's answer that is just a Status. */
public interface IStatusCallback extends IInterface {
    void onResult(Status status);
}
