package com.google.android.play.core.splitinstall;

import android.content.Context;

/**
 * Stand-in for Play Core's connection to the Play Store's split-install service; no store runs
 * beside this program.
 */
public final class SplitInstallService {
    final Context context;

    public SplitInstallService(Context context) {
        this.context = context;
    }
}
