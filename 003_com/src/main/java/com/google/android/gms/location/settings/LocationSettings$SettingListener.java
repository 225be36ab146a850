package com.google.android.gms.location.settings;

/** Told the new value when a watched setting changes. */
public interface LocationSettings$SettingListener<T> {
    void onSettingChanged(T value);
}
