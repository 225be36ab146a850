/*
 * My-activity entry of the navigation drawer, giving its icon, label and a click listener bound to
 * the activity.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.app.Activity;
import android.view.View;

import unnamed.MyActivityClickListener;

public class MyActivityEntry extends NavDrawerEntry {
  public static final int DEFAULT_INDEX = 0;

  public MyActivityEntry() {
    // Type 6; fromType also falls back to this entry for any nonzero type outside 1 to 5.
    super(6);
  }

  @Override
  public final int getIconId() {
    return 2131231937;
  }

  @Override
  public final int getLabelRes() {
    return 2131952489;
  }

  @Override
  public final View.OnClickListener createClickListener(Activity context) {
    return new MyActivityClickListener(context);
  }
}
