/*
 * Callable that returns the stored user properties for one app id as a plain Object, read from the
 * upload controller's database after the controller's storage access check.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Callable;

final class UserPropertiesQuery implements Callable {
    final String appId;
    final ScionBackend backend;

    public UserPropertiesQuery(ScionBackend scionBackend, String appId) {
        this.appId = appId;
        this.backend = scionBackend;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UploadController uploadController = this.backend.uploadController;
        uploadController.checkStorageAccess();
        return uploadController.getDatabase().queryUserProperties(this.appId);
    }
}
