package com.google.apps.dots.android.dotslib.provider;

import android.content.Context;

import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.provider.database.DotsDatabase;
import com.google.apps.dots.android.dotslib.provider.database.DotsSqliteDatabase;

/**
 * The database of the signed-in account, opened on first use; {@link #close()} closes it, so the
 * next use opens the database of the account signed in then.
 */
public class DatabaseProvider {
  private final Context appContext;
  private final LocalPreferences prefs;
  private DotsDatabase database;
  private String accountHash;

  public DatabaseProvider(Context appContext, LocalPreferences prefs) {
    this.appContext = appContext;
    this.prefs = prefs;
  }

  public synchronized DotsSqliteDatabase getDatabase() {
    String hash = prefs.getAccountHash();
    if (database == null || !hash.equals(accountHash)) {
      close();
      accountHash = hash;
      database = DotsDatabase.getDatabase(appContext, hash);
    }
    return database.getDatabase();
  }

  public synchronized void close() {
    if (database != null) {
      database.close();
      database = null;
    }
  }
}
