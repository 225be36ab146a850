// Stand-in for Room's CursorUtil.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
  /** The column's index, also found when the cursor names it with backquotes. */
  public static int getColumnIndexOrThrow(Cursor cursor, String name) {
    int index = cursor.getColumnIndex(name);
    if (index < 0) {
      index = cursor.getColumnIndex("`" + name + "`");
    }
    if (index < 0) {
      throw new IllegalArgumentException("column '" + name + "' does not exist");
    }
    return index;
  }

  private CursorUtil() {}
}
