/*
 * Help and feedback entry of the navigation drawer, with an icon, label and click listener but no
 * drawer item of its own.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.app.Activity;
import android.view.View;

import unnamed.HelpFeedbackClickListener;
import unnamed.NavDrawerItem;

public class HelpFeedbackEntry extends NavDrawerEntry {
  public static final int DEFAULT_INDEX = 0;

  public HelpFeedbackEntry() {
    // Type 4, printed as HELP_FEEDBACK.
    super(4);
  }

  @Override
  public final NavDrawerItem createItem(Activity context) {
    // Returns null instead of the base item; getActions still lists this entry.
    return null;
  }

  @Override
  public final int getIconId() {
    return 2131231936;
  }

  @Override
  public final int getLabelRes() {
    return 2131952181;
  }

  @Override
  public final View.OnClickListener createClickListener(Activity context) {
    return new HelpFeedbackClickListener(context);
  }
}
