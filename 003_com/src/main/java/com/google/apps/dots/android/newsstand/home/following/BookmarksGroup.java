/*
 * Describes the saved-articles shelf of the library screen. getOverviewCardList builds a new
 * bookmarks list for the current account, starts its auto refresh, and passes it through two
 * filters, so the shelf shows at most six cards. The empty state has an illustration and headline
 * but no button, and the shelf stays on screen when empty.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;

public final class BookmarksGroup implements LibraryGroup {

  @Override
  public final String getTitle(Context context) {
    return context.getString(R.string.favorites_cluster_title_articles);
  }

  @Override
  public final DataList getOverviewCardList(Context context) {
    // A new list is made on each call, bound to whichever account the global preferences report at
    // that moment.
    DataList bookmarksGroupList = new BookmarksGroupList(context,
        NSInject.get(Preferences.class).global().getCurrentAccount());
    bookmarksGroupList.startAutoRefresh$ar$ds();

    // Filters chain in order, so the six-item cap counts only cards that pass the first filter,
    // which is built with the CPU queue and the context.
    return bookmarksGroupList
        .filter$ar$ds$d8a5dda2_0$ar$class_merging(new BookmarksGroup$1(Queues.cpu(), context))
        .filter$ar$ds$d8a5dda2_0$ar$class_merging(FilteredLibraryGroup.maxItemsFilter$ar$class_merging(6));
  }

  @Override
  public final int getEmptyDrawableResId() {
    return R.drawable.ic_empty_bookmark;
  }

  @Override
  public final String getEmptyText(Context context) {
    return context.getString(R.string.favorites_cluster_empty_headline_articles);
  }

  @Override
  public final String getUnpersonalizedEmptyText(Context context) {
    return getEmptyText(context);
  }

  @Override
  public final String getEmptyButtonText(Context context) {
    return null;
  }

  @Override
  public final View.OnClickListener getEmptyClickListener(FragmentActivity activity) {
    return null;
  }

  @Override
  public final String getViewAllContentDescription(Context context) {
    return context.getString(R.string.view_all_saved_stories_content_description);
  }

  @Override
  public final View.OnClickListener getFooterClickListener$ar$ds() {
    return new SafeOnClickListener$1(new BookmarksGroup$$ExternalSyntheticLambda0());
  }

  @Override
  public final boolean hideIfEmpty() {
    // False makes addGroup give this shelf an error card, the default retry handler and an empty
    // view, and show its header once loaded even with no items.
    return false;
  }

  @Override
  public final String getClusterKey() {
    // Also prefixes this shelf's card keys, for example bookmarks_header and bookmarks_footer.
    return "bookmarks";
  }
}
