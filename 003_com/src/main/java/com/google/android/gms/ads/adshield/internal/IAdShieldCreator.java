package com.google.android.gms.ads.adshield.internal;

import android.os.IInterface;

/** The calls of the IAdShieldCreator binder interface. */
public interface IAdShieldCreator extends IInterface {

}
