package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.preference.denylist.DenylistEditorActivity;

/**
 * @see DenylistEditorActivity
 */
public final class BlacklistEditorIntentBuilder extends AbstractNavigationIntentBuilder {

  public BlacklistEditorIntentBuilder(Activity parentActivity) {
    super(parentActivity);
  }

  /**
   * Every build yields an intent for DenylistEditorActivity, started from the parent activity
   * given to the constructor.
   */
  @Override
  public Intent build() {
    return makeIntent(DenylistEditorActivity.class);
  }

}
