/*
 * Defines subscriptions, one row per subscribed app family id, with its library position, a
 * recommended flag, a library update time and the full record as a proto blob.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import static com.google.apps.dots.android.dotslib.provider.database.Columns.*;

/** The app families the user subscribes to, in library order. */
public class SubscriptionsTable extends DotsTable {
  public static final String TABLE_NAME = "subscriptions";
  public static final Columns PRIMARY_KEY = SUBSCRIPTION_APP_FAMILY_ID_COLUMN;

  @Override
  public String getName() {
    return TABLE_NAME;
  }

  @Override
  protected String getCreationSqlStatement() {
    // Position has no default and stays null unless written; the recommended flag and the update
    // time default to 0.
    return "create table " + TABLE_NAME + " ("
        + PRIMARY_KEY + " text unique not null, "
        + POSITION_COLUMN + " integer, "
        + IS_RECOMMENDED_COLUMN + " integer default 0, "
        + LIBRARY_UPDATE_TIME_COLUMN + " integer default 0, "
        + PROTO_COLUMN + " blob"
        + ");";
  }
}
