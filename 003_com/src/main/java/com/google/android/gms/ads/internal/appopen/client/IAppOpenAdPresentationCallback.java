package com.google.android.gms.ads.internal.appopen.client;

import android.os.IInterface;

/** The calls of the IAppOpenAdPresentationCallback binder interface. */
public interface IAppOpenAdPresentationCallback extends IInterface {
    void onAppOpenAdClosed();
}
