package com.google.android.gms.ads.internal.initialization;

import android.os.IInterface;

/** The calls of the IInitializationCallback binder interface. */
public interface IInitializationCallback extends IInterface {

}
