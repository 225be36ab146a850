package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The calls of the IMuteThisAdListener binder interface. */
public interface IMuteThisAdListener extends IInterface {

}
