package com.google.android.gms.ads.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences the ads client's flag values are kept in. */
public class FlagSharedPreferencesFactory {
    public SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    }
}
