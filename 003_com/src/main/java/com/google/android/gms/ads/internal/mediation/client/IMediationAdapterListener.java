package com.google.android.gms.ads.internal.mediation.client;

import android.os.IInterface;

/** The calls of the IMediationAdapterListener binder interface. */
public interface IMediationAdapterListener extends IInterface {

}
