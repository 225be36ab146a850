/*
 * Defines breaking_story_subscriptions, a single-column table in which each row is one followed
 * category.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import static com.google.apps.dots.android.dotslib.provider.database.Columns.*;

/** The breaking story categories the user follows. */
public class BreakingStorySubscriptionsTable extends DotsTable {
  public static final String TABLE_NAME = "breaking_story_subscriptions";
  public static final Columns PRIMARY_KEY = BREAKING_STORY_CATEGORY_COLUMN;

  @Override
  public String getName() {
    return TABLE_NAME;
  }

  @Override
  protected String getCreationSqlStatement() {
    // The unique not null key means a category can be stored only once and a row can't lack a
    // category.
    return "create table " + TABLE_NAME + " ("
        + PRIMARY_KEY + " text unique not null"
        + ");";
  }
}
