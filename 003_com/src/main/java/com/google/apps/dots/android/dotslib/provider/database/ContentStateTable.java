/*
 * Defines content_state, one row per post id holding the post's edition, section and its read and
 * saved-for-later flags, times and dirty markers.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import static com.google.apps.dots.android.dotslib.provider.database.Columns.*;

/** Per post, what the user did with it (read, saved for later) and whether the server knows yet. */
public class ContentStateTable extends DotsTable {
  public static final String TABLE_NAME = "content_state";
  public static final Columns PRIMARY_KEY = POST_ID_COLUMN;

  @Override
  public String getName() {
    return TABLE_NAME;
  }

  @Override
  protected String getCreationSqlStatement() {
    // Every integer column defaults to 0, so a row inserted with only a post id counts as unread,
    // not saved and not dirty, while the app and section ids stay null. Read state and saved-post
    // state have separate dirty columns, so each can be set and cleared without touching the
    // other.
    return "create table " + TABLE_NAME + " ("
        + PRIMARY_KEY + " text unique not null, "
        + APP_ID_COLUMN + " text, "
        + SECTION_ID_COLUMN + " text, "
        + IS_READ_COLUMN + " integer default 0, "
        + READ_DIRTY_COLUMN + " integer default 0, "
        + IS_READ_SAVED_TIME_COLUMN + " integer default 0, "
        + IS_SAVED_FOR_LATER_COLUMN + " integer default 0, "
        + SAVED_FOR_LATER_TIME_COLUMN + " integer default 0, "
        + SAVED_POST_DIRTY_COLUMN + " integer default 0, "
        + SAVED_POST_DELETABLE_COLUMN + " integer default 0, "
        + SAVED_POST_UPDATE_TIME_COLUMN + " integer default 0"
        + ");";
  }
}
