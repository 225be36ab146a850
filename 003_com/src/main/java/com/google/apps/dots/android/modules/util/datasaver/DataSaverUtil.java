package com.google.apps.dots.android.modules.util.datasaver;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.preferences.Preferences$AutoPlayPreference;

public final class DataSaverUtil {
    /**
     * Relies on the enum's declaration order. Ordinal 1 means Wi-Fi only, 2 means disabled, and
     * every other ordinal, including 0, falls back to enabled.
     */
    public static String parseAutoplayPreference(Context context, Preferences$AutoPlayPreference autoPlayPreference) {
        int ordinal = autoPlayPreference.ordinal();
        if (ordinal == 1) {
            return context.getString(R.string.auto_play_wifi_only);
        }
        if (ordinal != 2) {
            return context.getString(R.string.auto_play_enabled);
        }
        return context.getString(R.string.auto_play_disabled);
    }
}
