package com.google.apps.dots.android.dotslib.edition;

import android.content.Context;
import android.os.Handler;

import com.google.apps.dots.android.dotslib.content.ContentQuery;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.util.StringUtil;
import com.google.common.base.Preconditions;
import com.google.protos.dots.DotsShared;

/**
 * Concrete implementation of BasePostSummaryAdapter which loads its
 * data from a PostSummaryList.
 * <p/>
 * TODO: Clean this up, consider simply making BasePostSummaryAdapter
 * more abstract.
 */
public class PostSummaryListAdapter extends BasePostSummaryAdapter {
  private final Handler handler = new Handler();
  private PostSummaryList postSummaryList = null;

  public PostSummaryListAdapter(Context appContext) {
    super(appContext);
  }

  public void setPostSummaryList(PostSummaryList postSummaryList) {
    Preconditions.checkNotNull(postSummaryList);
    // A clone is kept so that later append calls on the caller's list do not change the rows this
    // adapter reports. The rows themselves are still shared.
    final PostSummaryList clonedList = postSummaryList.clone();
    // Posted rather than called directly, so the field is replaced and notifyDataSetChanged runs on
    // the looper of the thread that created the adapter, even when the list is set from another thread.
    handler.post(new Runnable() {
      @Override
      public void run() {
        PostSummaryListAdapter.this.postSummaryList = clonedList;
        notifyDataSetChanged();
      }
    });
  }

  @Override
  public void close() {
    // Do nothing
  }

  @Override
  public int getCount() {
    return postSummaryList != null ? postSummaryList.getCount() : 0;
  }

  @Override
  public boolean hasQueriedOnce() {
    // Any list, even an empty one, counts as a completed query; null means no list has been set
    // yet.
    return postSummaryList != null;
  }

  @Override
  public ExtendedContentValues getContentValues(int position) {
    return postSummaryList != null ? postSummaryList.getContentValues(position) : null;
  }

  @Override
  public String getPostId(int position) {
    return postSummaryList != null ? postSummaryList.getPostId(position) : null;
  }

  @Override
  public DotsShared.PostSummary getPostSummary(int position) {
    return postSummaryList != null ? postSummaryList.getPostSummary(position) : null;
  }

  @Override
  public DotsShared.Section getSection(int position) {
    return postSummaryList != null ? postSummaryList.getSection(position) : null;
  }

  @Override
  public DotsShared.ApplicationDesign getAppDesign(int position) {
    return postSummaryList != null ? postSummaryList.getAppDesign(position) : null;
  }

  @Override
  public boolean isPostRead(int position) {
    return postSummaryList != null ? postSummaryList.isPostRead(position) : false;
  }

  @Override
  public boolean isFeaturable(int position) {
    return postSummaryList != null ? postSummaryList.isFeaturable(position) : false;
  }

  @Override
  public long getItemId(int position) {
    // The id comes from a hash of the post id, so it follows the post across list replacements. It
    // is 0 until a list is set.
    return postSummaryList != null ? StringUtil.getLongHash(postSummaryList.getPostId(position)) : 0;
  }

  @Override
  protected ContentQuery makeContentQuery() {
    return null;  // ContentQueries only needed in auto-query case
  }
}
