package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IUnconfirmedClickListener binder interface. */
public interface IUnconfirmedClickListener extends IInterface {
    void onUnconfirmedClickReceived(String s);
    void onUnconfirmedClickCancelled();
}
