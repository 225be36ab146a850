package com.google.android.gms.ads.internal.client;

/** Told when the ad of an ad view is clicked. */
public interface AdClickListener {
    void onAdClicked();
}
