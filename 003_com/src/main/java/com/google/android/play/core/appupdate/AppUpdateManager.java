/*
 * The app uses this interface to ask for update info, to follow install progress through
 * listeners, and to start or finish an update.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Stand-in for Play Core's AppUpdateManager: checks for and runs in-app updates. */
public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);

    void completeUpdate();

    /**
     * The signature lets an implementation throw SendIntentException when the update flow's intent
     * cannot be sent.
     */
    void startUpdateFlowForResult$ar$ds(AppUpdateInfo appUpdateInfo, Activity activity)
        throws IntentSender.SendIntentException;
}
