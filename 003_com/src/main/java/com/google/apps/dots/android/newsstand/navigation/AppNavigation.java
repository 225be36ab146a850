package com.google.apps.dots.android.newsstand.navigation;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Opens app screens from places that hold no activity (card click handlers built by the list
 * visitors): each call starts from the activity currently in front.
 */
public final class AppNavigation {
  public static final AppNavigation INSTANCE = new AppNavigation();

  /**
   * Opens the edition from the current activity. The library snapshot is the one the caller's card
   * was built with; the edition screen reads the library itself, so it is not passed on.
   */
  public void goToEdition(Edition edition, LibrarySnapshot librarySnapshot) {
    NSDepend.editionIntentBuilderFactory()
        .newInstance(NSActivity.currentActivity)
        .setEdition(edition)
        .start();
  }
}
