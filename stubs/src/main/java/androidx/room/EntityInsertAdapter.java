// Stand-in for Room's EntityInsertAdapter: binds one entity to an INSERT statement.
package androidx.room;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;

public abstract class EntityInsertAdapter<T> {
  protected abstract String createQuery();

  public abstract void bind(SQLiteStatement statement, T entity);

  public final void insert(SQLiteConnection connection, T entity) {
    insertAndReturnId(connection, entity);
  }

  public final void insert(SQLiteConnection connection, Iterable<? extends T> entities) {
    insertAndReturnIdsList(connection, entities);
  }

  public final void insert$ar$class_merging(SQLiteConnection connection, T entity) {
    insertAndReturnId(connection, entity);
  }

  public final long insertAndReturnId(SQLiteConnection connection, T entity) {
    if (entity == null) {
      return -1L;
    }
    try (SQLiteStatement statement = connection.prepare(createQuery())) {
      bind(statement, entity);
      statement.step();
    }
    return SQLiteConnectionUtil.getLastInsertedRowId(connection);
  }

  /**
   * Each entity prepares its own statement here, while Room prepares one statement for the batch
   * and resets it between entities; a null entity still gives -1 in both.
   */
  public final List<Long> insertAndReturnIdsList(
      SQLiteConnection connection, Iterable<? extends T> entities) {
    List<Long> ids = new ArrayList<>();
    for (T entity : entities) {
      ids.add(insertAndReturnId(connection, entity));
    }
    return ids;
  }
}
