/*
 * Gives read access by position to a list of posts: each post's id, summary, design and section,
 * its read and featurable state, and its display fields. close releases whatever backs the
 * collection.
 */
package com.google.apps.dots.android.dotslib.edition;

import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.protos.dots.DotsShared;

/** Posts by position, with what is loaded about each. */
public interface PostSummaryCollection {
  int getCount();

  ExtendedContentValues getContentValues(int position);

  String getPostId(int position);

  DotsShared.PostSummary getPostSummary(int position);

  DotsShared.ApplicationDesign getAppDesign(int position);

  DotsShared.Section getSection(int position);

  boolean isPostRead(int position);

  boolean isFeaturable(int position);

  String getRenderHint(int position);

  String getPrimaryImageId(int position);

  String getTitle(int position);

  void close();
}
