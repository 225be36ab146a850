package com.google.android.libraries.storage.sqlite;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the users of one open database of an AsyncSQLiteOpenHelper; its inner database holds it. */
public final class AsyncSQLiteOpenHelper$1 {
  public final AtomicInteger count = new AtomicInteger();
}
