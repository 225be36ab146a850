package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** Makes, inside Play services, what the ads client asks of com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl. */
public class MobileAdsSettingManagerCreator extends RemoteCreator<IBinder> {
    public MobileAdsSettingManagerCreator() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override
    protected IBinder getRemoteCreator(IBinder binder) {
        return binder;
    }
}
