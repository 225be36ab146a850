/*
 * Static helpers for moving provider rows around as ContentValues: copying a cursor row, finding
 * which values changed before an update, putting an untyped value, and reading one column of an
 * edition's row by its app id.
 */
package com.google.apps.dots.android.dotslib.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.provider.database.Columns;

import java.util.Arrays;
import java.util.Map;

/** Helpers for content values and single-value queries. */
public final class ContentUtil {
  public static final Class<?> BYTE_ARRAY_CLASS = byte[].class;

  private ContentUtil() {}

  /** The current row of the cursor as content values. */
  public static ContentValues cursorToValues(Cursor cursor) {
    ContentValues cv = new ContentValues();
    // SQLite storage classes map to the widest Java type: every integer column comes back as a
    // Long and every float as a Double, so callers read them with getAsLong or getAsDouble.
    for (int i = 0; i < cursor.getColumnCount(); i++) {
      String name = cursor.getColumnName(i);
      switch (cursor.getType(i)) {
        case Cursor.FIELD_TYPE_INTEGER:
          cv.put(name, cursor.getLong(i));
          break;
        case Cursor.FIELD_TYPE_FLOAT:
          cv.put(name, cursor.getDouble(i));
          break;
        case Cursor.FIELD_TYPE_STRING:
          cv.put(name, cursor.getString(i));
          break;
        case Cursor.FIELD_TYPE_BLOB:
          cv.put(name, cursor.getBlob(i));
          break;
        default:
          // FIELD_TYPE_NULL lands here, storing an explicit null for the column.
          cv.putNull(name);
      }
    }
    return cv;
  }

  /** The values of newValues that differ from oldValues (empty when none do). */
  public static ContentValues extractUpdates(ContentValues oldValues, ContentValues newValues) {
    ContentValues updates = new ContentValues();
    for (Map.Entry<String, Object> e : newValues.valueSet()) {
      Object old = oldValues.get(e.getKey());
      // A key missing from oldValues yields null, so any non-null new value for it counts as
      // changed.
      if (!sameValue(old, e.getValue())) {
        putObject(updates, e.getKey(), e.getValue());
      }
    }
    return updates;
  }

  private static boolean sameValue(Object a, Object b) {
    if (a instanceof byte[] && b instanceof byte[]) {
      return Arrays.equals((byte[]) a, (byte[]) b);
    }
    if (a instanceof Number && b instanceof Number) {
      // Numbers compare by double value, so an Integer 3 in newValues equals a Long 3 read back by
      // cursorToValues and is not reported as a change.
      return ((Number) a).doubleValue() == ((Number) b).doubleValue();
    }
    return a == null ? b == null : a.equals(b);
  }

  public static void putObject(ContentValues cv, String key, Object value) {
    if (value == null) {
      cv.putNull(key);
    } else if (value instanceof String) {
      cv.put(key, (String) value);
    } else if (value instanceof Long) {
      cv.put(key, (Long) value);
    } else if (value instanceof Integer) {
      cv.put(key, (Integer) value);
    } else if (value instanceof Boolean) {
      cv.put(key, (Boolean) value);
    } else if (value instanceof Double) {
      cv.put(key, (Double) value);
    } else if (value instanceof Float) {
      cv.put(key, (Float) value);
    } else if (value instanceof byte[]) {
      cv.put(key, (byte[]) value);
    } else {
      // Any other type is stored as its toString text.
      cv.put(key, value.toString());
    }
  }

  private static Cursor queryRow(Context context, String appId, Uri contentUri, String column) {
    // Selects the rows whose app id column equals appId; the callers read only the first matched
    // row.
    return context.getContentResolver().query(contentUri, new String[] { column },
        Columns.APP_ID_COLUMN.name + "=?", new String[] { appId }, null);
  }

  /** The blob in the column of the edition's row, or null. */
  public static byte[] queryBlob(Context context, String appId, Uri contentUri, String column) {
    Cursor c = queryRow(context, appId, contentUri, column);
    if (c == null) {
      return null;
    }
    try {
      // A row with a null in the column gives null, the same as no row.
      return c.moveToFirst() && !c.isNull(0) ? c.getBlob(0) : null;
    } finally {
      c.close();
    }
  }

  /** The integer in the column of the edition's row, or 0. */
  public static int queryInt(Context context, String appId, Uri contentUri, String column) {
    Cursor c = queryRow(context, appId, contentUri, column);
    if (c == null) {
      return 0;
    }
    try {
      // No matching row gives 0, the same as a stored 0.
      return c.moveToFirst() ? c.getInt(0) : 0;
    } finally {
      c.close();
    }
  }
}
