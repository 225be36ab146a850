/*
 * Adapts binder load events to the app-facing load callback. A successful load wraps the remote ad
 * in IAppOpenAdProxy before handing it on, and a failure passes its error code through unchanged.
 */
package com.google.android.gms.ads.internal.appopen.client;

import com.google.android.gms.ads.appopen.AppOpenAd$AppOpenAdLoadCallback;

import java.lang.ref.WeakReference;

public class AppOpenAdLoadCallbackProxy extends IAppOpenAdLoadCallback$Stub {

    /**
     * Held weakly, so this proxy does not keep the app's callback reachable; once it is collected,
     * both events are dropped silently.
     */
    private final WeakReference<AppOpenAd$AppOpenAdLoadCallback> callbackWeakRef;

    public AppOpenAdLoadCallbackProxy(AppOpenAd$AppOpenAdLoadCallback callback) {
        this.callbackWeakRef = new WeakReference<>(callback);
    }

    @Override
    public void onAppOpenAdLoaded(IAppOpenAd ad) {
        AppOpenAd$AppOpenAdLoadCallback callback = this.callbackWeakRef.get();
        if (callback != null) {
            callback.onAppOpenAdLoaded(new IAppOpenAdProxy(ad));
        }
    }

    @Override
    public void onAppOpenAdFailedToLoad(int errorCode) {
        AppOpenAd$AppOpenAdLoadCallback callback = this.callbackWeakRef.get();
        if (callback != null) {
            callback.onAppOpenAdFailedToLoad(errorCode);
        }
    }
}
