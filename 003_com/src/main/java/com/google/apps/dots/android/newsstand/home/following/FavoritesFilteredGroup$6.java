/*
 * List-level filter capping a list at maxItems rows. For example, with maxItems 4 a 6-row list
 * becomes its first 4 rows, while a 3-row list passes through unchanged.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.RefreshTask;

import java.util.List;

final class FavoritesFilteredGroup$6 extends BaseListLevelOnlyFilter {

  public FavoritesFilteredGroup$6(Queue queue, int maxItemsPerGroup) {
    super(queue);
    maxItems = maxItemsPerGroup;
  }

  final /* synthetic */ int maxItems;

  @Override
  public final List transform(List list, RefreshTask task) {
    int size = list.size();
    if (size < maxItems) {
      return list;
    } else {
      // subList returns a view backed by the input list, not a copy.
      return list.subList(0, maxItems);
    }
  }
}
