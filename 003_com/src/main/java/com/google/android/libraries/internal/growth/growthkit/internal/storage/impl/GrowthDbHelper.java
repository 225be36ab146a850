package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.libraries.storage.sqlite.AsyncSQLiteDatabase;
import com.google.common.util.concurrent.DirectExecutor;

import java.util.concurrent.Executor;

/**
 * GrowthKit's database: the stored messages of each store and account, the Clearcut and visual
 * element events reported per account, and the success monitoring windows of shown promotions.
 */
public final class GrowthDbHelper extends SQLiteOpenHelper {
  static final String MESSAGES_TABLE = "messages";
  static final String CLEARCUT_EVENTS_TABLE = "clearcut_events";
  static final String VISUAL_ELEMENT_EVENTS_TABLE = "visual_element_events";
  static final String SUCCESS_MONITORING_TABLE = "success_monitoring";

  /** The same database, for transactions run on the executor it is given. */
  public final AsyncSQLiteDatabase asyncSQLiteDatabase;

  /** Transactions of asyncSQLiteDatabase run on the caller's thread. */
  public GrowthDbHelper(Context context) {
    this(context, DirectExecutor.INSTANCE);
  }

  public GrowthDbHelper(Context context, Executor executor) {
    super(context, "growthkit.db", null, 3);
    asyncSQLiteDatabase = new AsyncSQLiteDatabase(this, executor);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE messages (store TEXT NOT NULL, account TEXT NOT NULL, message_key TEXT NOT NULL, message BLOB NOT NULL, PRIMARY KEY (store, account, message_key))");
    db.execSQL("CREATE TABLE clearcut_events (account TEXT NOT NULL, log_source INTEGER NOT NULL, event_code INTEGER NOT NULL, package_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE visual_element_events (account TEXT NOT NULL, event BLOB NOT NULL, timestamp_ms INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE success_monitoring (account TEXT NOT NULL, key TEXT NOT NULL, message BLOB NOT NULL, windowStartTimestamp INTEGER NOT NULL, windowEndTimestamp INTEGER NOT NULL, PRIMARY KEY (account, key))");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    db.execSQL("DROP TABLE IF EXISTS messages");
    db.execSQL("DROP TABLE IF EXISTS clearcut_events");
    db.execSQL("DROP TABLE IF EXISTS visual_element_events");
    db.execSQL("DROP TABLE IF EXISTS success_monitoring");
    onCreate(db);
  }

  /** Signed-out users are stored under the empty account name. */
  static String accountKey(String accountName) {
    return accountName == null ? "" : accountName;
  }
}
