/*
 * Defines analytics_events, one row per event id with the serialized event. DotsSyncService's
 * analytics sync reads these rows, sends them and then deletes them by id.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import static com.google.apps.dots.android.dotslib.provider.database.Columns.*;

/** Analytics events waiting to be uploaded, each a serialized AnalyticsEvent. */
public class AnalyticsEventsTable extends DotsTable {
  public static final String TABLE_NAME = "analytics_events";
  public static final Columns PRIMARY_KEY = EVENT_ID_COLUMN;

  @Override
  public String getName() {
    return TABLE_NAME;
  }

  @Override
  protected String getCreationSqlStatement() {
    // The unique not null key means an insert must supply an event id, and each id appears at most
    // once.
    return "create table " + TABLE_NAME + " ("
        + PRIMARY_KEY + " text unique not null, "
        + PROTO_COLUMN + " blob"
        + ");";
  }
}
