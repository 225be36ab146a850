package com.google.android.libraries.storage.protostore;

/**
 * Client implemented interface to aid in monitoring protostore activity per store.
 */
public interface Logger {

  /**
   * Aids in monitoring protostore activity. Called for get invocations.
   */
  void logGetData$ar$ds();

  /**
   * Aids in monitoring protostore activity. Called for update invocations.
   */
  void logUpdateData$ar$ds();
}
