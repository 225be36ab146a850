package com.google.apps.dots.android.modules.store.exceptions;

/** A request that failed because the device is offline; the message is the request's address. */
public class OfflineSyncException extends SyncException {
  public OfflineSyncException(String uri) {
    super(uri);
  }
}
