// Stand-in for Room's DBUtil: runs a query on a database.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class DBUtil {
  public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
    return db.query(query, signal);
  }

  /** Runs the block on a connection to the database, in one transaction when asked. */
  public static <R> R performBlocking(
      RoomDatabase db,
      boolean isReadOnly,
      boolean inTransaction,
      kotlin.jvm.functions.Function1<? super androidx.sqlite.SQLiteConnection, ? extends R> block) {
    androidx.sqlite.driver.SupportSQLiteConnection connection =
        new androidx.sqlite.driver.SupportSQLiteConnection(db.getWritableDatabase().delegate);
    if (!inTransaction) {
      return block.invoke(connection);
    }
    return db.runInTransaction(() -> block.invoke(connection));
  }

  private DBUtil() {}
}
