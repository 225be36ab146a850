/*
 * Runnable that records an app launch for the given app metadata through the backend's upload
 * controller, after calling the controller's storage access check.
 */
package com.google.android.gms.measurement.internal;

final class AppLaunchRecorder implements Runnable {
    final AppMetadata appMetadata;
    final ScionBackend backend;

    public AppLaunchRecorder(ScionBackend scionBackend, AppMetadata appMetadata) {
        this.appMetadata = appMetadata;
        this.backend = scionBackend;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UploadController uploadController = this.backend.uploadController;
        uploadController.checkStorageAccess();
        uploadController.recordAppLaunch(this.appMetadata);
    }
}
