package com.google.apps.dots.android.newsstand.drawer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;

/**
 * {@link NavDrawerEntry} that contains instructions for launching {@link ActivityHistoryActivity} activity.
 */
public final class ActivityHistoryEntry extends NavDrawerEntry {

  public ActivityHistoryEntry() {
    // The type of the drawer's activity history slot (the notifications entry's, which opens the
    // same screen).
    super(2);
  }

  @Override
  public int getLabelRes() {
    return R.string.activity;
  }

  @Override
  public View.OnClickListener createClickListener(Activity activity) {
    // The anonymous builder supplies only the target class. Intent setup and launching are left to
    // AbstractNavigationIntentBuilder.
    return view -> new AbstractNavigationIntentBuilder(activity) {
      @Override
      public Intent build() {
        return makeIntent(ActivityHistoryActivity.class);
      }
    }.start(true);
  }

  @Override
  public int getIconId() {
    return R.drawable.quantum_ic_notifications_active_grey600_24;
  }
}
