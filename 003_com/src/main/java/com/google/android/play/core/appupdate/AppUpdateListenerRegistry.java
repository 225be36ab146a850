/*
 * Holds the install-state listeners that the update manager adds and removes. The context is kept
 * next to them.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for Play Core's registry of install-state listeners. */
public final class AppUpdateListenerRegistry {
    final Context context;
    /**
     * In a copy-on-write set, adding a listener that is already present does nothing, and
     * iteration sees a snapshot even while another thread changes the set.
     */
    final CopyOnWriteArraySet<InstallStateUpdatedListener> listeners = new CopyOnWriteArraySet<>();

    public AppUpdateListenerRegistry(Context context) {
        this.context = context;
    }
}
