package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IMediaContent binder interface. */
public interface IMediaContent extends IInterface {

}
