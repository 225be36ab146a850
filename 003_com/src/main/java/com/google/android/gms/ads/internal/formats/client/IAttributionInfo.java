package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IAttributionInfo binder interface. */
public interface IAttributionInfo extends IInterface {

}
