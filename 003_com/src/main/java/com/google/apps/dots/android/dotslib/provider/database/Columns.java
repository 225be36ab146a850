/*
 * Lists the database columns, each with its SQL name and a storage type code. toString returns the
 * SQL name, so table classes can concatenate constants straight into SQL text.
 * COLUMN_NAME_TO_COLUMN maps a name read back from the database to its constant. getValueClass
 * turns the type code into the Java class that column values are handled as.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import com.google.apps.dots.android.dotslib.provider.ContentUtil;
import com.google.common.collect.ImmutableMap;

/** Symbolic names for database columns */
public enum Columns {

  /**
   * The constants read the type codes through the qualified name Columns.TEXT and the like before
   * those fields are declared. That compiles, and because the codes are compile-time constants
   * their values are inlined, so each column gets its real code and not zero.
   */
  ANALYTICS_ID_COLUMN("analyticsId", Columns.TEXT),
  APP_DESCRIPTION_COLUMN("appDescription", Columns.TEXT),
  APP_FAMILY_DESCRIPTION_COLUMN("appFamilyDescription", Columns.TEXT),
  APP_FAMILY_ICON_ID_COLUMN("appFamilyIconId", Columns.TEXT),
  APP_FAMILY_ID_COLUMN("appFamilyId", Columns.TEXT),
  APP_FAMILY_NAME_COLUMN("appFamilyName", Columns.TEXT),
  APP_ICON_ID_COLUMN("appIconId", Columns.TEXT),
  APP_ID_COLUMN("appId", Columns.TEXT),
  APP_NAME_COLUMN("appName", Columns.TEXT),
  APP_READING_POSITION_COLUMN("appReadingPositionProto", Columns.BLOB),
  APP_READING_POSITION_DIRTY_COLUMN("appReadingPositionDirty", Columns.INTEGER),
  APP_READING_POSITION_CLIENT_TIME_COLUMN("appReadingPosTime", Columns.INTEGER),
  APP_READING_POSITION_SYNC_TIME("appReadPosTimeUpload", Columns.INTEGER),
  APP_SERVER_POSITION_COLUMN("appServerPosition", Columns.BLOB),
  APP_SERVER_POSITION_DIRTY("appServerPositionDirty", Columns.INTEGER),
  APP_SUMMARY_TYPE_COLUMN("appSummaryType", Columns.INTEGER),
  ARCHIVE_MODE_COLUMN("archiveMode", Columns.INTEGER),
  BREAKING_STORY_CATEGORY_COLUMN("breakingStoryCategory", Columns.TEXT),
  CATEGORY_COLUMN("category", Columns.INTEGER),
  DATA_COLLECTION_CHOICE_COLUMN("dataCollectionChoice", Columns.INTEGER),
  DATA_COLLECTION_POLICY_COLUMN("dataCollectionPolicy", Columns.INTEGER),
  EVENT_ID_COLUMN("eventId", Columns.TEXT),
  FEATURED_COLUMN("featured", Columns.INTEGER),
  FIRST_AVAILABLE_CLIENT_TIME_COLUMN("firstAvailableClientTime", Columns.INTEGER),
  FORM_ID_COLUMN("formId", Columns.TEXT),
  HAS_NEW_POSTS_COLUMN("hasNewPosts", Columns.INTEGER),
  IS_APP_SYNCED_ONCE("isAppSyncedOnce", Columns.INTEGER),
  IS_POPULAR_COLUMN("isPopular", Columns.INTEGER),
  IS_RECOMMENDED_COLUMN("isRecommended", Columns.INTEGER),
  IS_READ_COLUMN("isRead", Columns.INTEGER),
  IS_READ_SAVED_TIME_COLUMN("isReadSavedTime", Columns.INTEGER),
  IS_SAVED_FOR_LATER_COLUMN("isSavedForLater", Columns.INTEGER),
  IS_VISIBLE_IN_GOTO_MENU_COLUMN("isVisibleInGotoMenu", Columns.INTEGER),
  KEY_ID("keyId", Columns.INTEGER),
  LAST_SYNC_CLIENT_TIME_COLUMN("lastSyncClientTime", Columns.INTEGER),
  LAST_USER_VISITED_TIME_COLUMN("lastUserVisitedTime", Columns.INTEGER),
  LIBRARY_UPDATE_TIME_COLUMN("libraryUpdateTime", Columns.INTEGER),
  LONG_SHARE_URL_COLUMN("longShareUrl", Columns.TEXT),
  NUM_AUDIO_COLUMN("numAudio", Columns.INTEGER),
  NUM_VIDEO_COLUMN("numVideo", Columns.INTEGER),
  PICK_OF_WEEK_COLUMN("pickOfWeek", Columns.INTEGER),
  POSITION_COLUMN("position", Columns.INTEGER),
  POST_ID_COLUMN("postId", Columns.TEXT),
  POST_EXTERNAL_CREATED_TIME("postExternalCreatedTime", Columns.INTEGER),
  POST_EXTERNAL_URL_COLUMN("postExternalUrl", Columns.TEXT),
  POST_EXTERNAL_RESOLVED_URL_COLUMN("postExternalResolvedUrl", Columns.TEXT),
  POST_PAGE_FRACTION("postPageFraction", Columns.REAL),
  POST_TITLE_COLUMN("postTitle", Columns.TEXT),
  POST_UPDATED_COLUMN("postUpdated", Columns.INTEGER),
  PREFERRED_SECTIONS_BLACKLIST_CLIENT_UPDATE_TIME("preferredSectionBlacklistUpdateTime", Columns.INTEGER),
  PREFERRED_SECTIONS_BLACKLIST_COLUMN("preferredSectionBlacklist", Columns.TEXT),
  PREFERRED_SECTIONS_BLACKLIST_DIRTY("preferredSectionBlacklistDirty", Columns.INTEGER),
  PREFERRED_SECTIONS_LAST_SYNC_TIME("preferredSectionLastSyncTime", Columns.INTEGER),
  PRICING_MODEL_COLUMN("pricingModel", Columns.TEXT),
  PRIMARY_IMAGE_ID_COLUMN("primaryImageId", Columns.TEXT),
  PRIVACY_POLICY_COLUMN("privacyPolicy", Columns.TEXT),
  PROGRESS_PERMILLE_COLUMN("progressPermille", Columns.INTEGER),
  PROTO_COLUMN("proto", Columns.BLOB),
  PUBLICATION_DATE_COLUMN("publicationDateColumn", Columns.INTEGER),
  READ_DIRTY_COLUMN("readDirty", Columns.INTEGER),
  RENDERING_HINT_COLUMN("renderingHint", Columns.TEXT),
  SAVED_FOR_LATER_TIME_COLUMN("savedForLaterTime", Columns.INTEGER),
  SAVED_POST_DELETABLE_COLUMN("savedPostDeletable", Columns.INTEGER),
  SAVED_POST_DIRTY_COLUMN("savedPostDirty", Columns.INTEGER),
  SAVED_POST_UPDATE_TIME_COLUMN("savedPostUpdateTime", Columns.INTEGER),
  SECTION_HIDDEN_COLUMN("sectionHidden", Columns.INTEGER),
  SECTION_ID_COLUMN("sectionId", Columns.TEXT),
  SECTION_TYPE_COLUMN("sectionType", Columns.INTEGER),
  SHORT_SHARE_URL_COLUMN("shortShareUrl", Columns.TEXT),
  SNAPSHOT_STATE_COLUMN("snapshotState", Columns.TEXT),
  SORT_COLUMN("sortOrder", Columns.INTEGER),
  SUBSCRIPTION_APP_FAMILY_ID_COLUMN("subscriptionAppFamilyId", Columns.TEXT),
  SYNC_REQUEST_CLIENT_TIME_COLUMN("syncRequestClientTime", Columns.INTEGER),
  SYNC_STATE_COLUMN("syncState", Columns.INTEGER),
  TRANSLATION_CODE_COLUMN("translationCode", Columns.TEXT),
  USER_ROLES_LIST_COLUMN("userRoles", Columns.TEXT);

