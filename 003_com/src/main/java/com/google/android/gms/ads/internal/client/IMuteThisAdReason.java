package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The calls of the IMuteThisAdReason binder interface. */
public interface IMuteThisAdReason extends IInterface {
    String getDescription();
    String getMuteUrl();
}
