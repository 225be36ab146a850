/*
 * Answers every update query with fixed values. The info task is already complete and reports no
 * update available and an unknown install status. Listeners go into the shared registry's set, and
 * both update actions do nothing.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Stand-in for Play Core's AppUpdateManager: there is no Play Store beside this program, so no
 * update is ever available and no flow starts.
 */
public final class AppUpdateManagerImpl implements AppUpdateManager {
    final AppUpdateService service;
    final AppUpdateListenerRegistry listenerRegistry;
    final Context context;

    public AppUpdateManagerImpl(AppUpdateService service, AppUpdateListenerRegistry listenerRegistry, Context context) {
        this.service = service;
        this.listenerRegistry = listenerRegistry;
        this.context = context;
    }

    @Override
    public final Task<AppUpdateInfo> getAppUpdateInfo() {
        // Tasks.forResult gives a task that has already succeeded, so callbacks attached to it run
        // without waiting. The package name is read from the context on every call.
        return Tasks.forResult(new AppUpdateInfo(context.getPackageName(), UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
    }

    @Override
    public final void registerListener(InstallStateUpdatedListener listener) {
        // Adding the same listener twice leaves one entry. Nothing in this class ever calls the
        // listeners it keeps.
        listenerRegistry.listeners.add(listener);
    }

    @Override
    public final void unregisterListener(InstallStateUpdatedListener listener) {
        // Removing a listener that was never added has no effect.
        listenerRegistry.listeners.remove(listener);
    }

    @Override
    public final void completeUpdate() {
    }

    /**
     * Returns without doing anything and never throws, although the interface allows
     * SendIntentException.
     */
    @Override
    public final void startUpdateFlowForResult$ar$ds(AppUpdateInfo appUpdateInfo, Activity activity) {
    }
}
