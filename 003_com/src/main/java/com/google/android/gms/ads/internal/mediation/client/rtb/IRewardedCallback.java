/*
 * Binder callback contract reporting a rewarded ad load's success or failure.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IInterface;

public interface IRewardedCallback extends IInterface {

    void onFailToLoad(String str);

    void onLoad();
}
