package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IInterface;

/** The calls of the IRewardedAdCallback binder interface. */
public interface IRewardedAdCallback extends IInterface {

}
