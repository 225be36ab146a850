package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The calls of the IVideoController binder interface. */
public interface IVideoController extends IInterface {

}
