package com.google.apps.dots.android.dotslib.sync;

/** Content could not be had because the device is offline. */
public class OfflineSyncException extends SyncException {
  public OfflineSyncException() {
  }

  public OfflineSyncException(String message) {
    super(message);
  }
}
