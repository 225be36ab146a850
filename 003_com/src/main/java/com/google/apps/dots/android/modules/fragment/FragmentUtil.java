package com.google.apps.dots.android.modules.fragment;

import android.support.v7.app.AppCompatActivity;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * Static helpers for finding fragments in an AppCompatActivity.
 */
public final class FragmentUtil {
  /**
   * Looks up a fragment by ID in the activity's support fragment manager.
   * @param activity The activity to search. The caller is responsible for casting the result.
   * @param fragmentId The Fragment ID.
   * @return The fragment object, or null if none is found.
   */
  public static Object getFragment(AppCompatActivity activity, int fragmentId) {
    // Fails fast on a null activity, before the support fragment manager is used.
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(activity, "Must supply an activity to get a fragment");
    return activity.getSupportFragmentManager().findFragmentById(fragmentId);
  }
}
