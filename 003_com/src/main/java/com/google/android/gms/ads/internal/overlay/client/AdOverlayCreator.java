package com.google.android.gms.ads.internal.overlay.client;

import android.os.IBinder;

import com.google.android.gms.dynamic.RemoteCreator;

/** Makes, inside Play services, what the ads client asks of com.google.android.gms.ads.AdOverlayCreatorImpl. */
public class AdOverlayCreator extends RemoteCreator<IBinder> {
    public AdOverlayCreator() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    protected IBinder getRemoteCreator(IBinder binder) {
        return binder;
    }
}
