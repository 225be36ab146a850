package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The calls of the ICorrelationIdProvider binder interface. */
public interface ICorrelationIdProvider extends IInterface {
    long getValue();

}