  /**
   * The four type codes that getValueClass recognizes. Each constant above uses one of them.
   */
  private static final int TEXT = 3;
  private static final int INTEGER = 1;
  private static final int REAL = 2;
  private static final int BLOB = 4;

  /**
   * Built once when the enum is initialized, so it is ready before any caller can read it.
   */
  public static final ImmutableMap<String, Columns> COLUMN_NAME_TO_COLUMN;
  static {
    ImmutableMap.Builder<String, Columns> builder = ImmutableMap.builder();
    // values() returns the constants in declaration order, and each becomes one map entry.
    for (Columns column : Columns.values()) {
      // Keyed by the SQL name, not the enum name; for example "appFamilyId" maps to
      // APP_FAMILY_ID_COLUMN. ImmutableMap.Builder.build throws on duplicate keys, so two
      // constants sharing a SQL name would make enum initialization fail.
      builder.put(column.name, column);
    }
    COLUMN_NAME_TO_COLUMN = builder.build();
  }

  /**
   * The SQL column name, which toString also returns.
   */
  public final String name;
  /**
   * One of TEXT, INTEGER, REAL or BLOB, fixed per constant.
   */
  public final int type;

  private Columns(String name, int type) {
    this.name = name;
    this.type = type;
  }

  @Override
  public String toString() {
    return name;
  }

  /**
   * Maps a column's type code to the Java class of its values, with INTEGER columns read as Long
   * and REAL columns as Double. Any other code throws.
   */
  public Class<?> getValueClass() {
    // Every constant declared above uses one of the four handled codes, so none of them reaches
    // the default branch.
    switch (type) {
    case (TEXT):
      return String.class;
    case (INTEGER):
      return Long.class;
    case (REAL):
      return Double.class;
    case (BLOB):
      return ContentUtil.BYTE_ARRAY_CLASS;
    default:
      throw new UnsupportedOperationException("Someone forgot to map a field type");
    }
  }
}
