package com.google.apps.dots.android.newsstand.drawer;

import android.content.Intent;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;

/**
 * {@link NavDrawerEntry} that contains instructions for launching {@link ActivityHistoryActivity} activity.
 */
public final class ActivityHistoryEntry extends NavDrawerEntry {

  public ActivityHistoryEntry() {
    // The type ties this entry to the ACTIVITY_HISTORY slot of the drawer.
    super(NavDrawerEntry$Type.ACTIVITY_HISTORY);
  }

  @Override
  public int getLabelResId() {
    return R.string.activity;
  }

  @Override
  public void onClick(NSActivity activity) {
    // The anonymous builder supplies only the target class. Intent setup and launching are left to
    // AbstractNavigationIntentBuilder.
    new AbstractNavigationIntentBuilder(activity) {
      @Override
      public Intent build() {
        return makeIntent(ActivityHistoryActivity.class);
      }
    }.start(true);
  }

  @Override
  public int getIconResId() {
    return R.drawable.quantum_ic_notifications_active_grey600_24;
  }
}
