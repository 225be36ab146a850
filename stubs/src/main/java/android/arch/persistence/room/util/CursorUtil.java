// Stand-in for the architecture components' CursorUtil: androidx Room's under the older name.
package android.arch.persistence.room.util;

import android.database.Cursor;

public final class CursorUtil {
  private CursorUtil() {}

  public static int getColumnIndexOrThrow(Cursor cursor, String name) {
    return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
