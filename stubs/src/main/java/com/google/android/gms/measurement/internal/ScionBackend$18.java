// Stand-in for the measurement service's queued work for the conditional-properties query: the database's properties.
package com.google.android.gms.measurement.internal;

/**
 * Checks storage access, then queries the database's conditional user properties by these
 * arguments.
 */
final class ScionBackend$18 implements java.util.concurrent.Callable {
  private final ScionBackend backend;
  private final String packageName;
  private final String origin;
  private final String name;

  ScionBackend$18(ScionBackend backend, String packageName, String origin, String name) {
    this.backend = backend;
    this.packageName = packageName;
    this.origin = origin;
    this.name = name;
  }

  @Override
  public Object call() {
    backend.uploadController.checkStorageAccess();
    return backend.uploadController.getDatabase().queryConditionalUserProperties(packageName, origin, name);
  }
}
