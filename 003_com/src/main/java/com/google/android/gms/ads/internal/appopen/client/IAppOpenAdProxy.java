/*
 * Presents a remote app open ad as the app-facing AppOpenAd type by forwarding both of its
 * protected hooks to the binder object.
 */
package com.google.android.gms.ads.internal.appopen.client;

import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.IAdManager;
import com.google.android.gms.ads.internal.util.client.ClientAdLog;

public final class IAppOpenAdProxy extends AppOpenAd {

    private final IAppOpenAd ad;

    public IAppOpenAdProxy(IAppOpenAd ad) {
        this.ad = ad;
    }

    @Override
    protected IAdManager getIAdManager() {
        try {
            return this.ad.getIAdManager();
        } catch (RemoteException localRemoteException) {
            // A failed remote call is logged and yields null, so callers must cope with a missing
            // ad manager.
            ClientAdLog.e(localRemoteException);
            return null;
        }
    }

    @Override
    protected void setIAppOpenAdPresentationCallback(IAppOpenAdPresentationCallback callback) {
        try {
            this.ad.setIAppOpenAdPresentationCallback(callback);
        } catch (RemoteException localRemoteException) {
            // The failure is only logged, and the caller is not told whether the presentation
            // callback reached the remote ad.
            ClientAdLog.e(localRemoteException);
        }
    }
}
