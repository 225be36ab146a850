package com.google.apps.dots.android.modules.activity.impl;

import android.os.Bundle;

/**
 * Base of the activities that host one primary fragment (home, start, reading, search...). The
 * flag says whether the activity's async work runs in the user's scope, so it is dropped on an
 * account change; it does unless a subclass says otherwise (the start activity runs before an
 * account is known).
 */
public abstract class PrimaryFragmentActivity extends NSActivityImpl {

  protected PrimaryFragmentActivity() {
    this(true);
  }

  protected PrimaryFragmentActivity(boolean userScope) {
    super(userScope);
  }

  /**
   * Hooks the hosted activities override (SavedActivity, ManageLibraryGroupActivity,
   * FollowingLibraryActivity, WebviewActivity, the Garamond activities). No file of the tree calls
   * them yet; the defaults: a back button, navigation enabled.
   */
  public boolean hasBackButton() {
    return true;
  }

  public boolean shouldEnableNavigation() {
    return true;
  }

  protected boolean isNavigationEnabled() {
    return true;
  }

  /**
   * The hosted screen's mode number (the home and following library activities give 12). No file of
   * the tree calls it yet; 0 unless an activity says otherwise.
   */
  protected int getModeId() {
    return 0;
  }

  /**
   * The state of the hosted fragment, kept for the screen's next launch (the home and following
   * library activities give their fragment's saved state). No file of the tree calls it yet; none
   * by default.
   */
  public Bundle saveInstanceState() {
    return null;
  }
}
