// Stand-in for the measurement service's queued work for the current screen: the upload controller takes it.
package com.google.android.gms.measurement.internal;

final class ScionBackend$13 implements Runnable {
  private final ScionBackend backend;
  private final String screenName;
  private final String screenClass;
  private final String packageName;
  private final long timestamp;

  ScionBackend$13(ScionBackend backend, String screenName, String screenClass, String packageName, long timestamp) {
    this.backend = backend;
    this.screenName = screenName;
    this.screenClass = screenClass;
    this.packageName = packageName;
    this.timestamp = timestamp;
  }

  @Override
  public void run() {
    backend.uploadController.setCurrentScreen(packageName, screenName, screenClass, timestamp);
  }
}
