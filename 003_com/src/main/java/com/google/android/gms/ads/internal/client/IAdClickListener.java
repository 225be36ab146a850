package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The calls of the IAdClickListener binder interface. */
public interface IAdClickListener extends IInterface {
    void onAdClicked();

}
