package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;

/**
 * Rebuilds the fragment's options menu whenever the followed list changes, so the follow and
 * unfollow items match it (as BookmarkMenuHelper's saved-list observer does for bookmarks).
 */
final class FollowingMenuHelper$1 extends DataObserver {
  private final FollowingMenuHelper helper;

  FollowingMenuHelper$1(FollowingMenuHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void onDataChanged(DataChange dataChange) {
    helper.fragment.invalidateOptionsMenu();
  }
}
