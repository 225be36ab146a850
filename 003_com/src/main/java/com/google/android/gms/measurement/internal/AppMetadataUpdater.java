/*
 * Runnable that hands updated app metadata to the backend's upload controller after running the
 * controller's storage, worker-thread and initialization checks, in that order.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.internal.Preconditions;

final class AppMetadataUpdater implements Runnable {
    final AppMetadata appMetadata;
    final ScionBackend backend;

    public AppMetadataUpdater(ScionBackend scionBackend, AppMetadata appMetadata) {
        this.appMetadata = appMetadata;
        this.backend = scionBackend;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UploadController uploadController = this.backend.uploadController;
        uploadController.checkStorageAccess();
        uploadController.checkOnWorkerThread();
        uploadController.checkUploadControllerInitialized();
        AppMetadata appMetadata = this.appMetadata;
        // A null or empty package name stops the run here, so updateAppMetadata is never reached
        // without one.
        Preconditions.checkNotEmpty(appMetadata.packageName);
        uploadController.updateAppMetadata(appMetadata);
    }
}
