package com.google.android.gms.ads.mediation;

/** A mediation adapter that serves interstitial ads. */
public interface MediationInterstitialAdapter extends MediationAdapter {
}
