package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The calls of the IAppEventListener binder interface. */
public interface IAppEventListener extends IInterface {
    void onAppEvent(String name, String data);
}
