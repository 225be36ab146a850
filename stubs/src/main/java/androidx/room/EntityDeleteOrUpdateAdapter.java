// Stand-in for Room's EntityDeleteOrUpdateAdapter: binds one entity to a DELETE or UPDATE.
package androidx.room;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class EntityDeleteOrUpdateAdapter<T> {
  protected abstract String createQuery();

  protected abstract void bind(SQLiteStatement statement, T entity);

  /** Returns the number of rows changed. */
  public final int handle(SQLiteConnection connection, T entity) {
    if (entity == null) {
      return 0;
    }
    // Each entity prepares its own statement here, while Room prepares one statement for the whole
    // batch and resets it between entities.
    try (SQLiteStatement statement = connection.prepare(createQuery())) {
      bind(statement, entity);
      statement.step();
    }
    return SQLiteConnectionUtil.getTotalChangedRows(connection);
  }

  public final void handle$ar$class_merging$ar$ds(SQLiteConnection connection, T entity) {
    handle(connection, entity);
  }

  public final int handleMultiple(SQLiteConnection connection, Iterable<? extends T> entities) {
    int total = 0;
    for (T entity : entities) {
      total += handle(connection, entity);
    }
    return total;
  }
}
