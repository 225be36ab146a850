/*
 * List-level filter that collapses a group's edition rows into one carousel row. The row is built
 * by FavoritesFilteredGroup.getEditionCarousel$ar$ds with the group's footer click listener and is
 * keyed by the group's clusterKey.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class FavoritesFilteredGroup$5 extends BaseListLevelOnlyFilter {

  final /* synthetic */ FavoritesFilteredGroup group;

  public FavoritesFilteredGroup$5(FavoritesFilteredGroup favoritesFilteredGroup, Queue queue, Context context) {
    super(queue);
    group = favoritesFilteredGroup;
    this.context = context;
  }

  final /* synthetic */ Context context;

  @Override
  public final List transform(List list, RefreshTask task) {
    // An empty input produces no carousel row at all, rather than an empty carousel.
    if (list.isEmpty()) return ImmutableList.of();
    final Data editionContainer = FavoritesFilteredGroup.getEditionCarousel$ar$ds(context, list,
        ApplicationList.DK_EDITION,
        group.getFooterClickListener$ar$ds());
    // The single output row takes the group's clusterKey as its primary key, so its identity comes
    // from the group and not from any of the editions inside it.
    editionContainer.putInternal(BaseCardListVisitor.DEFAULT_PRIMARY_KEY,
        group.clusterKey);
    return ImmutableList.of(editionContainer);
  }
}
