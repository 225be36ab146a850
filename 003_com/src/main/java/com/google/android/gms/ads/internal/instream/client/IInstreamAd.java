package com.google.android.gms.ads.internal.instream.client;

import android.os.IInterface;

/** The calls of the IInstreamAd binder interface. */
public interface IInstreamAd extends IInterface {

}
