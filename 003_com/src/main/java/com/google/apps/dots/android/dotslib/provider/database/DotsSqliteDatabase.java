package com.google.apps.dots.android.dotslib.provider.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The open database of the content provider. */
public class DotsSqliteDatabase {
  private final SQLiteDatabase db;
  private final Context appContext;

  public DotsSqliteDatabase(SQLiteDatabase db, Context appContext) {
    this.db = db;
    this.appContext = appContext;
  }

  /** Settings each connection needs before it is used. */
  public static void onConfigureDb(SQLiteDatabase db) {
    db.setForeignKeyConstraintsEnabled(false);
  }

  public SQLiteDatabase getDb() {
    return db;
  }

  public String getPath() {
    return db.getPath();
  }

  public void close() {
    db.close();
  }
}
