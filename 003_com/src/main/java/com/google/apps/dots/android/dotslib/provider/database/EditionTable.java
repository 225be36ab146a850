/*
 * Defines the editions table, one row per app id, and supplies the index on app family id. Summary
 * fields such as name, icon and category sit in their own columns for querying, beside the full
 * record in a proto blob, together with sync, reading-position, preferred-sections and media-count
 * state.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import static com.google.apps.dots.android.dotslib.provider.database.Columns.*;

/** Editions (applications) keyed by appId: their summary, archive mode, sync and reading state. */
public class EditionTable extends DotsTable {
  public static final String TABLE_NAME = "editions";
  public static final Columns PRIMARY_KEY = APP_ID_COLUMN;

  @Override
  public String getName() {
    return TABLE_NAME;
  }

  @Override
  protected String getCreationSqlStatement() {
    // Integer columns default to 0, so a newly inserted edition starts with zero progress, no sync
    // times and every dirty flag clear. DotsSyncService sets progress permille to 0 when an
    // edition sync starts and to 1000 when it ends. The archive mode also starts at 0, and the
    // full sync reads it to choose which editions to download. Text and blob columns have no
    // default and stay null until written. The reading positions and the preferred sections list
    // each have their own dirty flag and time columns.
    return "create table " + TABLE_NAME + " ("
        + PRIMARY_KEY + " text unique not null, "
        + APP_FAMILY_ID_COLUMN + " text, "
        + APP_NAME_COLUMN + " text, "
        + APP_DESCRIPTION_COLUMN + " text, "
        + APP_ICON_ID_COLUMN + " text, "
        + APP_SUMMARY_TYPE_COLUMN + " integer, "
        + CATEGORY_COLUMN + " integer, "
        + PROTO_COLUMN + " blob, "
        + ARCHIVE_MODE_COLUMN + " integer default 0, "
        + SYNC_STATE_COLUMN + " integer default 0, "
        + PROGRESS_PERMILLE_COLUMN + " integer default 0, "
        + IS_APP_SYNCED_ONCE + " integer default 0, "
        + HAS_NEW_POSTS_COLUMN + " integer default 0, "
        + LAST_SYNC_CLIENT_TIME_COLUMN + " integer default 0, "
        + SYNC_REQUEST_CLIENT_TIME_COLUMN + " integer default 0, "
        + LAST_USER_VISITED_TIME_COLUMN + " integer default 0, "
        + FIRST_AVAILABLE_CLIENT_TIME_COLUMN + " integer default 0, "
        + PUBLICATION_DATE_COLUMN + " integer default 0, "
        + LIBRARY_UPDATE_TIME_COLUMN + " integer default 0, "
        + APP_READING_POSITION_COLUMN + " blob, "
        + APP_READING_POSITION_DIRTY_COLUMN + " integer default 0, "
        + APP_READING_POSITION_CLIENT_TIME_COLUMN + " integer default 0, "
        + APP_READING_POSITION_SYNC_TIME + " integer default 0, "
        + APP_SERVER_POSITION_COLUMN + " blob, "
        + APP_SERVER_POSITION_DIRTY + " integer default 0, "
        + PREFERRED_SECTIONS_BLACKLIST_COLUMN + " text, "
        + PREFERRED_SECTIONS_BLACKLIST_DIRTY + " integer default 0, "
        + PREFERRED_SECTIONS_BLACKLIST_CLIENT_UPDATE_TIME + " integer default 0, "
        + PREFERRED_SECTIONS_LAST_SYNC_TIME + " integer default 0, "
        + DATA_COLLECTION_CHOICE_COLUMN + " integer default 0, "
        + TRANSLATION_CODE_COLUMN + " text, "
        + USER_ROLES_LIST_COLUMN + " text, "
        + SNAPSHOT_STATE_COLUMN + " text, "
        + NUM_AUDIO_COLUMN + " integer default 0, "
        + NUM_VIDEO_COLUMN + " integer default 0"
        + ");";
  }

  /**
   * Returned rather than run: the caller executes it after the table exists, and the index on app
   * family id serves lookups of editions by family.
   */
  static SqlSequence getAppFamilyIndexSql() {
    return createIndexSql("editionAppFamilyIdIndex", TABLE_NAME, APP_FAMILY_ID_COLUMN);
  }
}
