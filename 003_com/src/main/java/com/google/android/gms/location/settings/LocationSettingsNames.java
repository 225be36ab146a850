package com.google.android.gms.location.settings;

/** The dotted names LocationSettings.X that the helpers use for the flat LocationSettings$X types. */
interface LocationSettingsNames {
    interface SettingListener<T> extends LocationSettings$SettingListener<T> {
    }
}
