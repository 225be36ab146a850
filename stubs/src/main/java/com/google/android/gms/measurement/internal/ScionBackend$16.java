// Stand-in for the measurement service's queued work for the user-properties query: the database's properties.
package com.google.android.gms.measurement.internal;

final class ScionBackend$16 implements java.util.concurrent.Callable {
  private final ScionBackend backend;
  private final String packageName;
  private final String origin;
  private final String name;

  ScionBackend$16(ScionBackend backend, String packageName, String origin, String name) {
    this.backend = backend;
    this.packageName = packageName;
    this.origin = origin;
    this.name = name;
  }

  @Override
  public Object call() {
    backend.uploadController.checkStorageAccess();
    return backend.uploadController.getDatabase().queryUserProperties(packageName, origin, name);
  }
}
