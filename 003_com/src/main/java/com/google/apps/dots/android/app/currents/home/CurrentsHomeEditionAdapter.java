/*
 * Runs a SQL query over appFamilies, left-joined to editions and subscriptions, and enriches each
 * row with cached summaries and a category. onLoadContentValues adds an ApplicationSummary, an
 * AppFamilySummary and a DotsCategory to each row under underscore keys, and keepResult drops rows
 * that got no ApplicationSummary. A LocalPreferences flag decides whether pick-of-the-week
 * families are included, and startAutoQuery rebuilds the query when that flag has changed.
 * Package-private getters read a column or an added object by position after checkPosition.
 */
package com.google.apps.dots.android.app.currents.home;

import android.content.Context;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.app.constants.DotsCategory;
import com.google.apps.dots.android.dotslib.content.AppFamilySummaryCache;
import com.google.apps.dots.android.dotslib.content.ApplicationSummaryCache;
import com.google.apps.dots.android.dotslib.content.BaseContentQueryAdapter;
import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.common.base.Strings;
import com.google.protos.dots.DotsShared;

/**
 * Adapter for all editions on Currents. This adapter provides access to all ValuesEditions on the
 * local database via Content Provider.
 */
public class CurrentsHomeEditionAdapter extends BaseContentQueryAdapter {
  /**
   * Keys for the non-column values that onLoadContentValues adds to each row.
   */
  public static final String APP_SUMMARY_KEY = "_appSummary";
  public static final String APP_FAMILY_SUMMARY_KEY = "_appFamilySummary";
  public static final String DOTS_CATEGORY_INDEX_KEY = "_dotsCategoryIndex";

  private static final String[] DEFAULT_PROJECTION = { Columns.APP_ID_COLUMN.name,
      Columns.APP_NAME_COLUMN.name, Columns.APP_ICON_ID_COLUMN.name,
      Columns.APP_FAMILY_ID_COLUMN.name, Columns.CATEGORY_COLUMN.name,
      Columns.PICK_OF_WEEK_COLUMN.name, Columns.POSITION_COLUMN.name };

  /**
   * Rows are compared on the same seven columns as the projection.
   */
  protected static final String[] DEFAULT_EQUALITY_FIELDS = DEFAULT_PROJECTION;
  
  private LocalPreferences prefs = DotsDepend.getInstance(LocalPreferences.class);
  /**
   * Snapshot of the preference taken at construction; startAutoQuery compares it with the current
   * value.
   */
  private boolean showPickOfTheWeek = prefs.getShowPickOfTheWeek();

  public CurrentsHomeEditionAdapter(Context context) {
    super(context);
    setupQuery();
  }

  @Override
  public BaseContentQueryAdapter startAutoQuery() {
    // The query is rebuilt only when the preference has flipped since the last build.
    if (showPickOfTheWeek != prefs.getShowPickOfTheWeek()) {
      showPickOfTheWeek = prefs.getShowPickOfTheWeek();
      setupQuery();
    }
    return super.startAutoQuery();
  }

  protected void setupQuery() {
    // When enabled, the WHERE clause reads "pick = 1 OR (sync state != 2 AND summary type =
    // SUBSCRIPTION)", so a pick-of-the-week family matches with or without a subscription row.
    String pickOfWeekClause = showPickOfTheWeek ? "appFamilies."
        + Columns.PICK_OF_WEEK_COLUMN + " = 1 OR " : "";
    String query = "SELECT "
        + "editions." + Columns.APP_ID_COLUMN + ", "
        + "editions." + Columns.APP_NAME_COLUMN + ", "
        + "editions." + Columns.APP_ICON_ID_COLUMN + ", "
        + "editions." + Columns.APP_FAMILY_ID_COLUMN + ", "
        + "subscriptions." + Columns.APP_FAMILY_ID_COLUMN + " AS "
        + Columns.SUBSCRIPTION_APP_FAMILY_ID_COLUMN + ", "
        + "appFamilies." + Columns.CATEGORY_COLUMN + ", "
        + "appFamilies." + Columns.PICK_OF_WEEK_COLUMN + " FROM "
        + "appFamilies "
        + "LEFT OUTER JOIN editions ON appFamilies." + Columns.APP_FAMILY_ID_COLUMN
            + " = editions." + Columns.APP_FAMILY_ID_COLUMN + " "
        + "LEFT OUTER JOIN subscriptions ON subscriptions." + Columns.APP_FAMILY_ID_COLUMN
            + " = appFamilies." + Columns.APP_FAMILY_ID_COLUMN + " "
        + "WHERE "
          + pickOfWeekClause.toString()
          + "(subscriptions." + Columns.SYNC_STATE_COLUMN + " != 2 "
            + "AND editions." + Columns.APP_SUMMARY_TYPE_COLUMN
              + " = " + DotsShared.ApplicationSummary.Type.SUBSCRIPTION.getNumber()
          + ") "
        + "ORDER BY subscriptions." + Columns.POSITION_COLUMN + " ASC";

    // Rows are keyed by app id, and the subscriptions URI is watched as well as editions.
    ContentQuery contentQuery = new ContentQuery(query, null, DotsContentUris.EDITIONS);
    setQuery(contentQuery, Columns.APP_ID_COLUMN);
    addContentUriToWatch(DotsContentUris.SUBSCRIPTIONS, true);
  }

