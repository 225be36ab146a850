/*
 * Defines the posts table: its creation SQL is built by concatenating Columns constants, each of
 * which prints as its SQL column name. DotsDatabase runs this creation SQL first, then the index
 * statements here, and then the trigger statement. postId is the key, declared as text that is
 * unique and not null, and sectionId and appId are required.
 */
package com.google.apps.dots.android.dotslib.provider.database;

public class PostsTable extends DotsTable {

  public static final String TABLE_NAME = "posts";
  public static final String VERSION_TRIGGER_NAME = "versionTrigger";
  /**
   * DotsDatabase.PrimaryKeys.POSTS refers to this column.
   */
  public static final Columns PRIMARY_KEY = Columns.POST_ID_COLUMN;

  @Override
  public String getName() {
    return TABLE_NAME;
  }

  @Override
  protected String getCreationSqlStatement() {
    // Example: the first column reads "postId text unique not null". Defaults: isVisibleInGotoMenu
    // is 1, the other flags are 0, and postPageFraction is -1 as a float, matching its type code 2
    // that reads as Double. Because rebuilds copy columns by name, changing the column order is
    // harmless.
    return "create table " + TABLE_NAME + " ("
        + "" + PRIMARY_KEY + " text unique not null, "
        + "" + Columns.SECTION_ID_COLUMN + " text not null, "
        + "" + Columns.APP_ID_COLUMN + " text not null, "
        + "" + Columns.SORT_COLUMN + " integer, "
        + "" + Columns.POST_EXTERNAL_URL_COLUMN + " text, "
        + "" + Columns.POST_EXTERNAL_RESOLVED_URL_COLUMN + " text, "
        + "" + Columns.POST_EXTERNAL_CREATED_TIME + " integer, "
        + "" + Columns.POST_UPDATED_COLUMN + " integer, "
        + "" + Columns.POST_TITLE_COLUMN + " text, "
        + "" + Columns.IS_VISIBLE_IN_GOTO_MENU_COLUMN + " integer default 1,"
        + "" + Columns.IS_READ_COLUMN + " integer default 0,"
        + "" + Columns.IS_POPULAR_COLUMN + " integer default 0, "
        + "" + Columns.IS_SAVED_FOR_LATER_COLUMN + " integer default 0,"
        + "" + Columns.SAVED_FOR_LATER_TIME_COLUMN + " integer default 0,"
        + "" + Columns.SAVED_POST_DELETABLE_COLUMN + " integer default 0,"
        + "" + Columns.SAVED_POST_DIRTY_COLUMN + " integer default 0,"
        + "" + Columns.FEATURED_COLUMN + " integer default 0,"
        + "" + Columns.POST_PAGE_FRACTION + " float default -1,"
        + "" + Columns.RENDERING_HINT_COLUMN + " text, "
        + "" + Columns.PRIMARY_IMAGE_ID_COLUMN + " text, "
        + "" + Columns.TRANSLATION_CODE_COLUMN + " text" + ");";
  }

  /**
   * DotsDatabase.createIndices builds this index along with the appId and both external URL
   * indices after the table exists.
   */
  static final SqlSequence getSectionIdIndexSql() {
    return createIndexSql("postSectionIdIndex", TABLE_NAME, Columns.SECTION_ID_COLUMN);
  }

  static final SqlSequence getApplicationIdIndexSql() {
    return createIndexSql("postAppIdIndex", TABLE_NAME, Columns.APP_ID_COLUMN);
  }

  static final SqlSequence getPostExternalUrlIndexSql() {
    return createIndexSql("postExternalUrlIndex",
        TABLE_NAME, Columns.POST_EXTERNAL_URL_COLUMN);
  }

  static final SqlSequence getPostExternalResolvedUrlIndexSql() {
    return createIndexSql("postExternalResolvedUrlIndex",
        TABLE_NAME, Columns.POST_EXTERNAL_RESOLVED_URL_COLUMN);
  }

  static final SqlSequence getPostExternalCreatedTimeIndexSql() {
    return createIndexSql("postExternalCreatedTimeIndex",
        TABLE_NAME, Columns.POST_EXTERNAL_CREATED_TIME);
  }

  // Only drops the version trigger; no trigger is created.
  static final SqlSequence getVersionTriggerSql() {
    // IF EXISTS makes this harmless on a new database, so it can run on every create and every
    // rebuild.
    return new SqlSequence()
        .add("DROP TRIGGER IF EXISTS %s;", VERSION_TRIGGER_NAME);
  }
}
