package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback;
import com.google.android.gms.ads.internal.client.IAdManager;

/** A loaded app open ad: the ad manager that shows it and the callback of its presentation. */
public abstract class AppOpenAd {
    protected abstract IAdManager getIAdManager();

    protected abstract void setIAppOpenAdPresentationCallback(IAppOpenAdPresentationCallback callback);
}
