/*
 * Adds location-settings status codes to the common set and maps them to names. Only
 * SETTINGS_CHANGE_UNAVAILABLE gets its own name, the other four share one internal label, and any
 * other code falls through to CommonStatusCodes.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int IN_AIRPLANE_MODE = 8505;
    public static final int LOCATION_HISTORY_UNAVAILABLE = 8503;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;
    public static final int USER_RESTRICTED = 8500;
    public static final int USER_SUPPRESSED = 8501;

    private LocationSettingsStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case SETTINGS_CHANGE_UNAVAILABLE /* 8502 */:
                return "SETTINGS_CHANGE_UNAVAILABLE";
            case USER_RESTRICTED /* 8500 */:
            case USER_SUPPRESSED /* 8501 */:
            case LOCATION_HISTORY_UNAVAILABLE /* 8503 */:
            case IN_AIRPLANE_MODE /* 8505 */:
                // For example, 8500 and 8505 both return this same string, so the name cannot tell
                // them apart.
                return "INTERNAL_LOCATION_SETTINGS_STATUS_CODE";
            default:
                // Any code not listed above, including 8504, goes to the common lookup.
                return CommonStatusCodes.getStatusCodeString(statusCode);
        }
    }
}
