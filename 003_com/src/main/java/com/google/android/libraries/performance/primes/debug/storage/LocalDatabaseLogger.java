package com.google.android.libraries.performance.primes.debug.storage;

/** Logs Primes events to the local debug database through its insert helper. */
public final class LocalDatabaseLogger {
  public final PrimesEventDatabaseInsertHelper helper$ar$class_merging;

  public LocalDatabaseLogger(PrimesEventDatabaseInsertHelper helper) {
    this.helper$ar$class_merging = helper;
  }
}
