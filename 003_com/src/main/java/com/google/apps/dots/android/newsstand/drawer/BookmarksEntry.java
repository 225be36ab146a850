/*
 * Bookmarks entry of the navigation drawer, giving its icon, label and a click listener bound to
 * the activity.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.app.Activity;
import android.view.View;

import unnamed.BookmarksClickListener;

public class BookmarksEntry extends NavDrawerEntry {
  public static final int DEFAULT_INDEX = 0;

  public BookmarksEntry() {
    // Type 1: fromType maps it here, and toString prints BOOKMARKS.
    super(1);
  }

  @Override
  public final int getIconId() {
    return 2131231874;
  }

  @Override
  public final int getLabelRes() {
    return 2131952763;
  }

  @Override
  public final View.OnClickListener createClickListener(Activity context) {
    return new BookmarksClickListener(context);
  }
}
