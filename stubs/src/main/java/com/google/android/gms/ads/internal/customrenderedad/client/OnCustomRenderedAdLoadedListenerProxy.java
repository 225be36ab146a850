// Stand-in for Mobile Ads' OnCustomRenderedAdLoadedListenerProxy: holds the app's listener for the
// ad service; custom rendered ads never load on this host, so no call arrives.
package com.google.android.gms.ads.internal.customrenderedad.client;

import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;

public final class OnCustomRenderedAdLoadedListenerProxy extends IOnCustomRenderedAdLoadedListener$Stub {
    private final OnCustomRenderedAdLoadedListener listener;

    public OnCustomRenderedAdLoadedListenerProxy(OnCustomRenderedAdLoadedListener listener) {
        this.listener = listener;
    }
}
