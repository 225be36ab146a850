package com.google.apps.dots.android.modules.store.http.cronet;

import com.google.apps.dots.android.modules.store.exceptions.SyncException;

/** A Cronet request failed with something other than a network exception. */
final class CronetNetworkClient$UnknownCronetSyncException extends SyncException {
  CronetNetworkClient$UnknownCronetSyncException() {
    super("Unknown Cronet failure");
  }
}
