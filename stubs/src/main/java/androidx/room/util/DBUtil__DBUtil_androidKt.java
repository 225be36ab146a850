// Stand-in for Room's DBUtil (its Android file facade): runs a block on a connection to the
// database, as DBUtil.performBlocking does.
package androidx.room.util;

import androidx.room.RoomDatabase;
import androidx.sqlite.driver.SupportSQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class DBUtil__DBUtil_androidKt {
  private DBUtil__DBUtil_androidKt() {}

  public static <R> R performBlocking(
      RoomDatabase db,
      boolean isReadOnly,
      boolean inTransaction,
      Function1<? super SupportSQLiteConnection, ? extends R> block) {
    return DBUtil.performBlocking(
        db, isReadOnly, inTransaction, connection -> block.invoke((SupportSQLiteConnection) connection));
  }
}
