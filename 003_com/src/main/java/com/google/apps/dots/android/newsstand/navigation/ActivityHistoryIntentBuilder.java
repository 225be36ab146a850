/*
 * Builds the intent that opens the activity-history screen, with the given fragment state attached
 * as an extra.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;

public final class ActivityHistoryIntentBuilder extends AbstractNavigationIntentBuilder {
  /**
   * Kept exactly as passed and read only in build, so every intent this builder makes carries the
   * same state.
   */
  private final ActivityHistoryFragmentState state;


  public ActivityHistoryIntentBuilder(Context context, ActivityHistoryFragmentState state) {
    super(context);
    this.state = state;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(ActivityClassName.ACTIVITY_HISTORY_ACTIVITY.className);
    // The state goes in as a Parcelable and is written through its writeToParcel.
    intent.putExtra("ActivityHistoryFragment_state", state);
    return intent;
  }
}
