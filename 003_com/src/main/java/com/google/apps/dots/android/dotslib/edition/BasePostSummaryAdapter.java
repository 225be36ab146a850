/*
 * An abstract list adapter over a post query that serves rows by position through the
 * PostSummaryCollection accessors. Subclasses build the query in makeContentQuery and call
 * initQuery, which keys rows on the post id column. onLoadContentValues adds entries to each row:
 * a post summary looked up under one adapter-wide app id (on by default), the app design, and the
 * section. keepResult then drops any row missing a title, summary, summary post id, design or
 * section, logging why. Accessors return null, false or 0 for invalid positions.
 */
package com.google.apps.dots.android.dotslib.edition;

import static com.google.apps.dots.android.dotslib.provider.database.Columns.APP_ID_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.FEATURED_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.IS_POPULAR_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.IS_READ_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.IS_RECOMMENDED_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.IS_SAVED_FOR_LATER_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.NUM_AUDIO_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.NUM_VIDEO_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.POST_EXTERNAL_CREATED_TIME;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.POST_ID_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.POST_TITLE_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.POST_UPDATED_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.PRIMARY_IMAGE_ID_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.RENDERING_HINT_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.SECTION_ID_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.SORT_COLUMN;
import static com.google.apps.dots.android.dotslib.provider.database.Columns.TRANSLATION_CODE_COLUMN;

import android.content.Context;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.content.BaseContentQueryAdapter;
import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.provider.SelectionBuilder;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.common.base.Strings;
import com.google.protos.dots.DotsShared.ApplicationDesign;
import com.google.protos.dots.DotsShared.PostSummary;
import com.google.protos.dots.DotsShared.Section;

import java.util.Collection;

/**
 * Superclass for adapters that list posts.
 */
public abstract class BasePostSummaryAdapter extends BaseContentQueryAdapter implements PostSummaryCollection {

  public static final String POST_RESULT_KEY = "_postResult";
  /**
   * Keys for entries that onLoadContentValues adds to a row, separate from the database column
   * names.
   */
  public static final String POST_SUMMARY_KEY = "_postSummary";
  public static final String APP_DESIGN_KEY = "_appDesign";
  public static final String SECTION_KEY = "_section";

  /**
   * Columns read by onLoadContentValues, keepResult and the accessors. Subclasses get them through
   * getDefaultProjection.
   */
  private static final String[] DEFAULT_PROJECTION = new String[] {
    POST_ID_COLUMN.name,
    APP_ID_COLUMN.name,
    SECTION_ID_COLUMN.name,
    POST_EXTERNAL_CREATED_TIME.name,
    POST_UPDATED_COLUMN.name,
    POST_TITLE_COLUMN.name,
    IS_SAVED_FOR_LATER_COLUMN.name,
    IS_READ_COLUMN.name,
    IS_POPULAR_COLUMN.name,
    IS_RECOMMENDED_COLUMN.name,
    FEATURED_COLUMN.name,
    RENDERING_HINT_COLUMN.name,
    PRIMARY_IMAGE_ID_COLUMN.name,
    TRANSLATION_CODE_COLUMN.name,
    NUM_AUDIO_COLUMN.name,
    NUM_VIDEO_COLUMN.name
  };

  /**
   * Only updated time and translation code, narrower than BasePostQueryList's list, which also
   * includes read, saved and other flags.
   */
  protected static final String[] DEFAULT_EQUALITY_FIELDS = new String[] {
    POST_UPDATED_COLUMN.name,
    TRANSLATION_CODE_COLUMN.name
  };

  /**
   * On by default. Turning it off also skips both summary checks in keepResult.
   */
  private boolean loadPostSummaries = true;

  public BasePostSummaryAdapter(Context context) {
    super(context);
  }

  protected void setLoadPostSummaries(boolean loadPostSummaries) {
    this.loadPostSummaries = loadPostSummaries;
  }

  /**
   * The app id used for every summary lookup, regardless of the row's own app id. The default is
   * null, and subclasses override it.
   */
  protected String getAppIdForPostSummaryLoading() {
    return null;
  }

  @Override
  public String getPostId(int position) {
    // Each accessor checks the position and returns null, false or 0 when it is invalid, instead
    // of reading the row.
    return !isPositionValid(position) ? null : getContentValues(position).getAsString(POST_ID_COLUMN.name);
  }

  public String getSectionId(int position) {
    return !isPositionValid(position) ? null : getContentValues(position).getAsString(SECTION_ID_COLUMN.name);
  }

  @Override
  public PostSummary getPostSummary(int position) {
    return !isPositionValid(position) ? null : (PostSummary) getContentValues(position).get(POST_SUMMARY_KEY);
  }

  @Override
  public ApplicationDesign getAppDesign(int position) {
    return !isPositionValid(position) ? null : (ApplicationDesign) getContentValues(position).get(APP_DESIGN_KEY);
  }

  @Override
  public Section getSection(int position) {
    return !isPositionValid(position) ? null : (Section) getContentValues(position).get(SECTION_KEY);
  }

