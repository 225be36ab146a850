package com.google.android.libraries.stitch.util;

import android.app.ActivityManager;
import android.content.Context;

/** The heap size class of the device, in megabytes. */
public final class MemoryClass {
    private MemoryClass() {}

    public static int getMemoryClass(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager.getMemoryClass();
    }
}
