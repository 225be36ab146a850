/*
 * Notifications entry of the navigation drawer, giving its icon, label and a click listener bound
 * to the activity.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.app.Activity;
import android.view.View;

import unnamed.NotificationsClickListener;

public class NotificationsEntry extends NavDrawerEntry {
  public static final int DEFAULT_INDEX = 0;

  public NotificationsEntry() {
    // Type 2, printed as NOTIFICATIONS and parceled as 1.
    super(2);
  }

  @Override
  public final int getIconId() {
    return 2131231897;
  }

  @Override
  public final int getLabelRes() {
    return 2131952539;
  }

  @Override
  public final View.OnClickListener createClickListener(Activity context) {
    return new NotificationsClickListener(context);
  }
}
