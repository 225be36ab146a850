/*
 * Lists the database columns, each pairing its SQL column name with a numeric type code. A static
 * map finds a constant from its column name string. toString returns that column name, so a
 * constant can be concatenated straight into SQL text, as the table creation statements do.
 * getValueClass turns the type code into the Java class that values of the column are read or
 * written as.
 */
package com.google.apps.dots.android.app.provider.database;

import com.google.apps.dots.android.dotslib.provider.ContentUtil;
import com.google.common.collect.ImmutableMap;

// Column types: 1 = integer, 2 = real, 3 = text, 4 = byte array.
public enum Columns {
  /**
   * The string argument, not the constant's name, is what goes into SQL, and the two can differ:
   * SORT_COLUMN is "sortOrder" and PUBLICATION_DATE_COLUMN is "publicationDateColumn".
   */
  ANALYTICS_ID_COLUMN("analyticsId", 3),
  APP_DESCRIPTION_COLUMN("appDescription", 3),
  APP_FAMILY_DESCRIPTION_COLUMN("appFamilyDescription", 3),
  APP_FAMILY_ICON_ID_COLUMN("appFamilyIconId", 3),
  APP_FAMILY_ID_COLUMN("appFamilyId", 3),
  APP_FAMILY_NAME_COLUMN("appFamilyName", 3),
  APP_ICON_ID_COLUMN("appIconId", 3),
  APP_ID_COLUMN("appId", 3),
  APP_NAME_COLUMN("appName", 3),
  APP_READING_POSITION_COLUMN("appReadingPositionProto", 4),
  APP_READING_POSITION_DIRTY_COLUMN("appReadingPositionDirty", 1),
  APP_READING_POSITION_CLIENT_TIME_COLUMN("appReadingPosTime", 1),
  APP_READING_POSITION_SYNC_TIME("appReadPosTimeUpload", 1),
  APP_SERVER_POSITION_COLUMN("appServerPosition", 4),
  APP_SERVER_POSITION_DIRTY("appServerPositionDirty", 1),
  APP_SPLASH_ID_COLUMN("appSplashId", 3),
  APP_SUMMARY_TYPE_COLUMN("appSummaryType", 1),
  ARCHIVE_MODE_COLUMN("archiveMode", 1),
  BREAKING_STORY_CATEGORY_COLUMN("breakingStoryCategory", 3),
  CATEGORY_COLUMN("category", 1),
  DATA_COLLECTION_CHOICE_COLUMN("dataCollectionChoice", 1),
  DATA_COLLECTION_POLICY_COLUMN("dataCollectionPolicy", 1),
  EVENT_ID_COLUMN("eventId", 3),
  FEATURED_COLUMN("featured", 1),
  FIRST_AVAILABLE_CLIENT_TIME_COLUMN("firstAvailableClientTime", 1),
  FORM_ID_COLUMN("formId", 3),
  HAS_NEW_POSTS_COLUMN("hasNewPosts", 1),
  IS_APP_SYNCED_ONCE("isAppSyncedOnce", 1),
  IS_POPULAR_COLUMN("isPopular", 1),
  IS_READ_COLUMN("isRead", 1),
  IS_SAVED_FOR_LATER_COLUMN("isSavedForLater", 1),
  IS_VISIBLE_IN_GOTO_MENU_COLUMN("isVisibleInGotoMenu", 1),
  KEY_ID("keyId", 1),
  LAST_SYNC_CLIENT_TIME_COLUMN("lastSyncClientTime", 1),
  LAST_USER_VISITED_TIME_COLUMN("lastUserVisitedTime", 1),
  LIBRARY_UPDATE_TIME_COLUMN("libraryUpdateTime", 1),
  LONG_SHARE_URL_COLUMN("longShareUrl", 3),
  PICK_OF_WEEK_COLUMN("pickOfWeek", 1),
  POSITION_COLUMN("position", 1),
  POST_ID_COLUMN("postId", 3),
  POST_EXTERNAL_CREATED_TIME("postExternalCreatedTime", 1),
  POST_EXTERNAL_URL_COLUMN("postExternalUrl", 3),
  POST_EXTERNAL_RESOLVED_URL_COLUMN("postExternalResolvedUrl", 3),
  POST_PAGE_FRACTION("postPageFraction", 2),
  POST_TITLE_COLUMN("postTitle", 3),
  POST_UPDATED_COLUMN("postUpdated", 1),
  PREFERRED_SECTIONS_BLACKLIST_CLIENT_UPDATE_TIME("preferredSectionBlacklistUpdateTime", 1),
  PREFERRED_SECTIONS_BLACKLIST_COLUMN("preferredSectionBlacklist", 3),
  PREFERRED_SECTIONS_BLACKLIST_DIRTY("preferredSectionBlacklistDirty", 1),
  PREFERRED_SECTIONS_LAST_SYNC_TIME("preferredSectionLastSyncTime", 1),
  PRIMARY_IMAGE_ID_COLUMN("primaryImageId", 3),
  PRIVACY_POLICY_COLUMN("privacyPolicy", 3),
  PROGRESS_PERMILLE_COLUMN("progressPermille", 1),
  PROTO_COLUMN("proto", 4),
  PUBLICATION_DATE_COLUMN("publicationDateColumn", 1),
  RENDERING_HINT_COLUMN("renderingHint", 3),
  SAVED_FOR_LATER_TIME_COLUMN("savedForLaterTime", 1),
  SAVED_POST_DELETABLE_COLUMN("savedPostDeletable", 1),
  SAVED_POST_DIRTY_COLUMN("savedPostDirty", 1),
  SAVED_POST_UPDATE_TIME_COLUMN("savedPostUpdateTime", 1),
  SECTION_HIDDEN_COLUMN("sectionHidden", 1),
  SECTION_ID_COLUMN("sectionId", 3),
  SHORT_SHARE_URL_COLUMN("shortShareUrl", 3),
  SNAPSHOT_ID_COLUMN("snapshotId", 1),
  SNAPSHOT_STATE_COLUMN("snapshotState", 3),
  SORT_COLUMN("sortOrder", 1),
  SUBSCRIPTION_APP_FAMILY_ID_COLUMN("subscriptionAppFamilyId", 3),
  SYNC_REQUEST_CLIENT_TIME_COLUMN("syncRequestClientTime", 1),
  SYNC_STATE_COLUMN("syncState", 1),
  TRANSLATION_CODE_COLUMN("translationCode", 3),
  TRENDING_ON("trendingOn", 1);

