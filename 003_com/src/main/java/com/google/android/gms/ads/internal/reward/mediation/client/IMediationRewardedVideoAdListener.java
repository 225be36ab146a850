package com.google.android.gms.ads.internal.reward.mediation.client;

import android.os.IInterface;

/** The calls of the IMediationRewardedVideoAdListener binder interface. */
public interface IMediationRewardedVideoAdListener extends IInterface {

}
