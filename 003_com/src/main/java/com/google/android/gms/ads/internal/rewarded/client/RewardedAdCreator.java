package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** Makes, inside Play services, what the ads client asks of com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl. */
public class RewardedAdCreator extends RemoteCreator<IBinder> {
    public RewardedAdCreator() {
        super("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
    }

    @Override
    protected IBinder getRemoteCreator(IBinder binder) {
        return binder;
    }
}