  @Override
  protected void onLoadContentValues(ExtendedContentValues result) {
    String appId = result.getAsString(Columns.APP_ID_COLUMN.name);
    // Rows with an empty app id, or with no cached ApplicationSummary, get no extra values and are
    // then dropped by keepResult.
    if (!Strings.isNullOrEmpty(appId)) {
      DotsShared.ApplicationSummary appSummary = ApplicationSummaryCache.getSingleton().get(appId);
      if (appSummary != null) {
        result.put(APP_SUMMARY_KEY, appSummary);
        String appFamilyId = result.getAsString(Columns.APP_FAMILY_ID_COLUMN.name);
        DotsShared.AppFamilySummary appFamilySummary =
            AppFamilySummaryCache.getSingleton().get(appFamilyId);
        // Stored even if the family cache returns null.
        result.put(APP_FAMILY_SUMMARY_KEY, appFamilySummary);

        String subscriptionAppFamilyId =
            result.getAsString(Columns.SUBSCRIPTION_APP_FAMILY_ID_COLUMN.name);
        // The stored integer becomes a proto Category and then a DotsCategory.
        int categoryInt = result.getAsInteger(Columns.CATEGORY_COLUMN.name);
        DotsShared.Category category = DotsShared.Category.valueOf(categoryInt);
        DotsCategory dotsCategory = DotsCategory.getCategory(category);
        if (showPickOfTheWeek) {
          boolean isPickOfTheWeek = result.getAsBoolean(Columns.PICK_OF_WEEK_COLUMN.name);
          // If the app family is not subscribed to but is also a pick of the week, show it
          if (isPickOfTheWeek && subscriptionAppFamilyId == null) {
            dotsCategory = DotsCategory.PICK_OF_WEEK;
          }
        }
        result.put(DOTS_CATEGORY_INDEX_KEY, dotsCategory);
      }
    }
  }

  @Override
  protected boolean keepResult(ExtendedContentValues result) {
    // Kept only when onLoadContentValues attached an ApplicationSummary.
    return result.containsKey(APP_SUMMARY_KEY);
  }

  /**
   * Each getter validates the position first, then reads the row's column or added object.
   */
  String getAppId(int position) {
    checkPosition(position);
    return getContentValues(position).getAsString(Columns.APP_ID_COLUMN.name);
  }

  String getAppFamilyId(int position) {
    checkPosition(position);
    return getContentValues(position).getAsString(Columns.APP_FAMILY_ID_COLUMN.name);
  }

  String getAppName(int position) {
    checkPosition(position);
    return getContentValues(position).getAsString(Columns.APP_NAME_COLUMN.name);
  }

  String getIconId(int position) {
    checkPosition(position);
    return getContentValues(position).getAsString(Columns.APP_ICON_ID_COLUMN.name);
  }

  DotsShared.ApplicationSummary getAppSummary(int position) {
    checkPosition(position);
    return (DotsShared.ApplicationSummary) getContentValues(position).get(APP_SUMMARY_KEY);
  }

  DotsShared.AppFamilySummary getAppFamilySummary(int position) {
    checkPosition(position);
    return (DotsShared.AppFamilySummary) getContentValues(position).get(APP_FAMILY_SUMMARY_KEY);
  }

  DotsCategory getAppCategory(int position) {
    checkPosition(position);
    return (DotsCategory) getContentValues(position).get(DOTS_CATEGORY_INDEX_KEY);
  }

  @Override
  protected String[] equalityFields() {
    return DEFAULT_EQUALITY_FIELDS;
  }
}
