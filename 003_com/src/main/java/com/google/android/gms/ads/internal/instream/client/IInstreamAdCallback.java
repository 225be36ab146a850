package com.google.android.gms.ads.internal.instream.client;

import android.os.IInterface;

/** The calls of the IInstreamAdCallback binder interface. */
public interface IInstreamAdCallback extends IInterface {
    void onInstreamAdShow();
    void onInstreamAdFailedToShow(int readInt);
}
