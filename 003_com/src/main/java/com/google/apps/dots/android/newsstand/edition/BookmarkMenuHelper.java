/*
 * Keeps the save and unsave items of a post's options menu in step with the saved-posts list of
 * the account held in Preferences. The constructor looks up that list through the per-account
 * DataSourcesCacheImpl and registers an observer on it. onPrepareOptionsMenu reads the list each
 * time the menu is prepared, and onDestroyView removes the observer, so each constructed helper
 * needs one onDestroyView call to undo its registration.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.saved.SavedPostUtil;

public final class BookmarkMenuHelper {
  public final NSActivity activity;
  public final DataList savedList;
  public final DataObserver savedObserver;

  public BookmarkMenuHelper(NSActivity activity) {
    this.activity = activity;
    this.savedList = NSInject.get(NSInject.get(Preferences.class).getAccount(), DataSourcesCacheImpl.class).savedList();
    this.savedObserver = new BookmarkMenuHelper$SavedObserver(this);
    savedList.registerDataObserver(savedObserver);
  }

    /** Shows the save item for a post the saved list lacks, and the unsave item for one it holds. */
    public void onPrepareOptionsMenu(android.view.Menu menu, Edition edition,
        com.google.apps.dots.proto.DotsShared$PostSummary postSummary) {
        // Only a state of 3 counts as saved; every other state keeps the save item shown and the
        // unsave item hidden.
        boolean saved = SavedPostUtil.postSavedState$ar$edu$d44223de_0(postSummary.postId_, savedList) == 3;
        menu.findItem(com.google.android.apps.magazines.R.id.menu_save).setVisible(!saved);
        menu.findItem(com.google.android.apps.magazines.R.id.menu_unsave).setVisible(saved);
    }

    public void onDestroyView() {
        savedList.unregisterDataObserver(savedObserver);
    }
}
