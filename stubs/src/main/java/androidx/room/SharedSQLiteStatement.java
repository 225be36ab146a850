// Stand-in for Room's SharedSQLiteStatement: one compiled statement reused while not in use.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class SharedSQLiteStatement {
  private final RoomDatabase database;
  private FrameworkSQLiteStatement statement;
  private boolean inUse;

  public SharedSQLiteStatement(RoomDatabase database) {
    this.database = database;
  }

  protected abstract String createQuery();

  /**
   * Unlike Room, acquire does not assert that it runs off the main thread.
   */
  public synchronized FrameworkSQLiteStatement acquire() {
    if (inUse || statement == null) {
      FrameworkSQLiteStatement created = database.compileStatement(createQuery());
      if (inUse) {
        return created;
      }
      statement = created;
    }
    inUse = true;
    statement.clearBindings();
    return statement;
  }

  public FrameworkSQLiteStatement acquire$ar$class_merging() {
    return acquire();
  }

  public synchronized void release(SupportSQLiteStatement released) {
    if (released == statement) {
      inUse = false;
    }
  }

  public void release$ar$class_merging$d539032_0(SupportSQLiteStatement released) {
    release(released);
  }
}
