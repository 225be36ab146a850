/*
 * Converts an Android SQLiteException into an integer status code for logging. The method checks
 * the exception against one SQLite exception subclass after another with instanceof, and the first
 * match decides the code. Database-locked and table-locked errors share code 7. A plain
 * SQLiteException, or any subclass not listed, falls through to code 2.
 */
package com.google.android.libraries.social.populous.logging;

import android.database.sqlite.SQLiteAbortException;
import android.database.sqlite.SQLiteAccessPermException;
import android.database.sqlite.SQLiteBindOrColumnIndexOutOfRangeException;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDatatypeMismatchException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteMisuseException;
import android.database.sqlite.SQLiteOutOfMemoryException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.database.sqlite.SQLiteTableLockedException;

public final class SQLiteStatusTransformer {
    /**
     * A null argument fails every instanceof test, so it returns 2 rather than throwing.
     */
    public static int fromException$ar$edu(SQLiteException exception) {
        if (exception instanceof SQLiteAbortException) {
            return 5;
        }
        if (exception instanceof SQLiteAccessPermException) {
            return 4;
        }
        if (exception instanceof SQLiteBindOrColumnIndexOutOfRangeException) {
            return 26;
        }
        if (exception instanceof SQLiteBlobTooBigException) {
            return 19;
        }
        if (exception instanceof SQLiteCantOpenDatabaseException) {
            return 15;
        }
        if (exception instanceof SQLiteConstraintException) {
            return 20;
        }
        if (exception instanceof SQLiteDatabaseCorruptException) {
            return 12;
        }
        // Table-locked errors, checked on the last line, return this same 7, so the two lock
        // failures cannot be told apart in the logged code.
        if (exception instanceof SQLiteDatabaseLockedException) {
            return 7;
        }
        if (exception instanceof SQLiteDatatypeMismatchException) {
            return 21;
        }
        if (exception instanceof SQLiteDiskIOException) {
            return 11;
        }
        // Returns 102, which lies outside the 2 to 27 range that every other branch here uses.
        if (exception instanceof SQLiteDoneException) {
            return 102;
        }
        if (exception instanceof SQLiteFullException) {
            return 14;
        }
        if (exception instanceof SQLiteMisuseException) {
            return 22;
        }
        if (exception instanceof SQLiteOutOfMemoryException) {
            return 8;
        }
        if (exception instanceof SQLiteReadOnlyDatabaseException) {
            return 27;
        }
        // Table-locked is the final specific check. Anything that reaches this line without
        // matching it gets the default 2.
        return exception instanceof SQLiteTableLockedException ? 7 : 2;
    }
}
