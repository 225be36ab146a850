/*
 * Consumer information entry of the navigation drawer, giving its icon, label and a click listener
 * bound to the activity.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.app.Activity;
import android.view.View;

import unnamed.ConsumerInformationClickListener;

public class ConsumerInformationEntry extends NavDrawerEntry {
  public static final int DEFAULT_INDEX = 0;

  public ConsumerInformationEntry() {
    // Type 5, printed by toString as CONSUMER_INFORMATION and written to parcels as 4.
    super(5);
  }

  @Override
  public final int getIconId() {
    return 2131231889;
  }

  @Override
  public final int getLabelRes() {
    return 2131951817;
  }

  @Override
  public final View.OnClickListener createClickListener(Activity context) {
    return new ConsumerInformationClickListener(context);
  }
}
