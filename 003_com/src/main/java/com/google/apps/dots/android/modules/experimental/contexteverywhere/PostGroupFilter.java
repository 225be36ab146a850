/*
 * Filters list rows by post group. A row whose title, compared case-insensitively, is in the set
 * given at construction is kept, and a row with no post group title is always kept. The filter
 * runs on the CPU queue.
 */
package com.google.apps.dots.android.modules.experimental.contexteverywhere;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.Queues;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Filters out posts that are within groups that are not in the given set of postGroupTitles.
 */
public final class PostGroupFilter extends BaseListLevelOnlyFilter {
  public final Set<String> visiblePostGroups = new HashSet<>();
  public Runnable invalidateRunnable;

  public static final Data$Key<String> DK_POST_GROUP_TITLE =
      Data.key(R.id.PostGroupFilter_postGroupTitle);

  public PostGroupFilter(Set<String> postGroupTitles) {
    super(Queues.cpu());
    for (String title : postGroupTitles) {
      // Titles are lowercased with Locale.US here and again in load, so "Top Stories" and "top
      // stories" match.
      visiblePostGroups.add(title.toLowerCase(Locale.US));
    }
  }

  @Override
  public boolean load$ar$ds(Data data) {
    if (data.containsKey(DK_POST_GROUP_TITLE)) {
      String rowGroup = data.get(DK_POST_GROUP_TITLE).toLowerCase(Locale.US);
      return visiblePostGroups.contains(rowGroup);
    } else {
      // Include data that's not within a post group.
      return true;
    }
  }
}
