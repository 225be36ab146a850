package com.google.android.play.core.splitinstall;

import android.content.Context;

/** Stand-in for Play Core's split-install module: supplies the application context. */
public final class SplitInstallModule {
    final Context context;

    public SplitInstallModule(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }
}
