package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The calls of the IOnAdMetadataChangedListener binder interface. */
public interface IOnAdMetadataChangedListener extends IInterface {

}
