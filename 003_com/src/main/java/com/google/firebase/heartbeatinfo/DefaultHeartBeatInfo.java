package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.content.SharedPreferences;

/** Where Firebase keeps the days the app used it. */
public final class DefaultHeartBeatInfo {
    private final SharedPreferences preferences;

    public DefaultHeartBeatInfo(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

}
