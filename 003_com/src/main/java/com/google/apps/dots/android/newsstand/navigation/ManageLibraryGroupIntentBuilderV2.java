package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.android.newsstand.home.library.favorites.ManageLibraryGroupActivityV2;
import com.google.apps.dots.android.newsstand.home.library.favorites.ManageLibraryGroupFragmentStateV2;

/** Builds the intent for the V2 manage screen of a library group. */
public final class ManageLibraryGroupIntentBuilderV2 extends AbstractNavigationIntentBuilder {
  /** Set before build(); the screen's state is built around it. */
  public FilteredLibraryGroup libraryGroup;

  public ManageLibraryGroupIntentBuilderV2(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(ManageLibraryGroupActivityV2.class);
    // The key ManageLibraryGroupFragmentV2 reads its state from.
    intent.putExtra("ManageLibraryGroupFragmentV2_state",
        new ManageLibraryGroupFragmentStateV2(libraryGroup));
    return intent;
  }
}
