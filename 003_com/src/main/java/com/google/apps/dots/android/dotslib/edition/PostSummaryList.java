/*
 * Holds an in-memory list of post rows. Each row is an ExtendedContentValues map that mixes
 * database column values with objects stored under underscore keys (_postSummary, _appDesign,
 * _section, _postResult). The static factories turn server PostResults into such rows through
 * convertPostSummary, and the position getters read them back for adapters. Most getters return
 * null or false for an out-of-range position. Rows are shared by reference: append and clone copy
 * the list but not the maps, so a change to a row through one list is seen in the other.
 */
package com.google.apps.dots.android.dotslib.edition;

import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;

import java.util.List;

/**
 * Simple POJO to store data needed by BasePostSummaryAdapter/PostSummaryAdapter
 * as-needed for a particular list of posts
 */
public class PostSummaryList implements PostSummaryCollection {
  /**
   * Builds one row. The read and featured flags start at 0, so isPostRead and isFeaturable report
   * false until a caller changes them. The image id column is set only when a primary image is
   * present, and _postResult only when one is passed, so getPrimaryImageId and later readers of
   * _postResult can get null.
   */
  public static ExtendedContentValues convertPostSummary(DotsShared.PostSummary postSummary,
      DotsShared.ApplicationDesign appDesign, DotsShared.Section section, DotsShared.PostResult optPostResult) {
    ExtendedContentValues cv = new ExtendedContentValues();
    cv.put(Columns.POST_ID_COLUMN.name, postSummary.getPostId());
    cv.put("_postSummary", postSummary);
    cv.put("_appDesign", appDesign);
    cv.put("_section", section);
    cv.put(Columns.IS_READ_COLUMN.name, Integer.valueOf(0));
    cv.put(Columns.FEATURED_COLUMN.name, Integer.valueOf(0));
    cv.put(Columns.RENDERING_HINT_COLUMN.name,
        postSummary.getRenderingHint());
    cv.put(Columns.POST_TITLE_COLUMN.name, postSummary.getTitle());
    DotsShared.Item.Value.Image primaryImage = postSummary.getPrimaryImage();
    if (primaryImage != null) {
      cv.put(Columns.PRIMARY_IMAGE_ID_COLUMN.name, primaryImage.getAttachmentId());
    }
    if (optPostResult != null) {
      cv.put("_postResult", optPostResult);
    }
    return cv;
  }

  public static PostSummaryList makeFromPostResults(List<DotsShared.PostResult> postResults,
      DotsShared.ApplicationDesign appDesign, DotsShared.Section section) {
    List<ExtendedContentValues> results = Lists.newArrayListWithCapacity(postResults.size());
    for (DotsShared.PostResult result : postResults) {
      // Each result's summary is taken from its post, and the whole result is also kept under
      // _postResult.
      DotsShared.PostSummary postSummary = result.getPost().getSummary();
      results.add(convertPostSummary(postSummary, appDesign, section, result));
    }
    return new PostSummaryList(results);
  }
  /**
   * Similar to above, but ensures all results elements contain the given extra ContentValues data
   * (eg. plucked from a subscription). n.b. This does not enforce the column names present in the
   * given ContentValues, just appends them.
   */
  public static PostSummaryList makeFromPostResults(List<DotsShared.PostResult> postResults,
      DotsShared.ApplicationDesign appDesign, DotsShared.Section section, ExtendedContentValues extraContentValues) {
    PostSummaryList psl = makeFromPostResults(postResults, appDesign, section);
    for (int i = 0; i < psl.getCount(); i++) {
      // Works on the rows in place, since getContentValues returns the stored map. An extra key
      // with the same name as a column overwrites the value convertPostSummary set.
      psl.getContentValues(i).putAll(extraContentValues);
    }
    return psl;
  }

  private final List<ExtendedContentValues> results;

  public PostSummaryList() {
    this(Lists.<ExtendedContentValues> newArrayList());
  }

  public PostSummaryList(List<ExtendedContentValues> data) {
    // The given list is kept, not copied, so later changes made by the caller show up in this
    // object.
    this.results = data;
  }

  public void append(PostSummaryList other) {
    // Adds references to the other list's rows, so the two lists then share those row objects.
    results.addAll(other.results);
  }

  @Override
  public PostSummaryList clone() {
    // A new list holding the same row objects: adding to or removing from the clone leaves this
    // list alone, but editing a row affects both.
    return new PostSummaryList(Lists.newArrayList(results));
  }

  @Override
  public void close() {
    // Do nothing
  }

  @Override
  public int getCount() {
    return results.size();
  }

  public boolean isPositionValid(int position) {
    return position >= 0 && position < results.size();
  }

  @Override
  public ExtendedContentValues getContentValues(int position) {
    // Out-of-range positions, such as -1 or getCount(), give null rather than an exception.
    if (!isPositionValid(position)) {
      return null;
    }

    ExtendedContentValues cv = results.get(position);
    Preconditions.checkNotNull(cv);
    return cv;
  }

  @Override
  public String getPostId(int position) {
    if (!isPositionValid(position)) {
      return null;
    }

    ExtendedContentValues cv = results.get(position);
    return cv.getAsString(Columns.POST_ID_COLUMN.name);
  }

  @Override
  public DotsShared.PostSummary getPostSummary(int position) {
    if (!isPositionValid(position)) {
      return null;
    }

    ExtendedContentValues cv = results.get(position);
    return (DotsShared.PostSummary) cv.get("_postSummary");
  }

  @Override
  public DotsShared.ApplicationDesign getAppDesign(int position) {
    if (!isPositionValid(position)) {
      return null;
    }
    return (DotsShared.ApplicationDesign) results.get(position).get("_appDesign");
  }

  @Override
  public DotsShared.Section getSection(int position) {
    return (DotsShared.Section) results.get(position).get("_section");
  }

  @Override
  public boolean isPostRead(int position) {
    if (!isPositionValid(position)) {
      return false;
    }
    ExtendedContentValues cv = results.get(position);
    // True when the flag is above 0. The stored value must be present, since a missing key gives a
    // null Integer and unboxing it throws.
    return cv.getAsInteger(Columns.IS_READ_COLUMN.name).intValue() > 0;
  }

  @Override
  public boolean isFeaturable(int position) {
    return results.get(position).getAsInteger(Columns.FEATURED_COLUMN.name).intValue() == 1;
  }

  @Override
  public String getRenderHint(int position) {
    if (!isPositionValid(position)) {
      return null;
    }
    return (String) results.get(position).get(Columns.RENDERING_HINT_COLUMN.name);
  }

  @Override
  public String getPrimaryImageId(int position) {
    if (!isPositionValid(position)) {
      return null;
    }
    return (String) results.get(position).get(Columns.PRIMARY_IMAGE_ID_COLUMN.name);
  }

  @Override
  public String getTitle(int position) {
    if (!isPositionValid(position)) {
      return null;
    }
    return (String) results.get(position).get(Columns.POST_TITLE_COLUMN.name);
  }
}
