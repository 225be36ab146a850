/*
 * Runnable that asks the upload controller for an app's trigger URIs, using the app metadata and
 * request bundle, and returns the list through a remote callback.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class TriggerUrisRetriever implements Runnable {
    private final ScionBackend backend;
    private final Bundle bundle;
    private final ITriggerUrisCallback callback;
    private final String appId;
    private final AppMetadata metadata;

    public TriggerUrisRetriever(ScionBackend backend, AppMetadata metadata, Bundle bundle, ITriggerUrisCallback callback, String appId) {
        this.backend = backend;
        this.metadata = metadata;
        this.bundle = bundle;
        this.callback = callback;
        this.appId = appId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScionBackend sb = this.backend;
        UploadController uc = sb.uploadController;
        uc.checkStorageAccess();
        AppMetadata appMetadata = this.metadata;
        Bundle bundle = this.bundle;
        ITriggerUrisCallback iTriggerUrisCallback = this.callback;
        // The list is computed before the try block, so only a failure to deliver it to the
        // callback is caught.
        List triggerUris = uc.getTriggerUris(appMetadata, bundle);
        try {
            iTriggerUrisCallback.onGetTriggerUris(triggerUris);
        } catch (RemoteException e) {
            // A RemoteException from the callback is logged with the app id and not rethrown, so
            // the run ends normally.
            sb.uploadController.getMonitor().error.log("Failed to return trigger URIs for app", this.appId, e);
        }
    }
}
