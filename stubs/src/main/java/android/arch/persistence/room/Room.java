// Stand-in for the architecture components' Room: androidx Room's database builders under the
// older name.
package android.arch.persistence.room;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class Room {
  private Room() {}

  public static RoomDatabase.Builder databaseBuilder(Context context, Class<?> databaseClass, String name) {
    return androidx.room.Room.databaseBuilder(context, databaseClass, name);
  }

  public static RoomDatabase.Builder inMemoryDatabaseBuilder(Context context, Class<?> databaseClass) {
    return androidx.room.Room.inMemoryDatabaseBuilder(context, databaseClass);
  }
}
