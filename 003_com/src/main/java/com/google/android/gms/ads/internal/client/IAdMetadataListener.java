package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

/** The calls of the IAdMetadataListener binder interface. */
public interface IAdMetadataListener extends IInterface {

}
