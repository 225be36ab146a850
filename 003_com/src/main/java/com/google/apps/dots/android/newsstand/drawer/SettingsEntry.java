/*
 * Settings entry of the navigation drawer, with an icon, label and click listener but no drawer
 * item of its own.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.app.Activity;
import android.view.View;

import unnamed.NavDrawerItem;
import unnamed.SettingsClickListener;

public class SettingsEntry extends NavDrawerEntry {
  public static final int DEFAULT_INDEX = 0;

  public SettingsEntry() {
    // Type 3, printed as SETTINGS.
    super(3);
  }

  @Override
  public final int getIconId() {
    return 2131231903;
  }

  @Override
  public final int getLabelRes() {
    return 2131952799;
  }

  @Override
  public final View.OnClickListener createClickListener(Activity context) {
    return new SettingsClickListener(context);
  }

  @Override
  public final NavDrawerItem createItem(Activity context) {
    // Returns null instead of the item the base createItem would build.
    return null;
  }
}
