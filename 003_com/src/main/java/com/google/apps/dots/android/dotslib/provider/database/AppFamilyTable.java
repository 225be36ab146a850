/*
 * Defines the appFamilies table, keyed by app family id. DotsTable.getCreationSql puts its create
 * statement after a drop of the same table.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import static com.google.apps.dots.android.dotslib.provider.database.Columns.*;

public class AppFamilyTable extends DotsTable {
  public static final String TABLE_NAME = "appFamilies";

  /**
   * DotsDatabase.PrimaryKeys exposes this key. The create SQL enforces it only through "unique not
   * null" on that column.
   */
  public static final Columns PRIMARY_KEY = APP_FAMILY_ID_COLUMN;

  @Override
  public String getName() {
    return TABLE_NAME;
  }

  @Override
  protected String getCreationSqlStatement() {
    // Each Columns constant is concatenated through its toString, which yields its SQL name, so
    // renaming a column in Columns renames it here too.
    return
        "create table " + TABLE_NAME +
            " (" +
            APP_FAMILY_ID_COLUMN + " text unique not null, " +
            CATEGORY_COLUMN + " integer, " +
            APP_FAMILY_NAME_COLUMN + " text, " +
            APP_FAMILY_DESCRIPTION_COLUMN + " text, " +
            APP_FAMILY_ICON_ID_COLUMN + " text, " +
            PRIVACY_POLICY_COLUMN + " text, " +
            DATA_COLLECTION_POLICY_COLUMN + " integer, " +
            SHORT_SHARE_URL_COLUMN + " text, " +
            LONG_SHARE_URL_COLUMN + " text, " +
            ANALYTICS_ID_COLUMN + " text, " +
            PICK_OF_WEEK_COLUMN + " integer, " +
            PRICING_MODEL_COLUMN + " integer" +
        ");";
  }
}
