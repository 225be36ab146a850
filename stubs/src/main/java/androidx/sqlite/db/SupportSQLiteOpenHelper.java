// Stand-in for the open helper a generated Room database hands its RoomDatabase: the schema
// version and the statements that create and drop the schema's tables on the platform SQLite.
package androidx.sqlite.db;

public abstract class SupportSQLiteOpenHelper {
  public abstract int getVersion();

  public abstract void createAllTables(SupportSQLiteDatabase db);

  public abstract void dropAllTables(SupportSQLiteDatabase db);
}
