package com.google.apps.dots.android.newsstand.social;

import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

/**
 * The activity history tab's fragment base, which its Hilt fragment extends: a primary fragment of
 * the activity history state.
 */
public abstract class ActivityHistoryFragmentBase extends NSPrimaryFragment<ActivityHistoryFragmentState> {
  protected ActivityHistoryFragmentBase(
      ActivityHistoryFragmentState state, String key, int layoutResId) {
    super(state, key, layoutResId);
  }
}
