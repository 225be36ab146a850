package com.google.apps.dots.android.modules.util.datasaver;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$AutoPlayPreference;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.EnumUtil;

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

    /**
     * Whether videos may play by themselves now: always when forced by the developer setting;
     * otherwise the device allows it, the autoplay setting allows it on this connection (Wi-Fi only
     * means an unmetered one), the device is connected and not in power save mode, and data saving
     * is off on this connection.
     */
    public static boolean allowAutoPlayVideos() {
        Preferences prefs = NSInject.get(Preferences.class);
        if (prefs.getBoolean("forceAutoplayVideos", false)) {
            return true;
        }
        NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
        boolean prefAllowsAutoplay;
        switch (EnumUtil.tryParse(
            prefs.getString("autoPlayVideos"), Preferences$AutoPlayPreference.ENABLED)) {
            case WIFI_ONLY:
                prefAllowsAutoplay = !connectivityManager.isMetered;
                break;
            case DISABLED:
                prefAllowsAutoplay = false;
                break;
            case ENABLED:
            default:
                prefAllowsAutoplay = true;
                break;
        }
        return deviceAllowsAutoPlay() && prefAllowsAutoplay && !connectivityManager.isPowerSaveMode
            && connectivityManager.isConnected && !shouldSaveDataOnCurrentConnection();
    }

    /**
     * Autoplay needs a device that is not low on RAM and touch exploration turned off, unless forced.
     */
    public static boolean deviceAllowsAutoPlay() {
        Context appContext = NSInject.get(Context.class);
        return NSInject.get(Preferences.class).getBoolean("forceAutoplayVideos", false)
            || (!NSInject.get(MemoryUtil.class).isLowRamDevice()
                && !A11yUtil.isTouchExplorationEnabled(appContext));
    }

    /**
     * Whether to save data on the current connection: the current account's data saver setting, or
     * for AUTOMATIC, a low-RAM device or a 2G connection (network type 1).
     */
    public static boolean shouldSaveDataOnCurrentConnection() {
        switch (NSInject.get(Preferences.class).forCurrentAccount().getDataSaverMode()) {
            case ENABLED:
                return true;
            case DISABLED:
                return false;
            case AUTOMATIC:
            default:
                return NSInject.get(MemoryUtil.class).isLowRamDevice()
                    || NSInject.get(NSConnectivityManager.class).lastKnownNetworkType == 1;
        }
    }
}
