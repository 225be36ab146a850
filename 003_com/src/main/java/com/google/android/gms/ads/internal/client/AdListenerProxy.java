/*
 * Forwards each of the seven IAdListener calls, unchanged and on the calling thread, to the one
 * AdListener given at construction; the proxy keeps no state and filters nothing.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

/** Hands the ad service's ad events to the app's ad listener. */
public final class AdListenerProxy extends IAdListener$Stub {
    private final AdListener adListener;

    public AdListenerProxy(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onAdClosed() {
        adListener.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code reaches the app exactly as the ad service sent it, with no mapping.
        adListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        adListener.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        adListener.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        adListener.onAdOpened();
    }

    @Override
    public void onAdClicked() {
        adListener.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        adListener.onAdImpression();
    }
}
