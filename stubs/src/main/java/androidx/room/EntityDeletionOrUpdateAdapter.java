// Stand-in for Room's EntityDeletionOrUpdateAdapter: deletes or updates entities by key.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
  public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  /** Binds the entity's values onto the statement; subclasses override this or the shrunk form. */
  protected void bind(SupportSQLiteStatement statement, T entity) {
    // Unlike Room, where bind is abstract, a subclass overriding neither bind form compiles here
    // and only fails when handle runs.
    throw new UnsupportedOperationException("bind is not implemented");
  }

  @SuppressWarnings("unchecked")
  public void bind$ar$class_merging$340ef526_0(FrameworkSQLiteStatement statement, Object entity) {
    bind(statement, (T) entity);
  }

  public final int handle(Object entity) {
    FrameworkSQLiteStatement statement = acquire();
    try {
      bind$ar$class_merging$340ef526_0(statement, entity);
      return statement.executeUpdateDelete();
    } finally {
      release(statement);
    }
  }

  public final int handleMultiple(Iterable<?> entities) {
    FrameworkSQLiteStatement statement = acquire();
    try {
      int total = 0;
      for (Object entity : entities) {
        bind$ar$class_merging$340ef526_0(statement, entity);
        total += statement.executeUpdateDelete();
      }
      return total;
    } finally {
      release(statement);
    }
  }
}
