package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** Makes, inside Play services, what the ads client asks of com.google.android.gms.ads.AdLoaderBuilderCreatorImpl. */
public class AdLoaderBuilderCreator extends RemoteCreator<IBinder> {
    public AdLoaderBuilderCreator() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override
    protected IBinder getRemoteCreator(IBinder binder) {
        return binder;
    }
}
