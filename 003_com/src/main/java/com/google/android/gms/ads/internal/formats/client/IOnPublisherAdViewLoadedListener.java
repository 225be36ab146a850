package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IOnPublisherAdViewLoadedListener binder interface. */
public interface IOnPublisherAdViewLoadedListener extends IInterface {

}
