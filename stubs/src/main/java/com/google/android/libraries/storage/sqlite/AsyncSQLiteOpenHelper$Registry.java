package com.google.android.libraries.storage.sqlite;

/**
 * Stand-in for the async SQLite library's AsyncSQLiteOpenHelper.Registry, which this program does not hold: the app component makes it
 * through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class AsyncSQLiteOpenHelper$Registry {
}
