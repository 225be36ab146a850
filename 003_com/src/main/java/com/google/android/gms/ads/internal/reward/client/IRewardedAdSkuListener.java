package com.google.android.gms.ads.internal.reward.client;

import android.os.IInterface;

/** The calls of the IRewardedAdSkuListener binder interface. */
public interface IRewardedAdSkuListener extends IInterface {

}
