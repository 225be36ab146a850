package com.google.android.gms.ads.internal.client;

/** Hands the ad service's click report to the app's click listener. */
public final class AdClickListenerProxy extends IAdClickListener$Stub {
    private final AdClickListener adClickListener;

    public AdClickListenerProxy(AdClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    @Override
    public void onAdClicked() {
        adClickListener.onAdClicked();
    }
}
