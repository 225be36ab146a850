/*
 * Runnable that applies the DMA consent carried in the app metadata by calling the upload
 * controller's storage access check and then setDmaConsentOnWorker.
 */
package com.google.android.gms.measurement.internal;

public final class DmaConsentSetter implements Runnable {
    private final ScionBackend backend;
    private final AppMetadata metadata;

    public DmaConsentSetter(ScionBackend backend, AppMetadata metadata) {
        this.backend = backend;
        this.metadata = metadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScionBackend sb = this.backend;
        UploadController uc = sb.uploadController;
        AppMetadata metadata = this.metadata;
        uc.checkStorageAccess();
        uc.setDmaConsentOnWorker(metadata);
    }
}
