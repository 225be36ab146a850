package com.google.android.gms.ads.internal.initialization;

import android.os.IInterface;

/** The calls of the IAdapterInitializationCallback binder interface. */
public interface IAdapterInitializationCallback extends IInterface {
    void onInitializationSucceeded();
    void onInitializationFailed(String readString);
}
