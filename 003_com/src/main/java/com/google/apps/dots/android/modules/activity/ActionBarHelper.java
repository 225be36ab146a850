package com.google.apps.dots.android.modules.activity;

import android.support.v7.app.ActionBar;

/**
 * Sets up an activity's support action bar: its display options are the ones the activity gives
 * (as the activity does again when it starts).
 */
public final class ActionBarHelper {
  private final NSActivity activity;

  public ActionBarHelper(NSActivity activity) {
    this.activity = activity;
  }

  public final void configure() {
    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayOptions(activity.getActionBarDisplayOptions());
    }
  }
}
