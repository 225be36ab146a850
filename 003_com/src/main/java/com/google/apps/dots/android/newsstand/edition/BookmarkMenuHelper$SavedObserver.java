/*
 * Observer that, on any data change, asks the helper's activity to invalidate its options menu so
 * the menu is rebuilt from current data.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;

final class BookmarkMenuHelper$SavedObserver extends DataObserver {
    final BookmarkMenuHelper helper;

    public BookmarkMenuHelper$SavedObserver(BookmarkMenuHelper helper) {
      this.helper = helper;
    }

    @Override
    public final void onDataChanged(DataChange observable) {
      helper.activity.supportInvalidateOptionsMenu();
    }
  }
