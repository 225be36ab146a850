package com.google.android.libraries.hats20.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The downloaded surveys: per site, its response code, expiration date and content, in shared preferences. */
public final class HatsDataStore {
    public final SharedPreferences sharedPreferences;

    public HatsDataStore(Context context) {
        this.sharedPreferences = context.getSharedPreferences("com.google.android.libraries.hats20", Context.MODE_PRIVATE);
    }

    /** The preference key of one site's value, e.g. "SITE_RESPONSE_CODE". */
    public static String getKeyForPrefSuffix(String siteId, String suffix) {
        return siteId + "_" + suffix;
    }
}
