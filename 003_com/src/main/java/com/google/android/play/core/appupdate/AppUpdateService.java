package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for Play Core's connection to the Play Store's update service. No store runs beside
 * this program, so the app is reported up to date.
 */
public final class AppUpdateService {
    final Context context;
    final AssetPackStorageSizeCalculator sizeCalculator;

    public AppUpdateService(Context context, AssetPackStorageSizeCalculator sizeCalculator) {
        this.context = context;
        this.sizeCalculator = sizeCalculator;
    }
}
