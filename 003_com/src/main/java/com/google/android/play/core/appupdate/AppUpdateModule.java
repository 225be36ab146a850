package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play Core's app-update module: supplies the application context. */
public final class AppUpdateModule {
    final Context context;

    public AppUpdateModule(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }
}
