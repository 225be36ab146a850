/*
 * Runnable that applies the storage consent in the app metadata by calling the upload controller's
 * storage access check and then setStorageConsentOnWorker.
 */
package com.google.android.gms.measurement.internal;

public final class StorageConsentSetter implements Runnable {
    private final ScionBackend backend;
    private final AppMetadata metadata;

    public StorageConsentSetter(ScionBackend backend, AppMetadata metadata) {
        this.backend = backend;
        this.metadata = metadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScionBackend sb = this.backend;
        UploadController uc = sb.uploadController;
        uc.checkStorageAccess();
        uc.setStorageConsentOnWorker(this.metadata);
    }
}
