package com.google.android.gms.ads.internal.reward.client;

import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** Makes, inside Play services, what the ads client asks of com.google.android.gms.ads.reward.RewardedVideoAdCreatorImpl. */
public class RewardedVideoAdCreator extends RemoteCreator<IBinder> {
    public RewardedVideoAdCreator() {
        super("com.google.android.gms.ads.reward.RewardedVideoAdCreatorImpl");
    }

    @Override
    protected IBinder getRemoteCreator(IBinder binder) {
        return binder;
    }
}
