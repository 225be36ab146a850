/*
 * Reports the outcome of an in-stream ad load: the loaded ad, or an error code.
 */
package com.google.android.gms.ads.internal.instream.client;

import android.os.IInterface;

public interface IInstreamAdLoadCallback extends IInterface {
    void onInstreamAdFailedToLoad(int errorCode);

    void onInstreamAdLoaded(IInstreamAd iInstreamAd);
}
