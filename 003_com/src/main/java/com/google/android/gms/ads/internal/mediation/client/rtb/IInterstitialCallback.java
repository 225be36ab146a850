/*
 * Binder callback contract for reporting an interstitial load's success or failure.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IInterface;

public interface IInterstitialCallback extends IInterface {

    void onFailToLoad(String str);

    void onLoad();
}
