/*
 * Groups, per provider table, the uris callers use and the helpers that build row values,
 * selections and sort orders for them, all resolved through DotsContentUris.
 */
package com.google.apps.dots.android.dotslib.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.protos.dots.DotsShared;

/** The uris, values and selections of the provider's tables. */
public interface DatabaseConstants {

  /** How much of an edition is kept on the device; stored as the ordinal. */
  enum ArchiveMode {
    /**
     * Persisted by ordinal, so reordering or inserting constants changes the meaning of stored
     * rows.
     */
    DONT_DOWNLOAD, DOWNLOAD, PINNED;

    /** Whether the edition's content is downloaded to the device. */
    public boolean shouldDownload() {
      // True for both DOWNLOAD and PINNED.
      return this != DONT_DOWNLOAD;
    }

    public static ArchiveMode valueOf(int ordinal) {
      ArchiveMode[] values = values();
      // Any ordinal outside the range, such as -1 or 3, falls back to DONT_DOWNLOAD.
      return ordinal >= 0 && ordinal < values.length ? values[ordinal] : DONT_DOWNLOAD;
    }
  }

  final class Editions {
    public static final Uri CONTENT_URI = DotsContentUris.EDITIONS;

    private Editions() {}

    public static Uri contentUri() {
      return DotsContentUris.EDITIONS;
    }

    public static Uri getApplicationUri(String appId) {
      // Appends the app id as a path segment, which the provider reads back as the row key for the
      // editions table.
      return contentUri().buildUpon().appendPath(appId).build();
    }

    /** The columns an edition's row takes from its summary. */
    public static ContentValues toContentValues(DotsShared.ApplicationSummary appSummary) {
      ContentValues cv = new ContentValues();
      cv.put(Columns.APP_ID_COLUMN.name, appSummary.getAppId());
      cv.put(Columns.APP_FAMILY_ID_COLUMN.name, appSummary.getAppFamilyId());
      cv.put(Columns.APP_NAME_COLUMN.name, appSummary.getTitle());
      cv.put(Columns.APP_ICON_ID_COLUMN.name, appSummary.getIconAttachmentId());
      // The full summary is also kept as serialized bytes, alongside the columns pulled out of it
      // for querying.
      cv.put(Columns.PROTO_COLUMN.name, appSummary.toByteArray());
      return cv;
    }
  }

  final class Posts {
    public static final Uri CONTENT_URI = DotsContentUris.POSTS;

    private Posts() {}

    public static Uri contentUri() {
      return DotsContentUris.POSTS;
    }

    public static Uri getUriForSection(DotsShared.Section section) {
      // Appends section and then the section id under the posts uri, which the provider maps to a
      // filter on the section id column.
      return contentUri().buildUpon().appendPath("section").appendPath(section.getSectionId())
          .build();
    }

    public static SelectionBuilder getSelectionForSection(DotsShared.Section section,
        boolean showOnlyGotoMenuPosts) {
      SelectionBuilder sb = new SelectionBuilder()
          .whereEquals(Columns.SECTION_ID_COLUMN, section.getSectionId());
      if (showOnlyGotoMenuPosts) {
        // Visibility is compared with the text 1, so only rows flagged true in that column match.
        sb.whereEquals(Columns.IS_VISIBLE_IN_GOTO_MENU_COLUMN, "1");
      }
      return sb;
    }

    public static String getSortOrderForSection(DotsShared.Section section) {
      // The same ascending order on the sort column serves every section; the argument is not
      // read.
      return Columns.SORT_COLUMN.name + " ASC";
    }
  }

  final class Attachments {
    private Attachments() {}

    /** The attachments as the exported provider serves them to web views and other apps. */
    public static Uri exportedContentUri() {
      return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
          .authority(ExportedContentProvider.authority())
          .appendPath(DotsContract.ATTACHMENTS_PATH).build();
    }

    public static Uri getUriForAttachment(String attachmentId) {
      return DotsContentUris.ATTACHMENTS.buildUpon().appendPath(attachmentId).build();
    }
  }

  final class BreakingStorySubscriptions {
    public static final Uri CONTENT_URI = DotsContentUris.BREAKING_STORY_SUBSCRIPTIONS;

    private BreakingStorySubscriptions() {}
  }
}