  @Override
  public boolean isPostRead(int position) {
    // Any positive read value counts as read: 1 or 3 gives true, 0 gives false.
    return isPositionValid(position) && getContentValues(position).getAsInteger(IS_READ_COLUMN.name) > 0;
  }

  @Override
  public boolean isFeaturable(int position) {
    // Only exactly 1 counts as featurable, so 2 gives false.
    return isPositionValid(position) ? getContentValues(position).getAsInteger(FEATURED_COLUMN.name) == 1 : false;
  }

  @Override
  public String getRenderHint(int position) {
    return !isPositionValid(position) ? null : getContentValues(position).getAsString(RENDERING_HINT_COLUMN.name);
  }

  @Override
  public String getPrimaryImageId(int position) {
    return !isPositionValid(position) ? null : getContentValues(position).getAsString(PRIMARY_IMAGE_ID_COLUMN.name);
  }

  @Override
  public String getTitle(int position) {
    return !isPositionValid(position) ? null : getContentValues(position).getAsString(POST_TITLE_COLUMN.name);
  }

  public int getAudioCount(int position) {
    return !isPositionValid(position) ? 0 : getContentValues(position).getAsInteger(NUM_AUDIO_COLUMN.name);
  }

  public int getVideoCount(int position) {
    return !isPositionValid(position) ? 0 : getContentValues(position).getAsInteger(NUM_VIDEO_COLUMN.name);
  }

  /**
   * Initializes the backing query retrieving our post items.
   */
  protected void initQuery() {
    // The post id column is passed with the query as the column that identifies rows.
    setQuery(makeContentQuery(), POST_ID_COLUMN);
  }

  protected abstract ContentQuery makeContentQuery();

  protected String[] getDefaultProjection() {
    return DEFAULT_PROJECTION;
  }

  protected String getSortKeyOrder() {
    return SORT_COLUMN.name + " DESC";
  }

  protected String getSectionIdSortOrder(Collection<String> sectionIds) {
    return SelectionBuilder.getSortByList(SECTION_ID_COLUMN.name, sectionIds);
  }

  @Override
  protected void onLoadContentValues(ExtendedContentValues values) {
    String postId = values.getAsString(POST_ID_COLUMN.name);
    if (loadPostSummaries) {
      // The lookup uses the adapter-wide id, not the row's app id column, so every row is looked
      // up under the same id.
      String appId = getAppIdForPostSummaryLoading();
      PostSummary postSummary = DotsDepend.postSummaryCache().get(postId, appId);
      values.put(POST_SUMMARY_KEY, postSummary);
    }

    String appId = values.getAsString(APP_ID_COLUMN.name);
    // A row without an app id gets no design or section entries, so keepResult later drops it.
    if (appId != null) {
      ApplicationDesign appDesign = DotsDepend.appDesignCache().get(appId);
      values.put(APP_DESIGN_KEY, appDesign);

      String sectionId = values.getAsString(SECTION_ID_COLUMN.name);
      if (sectionId != null) {
        // Unlike BasePostQueryList.load, no display style is stored here.
        Section section = ApplicationDesignUtil.getSection(appDesign, sectionId);
        values.put(SECTION_KEY, section);
      }
    }
  }

  @Override
  protected String[] equalityFields() {
    return DEFAULT_EQUALITY_FIELDS;
  }

  @Override
  protected boolean keepResult(ExtendedContentValues result) {
    // Skip posts that are missing required data.
    if (result.get(POST_TITLE_COLUMN.name) == null) {
      logd().e("Found a result with an empty title - postId: %s", result.get(POST_ID_COLUMN.name));
      return false;
    } else if (loadPostSummaries) {
      PostSummary postSummary = (PostSummary) result.get(POST_SUMMARY_KEY);
      if (postSummary == null) {
        logd().e("Found a result with an empty postSummary - postId: %s, title: %s",
                 result.get(POST_ID_COLUMN.name), result.get(POST_TITLE_COLUMN.name));
        return false;
      } else if (Strings.isNullOrEmpty(postSummary.getPostId())) {
        logd().e("Found a result with a PostSummary with an empty postId - postId: %s, title: %s",
                 result.get(POST_ID_COLUMN.name), result.get(POST_TITLE_COLUMN.name));
        return false;
      }
    }
    // This also catches rows with no app id, because onLoadContentValues then stores no design.
    if (result.get(APP_DESIGN_KEY) == null) {
      logd().e("Found a result with an empty appDesign - postId: %s, title: %s",
               result.get(POST_ID_COLUMN.name), result.get(POST_TITLE_COLUMN.name));
      return false;
    } else if (result.get(SECTION_KEY) == null) {
      logd().e("Found a result with an empty section - postId: %s, title: %s",
               result.get(POST_ID_COLUMN.name), result.get(POST_TITLE_COLUMN.name));
      return false;
    }

    // Only rows that pass every check reach the adapter.
    return true;
  }

}
