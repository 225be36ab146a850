/*
 * An abstract list of post rows, keyed on the post id column, that serves as its own
 * content-values filter. Subclasses build the query in makeContentQuery and must call initQuery to
 * install it. For each row, load adds extra entries under underscore keys: a cached post summary
 * (only when enabled), the app design, the section, and a display style. Position accessors then
 * read these entries back. keep accepts every row and transform returns the list unchanged, so the
 * only per-row work is that enrichment. Accessors give null, false or 0 for invalid positions
 * instead of reading values.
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
import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.content.ContentQueryValuesList;
import com.google.apps.dots.android.dotslib.content.ContentValuesFilter;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.provider.SelectionBuilder;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.protos.dots.DotsShared.ApplicationDesign;
import com.google.protos.dots.DotsShared.PostSummary;
import com.google.protos.dots.DotsShared.Section;

import java.util.Collection;
import java.util.List;

/**
 * Abstract list of posts backed by a content query.
 */
public abstract class BasePostQueryList extends ContentQueryValuesList implements
    ContentValuesFilter {

  /**
   * Underscore keys name entries that load adds to the row values, kept apart from the database
   * column names.
   */
  public static final String POST_SUMMARY_KEY = "_postSummary";
  public static final String APP_DESIGN_KEY = "_appDesign";
  public static final String SECTION_KEY = "_section";
  public static final String DISPLAY_STYLE = "_displayStyle";

  /**
   * Columns that load and the accessors read. Subclasses get them through getDefaultProjection
   * when building a query.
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
   * Returned by equalityFields. Besides updated time and translation code it includes the read,
   * saved, popular, recommended and featured flags, which is wider than BasePostSummaryAdapter's
   * two fields.
   */
  protected static final String[] DEFAULT_EQUALITY_FIELDS = new String[] {
    POST_UPDATED_COLUMN.name,
    TRANSLATION_CODE_COLUMN.name,
    IS_READ_COLUMN.name,
    IS_SAVED_FOR_LATER_COLUMN.name,
    IS_POPULAR_COLUMN.name,
    IS_RECOMMENDED_COLUMN.name,
    FEATURED_COLUMN.name
  };

  // Set by subclasses if we should load post summaries.
  private boolean loadPostSummaries;

  public BasePostQueryList(Context appContext) {
    super(appContext, POST_ID_COLUMN);
    // Registers this object's onPreFilter, load, keep and transform as the list's filter.
    setFilter(this);
  }

  /**
   * Off unless a subclass turns it on. load reads the flag on each call, so a change affects only
   * rows loaded afterwards.
   */
  protected void setLoadPostSummaries(boolean loadPostSummaries) {
    this.loadPostSummaries = loadPostSummaries;
  }

  protected String [] getDefaultProjection() {
    return DEFAULT_PROJECTION;
  }

  @Override
  protected String[] equalityFields() {
    return DEFAULT_EQUALITY_FIELDS;
  }

  protected String getSortKeyOrder() {
    // Descending, so the row with the largest sort key comes first.
    return SORT_COLUMN.name + " DESC";
  }

  protected String getSectionIdSortOrder(Collection<String> sectionIds) {
    // Builds an ORDER BY fragment over the section id column from the given ids via
    // SelectionBuilder.getSortByList.
    return SelectionBuilder.getSortByList(SECTION_ID_COLUMN.name, sectionIds);
  }

  /**
   * Initializes the backing query retrieving our post items.
   */
  protected void initQuery() {
    // Nothing is queried until a subclass calls this. The query comes from makeContentQuery.
    setQuery(makeContentQuery());
  }

  protected abstract ContentQuery makeContentQuery();

  @Override
  public void onPreFilter() {
    // do nothing by default, subclasses can override.
  }

  @Override
  public void load(ExtendedContentValues values) {
    String postId = values.getAsString(POST_ID_COLUMN.name);
    // getAsBoolean's result is unboxed, so every row must carry a value in the saved flag column.
    boolean isSavedForLater = values.getAsBoolean(IS_SAVED_FOR_LATER_COLUMN.name);
    String appId = values.getAsString(APP_ID_COLUMN.name);
    if (loadPostSummaries) {
      // Saved posts keep their summaries under the saved posts app id.
      String summaryAppId = isSavedForLater ? "SavedPostEditionApp" : appId;
      // For example, a saved row with app id X is looked up under "SavedPostEditionApp", while an
      // unsaved one is looked up under X.
      PostSummary postSummary = DotsDepend.postSummaryCache().get(postId, summaryAppId);
      values.put(POST_SUMMARY_KEY, postSummary);
    }

    // Without an app id, no design, section or display style is stored, and the matching accessors
    // return null.
    if (appId != null) {
      ApplicationDesign appDesign = DotsDepend.appDesignCache().get(appId);
      values.put(APP_DESIGN_KEY, appDesign);

      String sectionId = values.getAsString(SECTION_ID_COLUMN.name);
      if (sectionId != null) {
        // The section is found inside the cached design by its id.
        Section section = ApplicationDesignUtil.getSection(appDesign, sectionId);
        values.put(SECTION_KEY, section);
        // The display style is derived from the section just found and stored with the row.
        values.put(DISPLAY_STYLE, DotsDepend.util().getDisplayStyle(section));
      }
    }
  }

  @Override
  public boolean keep(ExtendedContentValues value) {
    // All rows are kept, and transform passes the list through untouched.
    return true;
  }

  @Override
  public List<ExtendedContentValues> transform(List<ExtendedContentValues> values) {
    return values;
  }

  public String getPostId(int position) {
    // Each accessor checks the position first and reads the value only when it is valid, otherwise
    // returning null.
    return isInvalidPosition(position) ? null : getValues(position).getAsString(POST_ID_COLUMN.name);
  }

  public String getSectionId(int position) {
    return isInvalidPosition(position) ? null : getValues(position).getAsString(SECTION_ID_COLUMN.name);
  }

  public PostSummary getPostSummary(int position) {
    return isInvalidPosition(position) ? null : (PostSummary) getValues(position).get(POST_SUMMARY_KEY);
  }

  public ApplicationDesign getAppDesign(int position) {
    return isInvalidPosition(position) ? null : (ApplicationDesign) getValues(position).get(APP_DESIGN_KEY);
  }

  public Section getSection(int position) {
    return isInvalidPosition(position) ? null : (Section) getValues(position).get(BasePostQueryList.SECTION_KEY);
  }

  public boolean isPostRead(int position) {
    // The check short-circuits to false for a bad position. Otherwise any positive read value
    // counts: 1 or 2 gives true, 0 gives false.
    return !isInvalidPosition(position) &&
        getValues(position).getAsInteger(IS_READ_COLUMN.name) > 0;
  }


  public boolean isFeaturable(int position) {
    // Only exactly 1 counts as featurable: 2 gives false, unlike the positive test in isPostRead.
    return isInvalidPosition(position) ? false :
        getValues(position).getAsInteger(FEATURED_COLUMN.name) == 1;
  }

  public String getRenderHint(int position) {
    return isInvalidPosition(position) ?
        null : getValues(position).getAsString(RENDERING_HINT_COLUMN.name);
  }

  public String getPrimaryImageId(int position) {
    return isInvalidPosition(position) ? null : getValues(position).getAsString(PRIMARY_IMAGE_ID_COLUMN.name);
  }

  public String getTitle(int position) {
    return isInvalidPosition(position) ? null : getValues(position).getAsString(POST_TITLE_COLUMN.name);
  }

  public int getAudioCount(int position) {
    // Gives 0 for an invalid position. Otherwise the stored count is unboxed, so the column must
    // hold a value.
    return isInvalidPosition(position) ? 0 : getValues(position).getAsInteger(NUM_AUDIO_COLUMN.name);
  }

  public int getVideoCount(int position) {
    return isInvalidPosition(position) ? 0 : getValues(position).getAsInteger(NUM_VIDEO_COLUMN.name);
  }
}
