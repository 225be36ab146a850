package com.google.android.gms.ads.appopen;

/** What an app open ad load reports: the ad, or the error code of a failed load. */
public abstract class AppOpenAd$AppOpenAdLoadCallback {
    public void onAppOpenAdLoaded(AppOpenAd ad) {
    }

    public void onAppOpenAdFailedToLoad(int errorCode) {
    }
}
