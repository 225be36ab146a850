package com.google.android.gms.analytics.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/** Package checks the analytics engine makes. */
public final class Utils {
    private Utils() {
    }

    /** Whether the app declares the receiver (and, if asked, exports it). */
    public static boolean isReceiverEnabled(Context context, String className, boolean mustBeExported) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(new ComponentName(context, className), 0);
            return info != null && info.enabled && (!mustBeExported || info.exported);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
