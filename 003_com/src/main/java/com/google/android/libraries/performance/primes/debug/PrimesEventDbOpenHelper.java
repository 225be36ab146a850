package com.google.android.libraries.performance.primes.debug;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the local Primes events database, creating its table as {@link PrimesEventSchema} gives it. */
public final class PrimesEventDbOpenHelper extends SQLiteOpenHelper {

  public PrimesEventDbOpenHelper(Context context) {
    super(context, PrimesEventSchema.DATABASE_NAME, null, PrimesEventSchema.DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(PrimesEventSchema.DATABASE_CREATE);
    // The first commit's transmitter also writes each entry's client tracing event.
    db.execSQL("ALTER TABLE PRIMES_EVENTS ADD COLUMN clienttracing_data BLOB");
  }

  /** The rows are debug records only, so an upgrade starts the table over. */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    db.execSQL(PrimesEventSchema.DATABASE_DROP);
    onCreate(db);
  }
}
