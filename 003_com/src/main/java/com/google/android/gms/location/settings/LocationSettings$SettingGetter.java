package com.google.android.gms.location.settings;

import android.content.Context;

/** Reads one setting's current value. */
public interface LocationSettings$SettingGetter {
    Object apply(Context context);
}
