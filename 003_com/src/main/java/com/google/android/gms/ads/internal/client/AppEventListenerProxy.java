/*
 * Adapts an AppEventListener to the IAppEventListener$Stub binder interface, forwarding each
 * onAppEvent name and data unchanged to the wrapped listener, which getAppEventListener returns.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.doubleclick.AppEventListener;

public final class AppEventListenerProxy extends IAppEventListener$Stub {
    private final AppEventListener appEventListener;

    public AppEventListenerProxy(AppEventListener appEventListener) {
        this.appEventListener = appEventListener;
    }

    @Override
    public void onAppEvent(String name, String data) {
        this.appEventListener.onAppEvent(name, data);
    }

    public AppEventListener getAppEventListener() {
        return this.appEventListener;
    }
}
