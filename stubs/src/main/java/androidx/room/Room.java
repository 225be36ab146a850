// Stand-in for Room's Room: makes database builders.
package androidx.room;

import android.content.Context;

public final class Room {
  public static RoomDatabase.Builder databaseBuilder(Context context, Class<?> databaseClass, String name) {
    if (name == null || name.trim().isEmpty()) {
      throw new IllegalArgumentException("Cannot build a database with null or empty name.");
    }
    return new RoomDatabase.Builder(context, databaseClass, name);
  }

  public static RoomDatabase.Builder inMemoryDatabaseBuilder(Context context, Class<?> databaseClass) {
    return new RoomDatabase.Builder(context, databaseClass, null);
  }

  private Room() {}
}
