/*
 * Reports whether the app holds location or notification permission, and whether Android wants a
 * rationale shown before asking again. Grant checks run through ContextCompat against the context
 * given at construction. Rationale checks need the calling FragmentActivity.
 */
package com.google.apps.dots.android.modules.widgets.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.util.logd.Logd;

public final class PermissionManager {
    private static final Logd LOGD = Logd.get(PermissionManager.class);
    private final Context appContext;
    /**
     * Null when the one-argument constructor is used, and no method here reads it.
     */
    public final ExperimentalFeatureUtils experimentalFeatureUtils;

    /** The form the dagger factory builds (with the application context only). */
    public PermissionManager(Context context) {
        this(context, null);
    }

    public PermissionManager(Context context, ExperimentalFeatureUtils experimentalFeatureUtils) {
        this.appContext = context;
        this.experimentalFeatureUtils = experimentalFeatureUtils;
    }

    private final boolean hasPermission(String permission) {
        try {
            // Any Throwable from the check is
            // logged and counted as not granted.
            if (ContextCompat.checkSelfPermission(this.appContext, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            return false;
        } catch (Throwable throwable) {
            LOGD.w(throwable);
            return false;
        }
    }

    /**
     * Coarse or fine location each count as granted; fine is only checked when coarse is not held.
     */
    public final boolean hasLocationPermission() {
        return hasPermission("android.permission.ACCESS_COARSE_LOCATION") || hasPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    public final boolean hasNotificationPermission() {
        return hasPermission("android.permission.POST_NOTIFICATIONS");
    }

    /**
     * Asks only about fine location, though hasLocationPermission also accepts coarse. A true
     * answer means the permission was denied before without the user opting out of further
     * prompts.
     */
    public final boolean shouldShowCustomLocationDialog(FragmentActivity fragmentActivity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, "android.permission.ACCESS_FINE_LOCATION");
    }

    public final boolean shouldShowCustomNotificationDialog(FragmentActivity fragmentActivity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, "android.permission.POST_NOTIFICATIONS");
    }
}
