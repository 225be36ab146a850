/*
 * Holds the app fields of a measurement hit and merges them into another AppInfo, where only the
 * fields set here overwrite the target's values.
 */
package com.google.android.gms.analytics.data;

import com.google.android.gms.analytics.MeasurementData;

/** The app a hit comes from. */
public final class AppInfo extends MeasurementData {
    public String appName;
    public String appVersion;
    public String appId;
    public String appInstallerId;

    @Override
    public final void mergeTo(MeasurementData measurementData) {
        // A target of any other MeasurementData type fails here with a ClassCastException.
        AppInfo other = (AppInfo) measurementData;
        if (appName != null) other.appName = appName;
        if (appVersion != null) other.appVersion = appVersion;
        if (appId != null) other.appId = appId;
        if (appInstallerId != null) other.appInstallerId = appInstallerId;
    }
}
