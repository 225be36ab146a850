package com.google.android.gms.ads.internal.reward.client;

import android.os.IInterface;

/** The calls of the IRewardItem binder interface. */
public interface IRewardItem extends IInterface {
    String getType();
    int getAmount();
}
