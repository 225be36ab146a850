package com.google.android.play.core.splitinstall;

import android.content.Context;

/** Stand-in for Play Core's registry of split-install state listeners. */
public final class SplitInstallListenerRegistry {
    final Context context;

    public SplitInstallListenerRegistry(Context context) {
        this.context = context;
    }
}
