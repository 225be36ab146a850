package com.google.android.gms.gcm;

import android.os.IInterface;

/** The calls of the INetworkTaskCallback binder interface. */
public interface INetworkTaskCallback extends IInterface {

}
