package com.google.android.libraries.social.sendkit.ui;

import android.database.Cursor;
import android.text.TextUtils;

import java.util.Map;

/** Reads the columns of the contacts query ({@link AllContactsUtil$AllContactsQueryWithData}). */
public final class AllContactsUtil {
  private AllContactsUtil() {}

  /** The column's value in the cursor's row, by the query's column positions; null if absent. */
  public static String getFromCursor(Cursor cursor, String column, Map<String, Integer> projectionIndex) {
    Integer index = projectionIndex.get(column);
    return index == null ? null : cursor.getString(index);
  }

  public static boolean hasName(Cursor cursor, Map<String, Integer> projectionIndex) {
    return !TextUtils.isEmpty(getFromCursor(cursor, "display_name", projectionIndex));
  }
}
