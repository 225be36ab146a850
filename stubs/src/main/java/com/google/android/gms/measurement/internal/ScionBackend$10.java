// Stand-in for the measurement service's queued work for the user-properties look-up: it runs the first commit's UserPropertiesQuery.
package com.google.android.gms.measurement.internal;

final class ScionBackend$10 implements java.util.concurrent.Callable {
  private final ScionBackend backend;
  private final String packageName;

  ScionBackend$10(ScionBackend backend, String packageName) {
    this.backend = backend;
    this.packageName = packageName;
  }

  @Override
  public Object call() {
    return new UserPropertiesQuery(backend, packageName).call();
  }
}
