package com.google.android.libraries.performance.primes.debug;

/** Schema for Primes events. */
public final class PrimesEventSchema {
  /** The database name. */
  public static final String DATABASE_NAME = "primes_events.db";

  /** The database version. */
  public static final int DATABASE_VERSION = 1;

  /** Primes events table name. */
  public static final String TABLE_NAME = "PRIMES_EVENTS";

  /** Primes event data column names. */
  public static final String COLUMN_ID = "_id";

  /**
   * These names are built into DATABASE_CREATE. CREATE TABLE IF NOT EXISTS leaves an existing
   * table as it is, so renaming a column here does not change a database that already exists.
   */
  public static final String COLUMN_NAME = "name";
  public static final String COLUMN_MESSAGE = "message";
  public static final String COLUMN_TYPE = "type";
  public static final String COLUMN_DATA = "data";
  /**
   * Stored as INTEGER NOT NULL, so every row must supply a creation time.
   */
  public static final String COLUMN_TIME_CREATED = "created_at";

  /** The SQL statement to create the table. */
  public static final String DATABASE_CREATE =
      "CREATE TABLE IF NOT EXISTS "
          + TABLE_NAME
          + "("
          + COLUMN_ID
          + " INTEGER PRIMARY KEY"
          + " AUTOINCREMENT,"
          + COLUMN_NAME
          + " TEXT NOT NULL,"
          + COLUMN_MESSAGE
          + " TEXT NOT NULL,"
          + COLUMN_TYPE
          + " INTEGER NOT NULL,"
          + COLUMN_DATA
          + " BLOB,"
          + COLUMN_TIME_CREATED
          + " INTEGER NOT NULL"
          + ")";

  /** The SQL statement to drop the table. */
  public static final String DATABASE_DROP = "DROP TABLE IF EXISTS " + TABLE_NAME;

  /**
   * Holds only constants and is never instantiated.
   */
  private PrimesEventSchema() {}
}
