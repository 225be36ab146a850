/*
 * Builds the intent that opens ManageLibraryGroupActivity for one filtered library group, passing
 * the group inside a fragment-state extra.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.android.newsstand.home.following.ManageLibraryGroupActivity;
import com.google.apps.dots.android.newsstand.home.following.ManageLibraryGroupFragmentState;

public final class ManageLibraryGroupIntentBuilder extends AbstractNavigationIntentBuilder {
  private final FilteredLibraryGroup libraryGroup;

  public ManageLibraryGroupIntentBuilder(Activity activity, FilteredLibraryGroup libraryGroup) {
    super(activity);
    // The group is checked before it is stored, and it is final, so every build() on this builder
    // wraps the same group.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(libraryGroup);
    this.libraryGroup = libraryGroup;
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(ManageLibraryGroupActivity.class);
    ManageLibraryGroupFragmentState fragmentState =
        new ManageLibraryGroupFragmentState(libraryGroup);
    // Each build() makes a fresh state from the stored group and adds it under this key, the only
    // extra the builder adds beyond what makeIntent sets.
    intent.putExtra("ManageLibraryGroupFragment_state", fragmentState);
    return intent;
  }
}
