package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IInterface;

/** The calls of the IRewardedAd binder interface. */
public interface IRewardedAd extends IInterface {
}