  /**
   * Keyed by the SQL column name string, not by the enum constant name. ImmutableMap.Builder.build
   * rejects duplicate keys, so two constants sharing a name string would make class initialization
   * fail.
   */
  public static final ImmutableMap<String, Columns> COLUMN_NAME_TO_COLUMN;

  static {
    ImmutableMap.Builder<String, Columns> builder = ImmutableMap.builder();
    // values() returns constants in declaration order, and the built map keeps that insertion
    // order when iterated.
    for (Columns column : values()) {
      builder.put(column.name, column);
    }
    COLUMN_NAME_TO_COLUMN = builder.build();
  }

  public final String name;
  /**
   * Must be one of the codes 1 to 4; any other value makes getValueClass throw.
   */
  public final int type;

  private Columns(String name, int type) {
    this.name = name;
    this.type = type;
  }

  @Override
  public String toString() {
    // Returns the column name, so "" + Columns.SORT_COLUMN yields "sortOrder" rather than
    // "SORT_COLUMN".
    return name;
  }

  /**
   * Maps the numeric type code to the Java class of its values. Type 2 maps to Double, so a real
   * column such as postPageFraction reads as a floating-point value.
   */
  public Class<?> getValueClass() {
    switch (type) {
      case 1:
        return Long.class;
      case 2:
        return Double.class;
      case 3:
        return String.class;
      case 4:
        return ContentUtil.BYTE_ARRAY_CLASS;
      default:
        // Reached only for a type code outside 1 to 4; every constant declared above uses a code
        // in that range.
        throw new UnsupportedOperationException("Someone forgot to map a field type");
    }
  }
}
