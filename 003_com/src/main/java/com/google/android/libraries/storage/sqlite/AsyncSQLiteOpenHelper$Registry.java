package com.google.android.libraries.storage.sqlite;

/**
 * The async SQLite library's registry of open helpers: the app component makes one and hands it to
 * the database factory. No helper registers with it (the growth kit's database is a plain
 * SQLiteOpenHelper), so it holds nothing.
 */
public final class AsyncSQLiteOpenHelper$Registry {
}
