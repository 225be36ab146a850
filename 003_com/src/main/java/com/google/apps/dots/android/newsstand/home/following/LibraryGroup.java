package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;

/**
 * A shelf of the library screen: a {@link FavoritesGroup} whose "View all" footer also carries a
 * content description.
 */
public interface LibraryGroup extends FavoritesGroup {
  String getViewAllContentDescription(Context context);
}
