/*
 * Classifies the device from the package manager's system features into one DeviceType. It also
 * reports whether the current configuration is in night mode.
 */
package com.google.android.libraries.notifications.platform.internal.util.platform;

import android.content.Context;
import android.content.res.Configuration;

public final class DeviceProperties {

    /**
     * The kinds of device that deviceType can return. DEFAULT is returned when no checked feature
     * is present.
     */
    public enum DeviceType {
        DEFAULT,
        TV,
        WEARABLE,
        AUTOMOTIVE,
        BATTLESTAR,
        CHROME_OS
    }

    /**
     * Checks run in a fixed order and the first match wins. A device reporting both the ARC
     * feature and a television feature is therefore CHROME_OS, not TV.
     */
    public static final DeviceType deviceType(Context context) {
        if (context.getPackageManager().hasSystemFeature("org.chromium.arc")) {
            return DeviceType.CHROME_OS;
        } else if (SdkUtils.isAtLeastR() && context.getPackageManager().hasSystemFeature("com.google.android.play.feature.HPE_EXPERIENCE")) {
            return DeviceType.BATTLESTAR;
        } else {
            // Any one of the three features is enough to classify the device as TV.
            if (context.getPackageManager().hasSystemFeature("com.google.android.tv") || context.getPackageManager().hasSystemFeature("android.hardware.type.television") || context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                return DeviceType.TV;
            } else if (SdkUtils.isAtLeastO() && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                return DeviceType.AUTOMOTIVE;
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                return DeviceType.WEARABLE;
            } else {
                return DeviceType.DEFAULT;
            }
        }
    }

    public static final boolean isNightMode(Context context) {
        // For example, uiMode 33 gives 32 and is night, while 17 gives 16 and is not.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
