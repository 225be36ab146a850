// Stand-in for Room's EntityInsertionAdapter: inserts entities with a shared statement.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
  public EntityInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  /** Binds the entity's values onto the statement; subclasses override this or the shrunk form. */
  protected void bind(SupportSQLiteStatement statement, T entity) {
    // Unlike Room, where bind is abstract, a subclass overriding neither bind form compiles here
    // and only fails when an insert runs.
    throw new UnsupportedOperationException("bind is not implemented");
  }

  @SuppressWarnings("unchecked")
  protected void bind$ar$class_merging$340ef526_0(FrameworkSQLiteStatement statement, Object entity) {
    bind(statement, (T) entity);
  }

  public final void insert(Object entity) {
    FrameworkSQLiteStatement statement = acquire();
    try {
      bind$ar$class_merging$340ef526_0(statement, entity);
      statement.executeInsert();
    } finally {
      release(statement);
    }
  }

  public final void insert(Iterable<?> entities) {
    FrameworkSQLiteStatement statement = acquire();
    try {
      for (Object entity : entities) {
        bind$ar$class_merging$340ef526_0(statement, entity);
        statement.executeInsert();
      }
    } finally {
      release(statement);
    }
  }

  public final long insertAndReturnId(Object entity) {
    FrameworkSQLiteStatement statement = acquire();
    try {
      bind$ar$class_merging$340ef526_0(statement, entity);
      return statement.executeInsert();
    } finally {
      release(statement);
    }
  }

  public final List<Long> insertAndReturnIdsList(Iterable<?> entities) {
    FrameworkSQLiteStatement statement = acquire();
    try {
      List<Long> ids = new ArrayList<>();
      for (Object entity : entities) {
        bind$ar$class_merging$340ef526_0(statement, entity);
        ids.add(statement.executeInsert());
      }
      return ids;
    } finally {
      release(statement);
    }
  }
}
