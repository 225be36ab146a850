package com.google.android.libraries.performance.primes.debug.storage;

import android.content.Context;

import com.google.android.libraries.performance.primes.debug.PrimesEventDbOpenHelper;

/** Holds the open helper of the local Primes events database that rows are inserted through. */
public final class PrimesEventDatabaseInsertHelper {
  public final PrimesEventDbOpenHelper databaseOpenHelper;

  public PrimesEventDatabaseInsertHelper(Context context) {
    this.databaseOpenHelper = new PrimesEventDbOpenHelper(context);
  }
}
