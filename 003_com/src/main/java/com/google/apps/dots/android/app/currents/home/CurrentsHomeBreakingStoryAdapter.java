/*
 * Queries breaking-story subscriptions whose sync state is 0 or 1, with the category column given
 * to setQuery as the row key. hasBreakingStory looks up the hash of the category's enum name. That
 * works only if row ids come from the same hash of the category column.
 */
package com.google.apps.dots.android.app.currents.home;

import android.content.Context;
import android.net.Uri;

import com.google.apps.dots.android.app.constants.DotsCategory;
import com.google.apps.dots.android.dotslib.content.BaseContentQueryAdapter;
import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.database.Columns;

/**
 * BaseContentQueryAdapter subclass that queries the categories with breaking story
 * subscriptions.
 */
public class CurrentsHomeBreakingStoryAdapter extends BaseContentQueryAdapter {

  /**
   * Reads only the category and the sync state; the equality check below also uses these two
   * columns.
   */
  private static final String[] DEFAULT_PROJECTION = new String[] {
      Columns.BREAKING_STORY_CATEGORY_COLUMN.name,
      Columns.SYNC_STATE_COLUMN.name };

  public CurrentsHomeBreakingStoryAdapter(Context context) {
    super(context);
    setupQuery();
  }

  protected void setupQuery() {
    Uri contentUri = DatabaseConstants.BreakingStorySubscriptions.CONTENT_URI;
    // Keeps only subscriptions with a sync state of 1 or 0.
    final String where = Columns.SYNC_STATE_COLUMN + " IN (1, 0)";
    ContentQuery contentQuery = new ContentQuery(contentUri, DEFAULT_PROJECTION, where, null, null);
    setQuery(contentQuery, Columns.BREAKING_STORY_CATEGORY_COLUMN);
  }

  public boolean hasBreakingStory(DotsCategory category) {
    // The category must be non-null; its enum name is hashed to form the id being looked up.
    return containsId(category.name().hashCode());
  }

  @Override
  protected String[] equalityFields() {
    return DEFAULT_EQUALITY_FIELDS;
  }

  /**
   * Rows count as equal when both projected columns match.
   */
  protected static final String[] DEFAULT_EQUALITY_FIELDS = DEFAULT_PROJECTION;
}
