/*
 * Forwards the binder close event to the app's presentation callback.
 */
package com.google.android.gms.ads.internal.appopen.client;

import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback;

public class AppOpenAdPresentationCallbackProxy extends IAppOpenAdPresentationCallback$Stub {

    /**
     * Held strongly, unlike the weak reference in the load proxy; a null callback makes the close
     * event throw.
     */
    private final AppOpenAdPresentationCallback callback;

    public AppOpenAdPresentationCallbackProxy(AppOpenAdPresentationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAppOpenAdClosed() {
        this.callback.onAppOpenAdClosed();
    }

}
