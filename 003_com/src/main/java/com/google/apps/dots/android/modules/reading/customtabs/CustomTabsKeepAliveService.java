package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** Empty service to keep the client app process alive in the background. */
public final class CustomTabsKeepAliveService extends Hilt_CustomTabsKeepAliveService {
    private static final Binder keepAliveBinder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return keepAliveBinder;
    }
}
