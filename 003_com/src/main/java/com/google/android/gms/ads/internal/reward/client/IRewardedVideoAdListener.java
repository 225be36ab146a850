package com.google.android.gms.ads.internal.reward.client;

import android.os.IInterface;

/** The calls of the IRewardedVideoAdListener binder interface. */
public interface IRewardedVideoAdListener extends IInterface {

}
