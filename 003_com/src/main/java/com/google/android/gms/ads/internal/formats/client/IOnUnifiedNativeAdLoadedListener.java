package com.google.android.gms.ads.internal.formats.client;

import android.os.IInterface;

/** The calls of the IOnUnifiedNativeAdLoadedListener binder interface. */
public interface IOnUnifiedNativeAdLoadedListener extends IInterface {

}
