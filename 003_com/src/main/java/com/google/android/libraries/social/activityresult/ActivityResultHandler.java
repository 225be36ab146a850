package com.google.android.libraries.social.activityresult;

import android.content.Intent;

/**
 * Handles activity result from {@link Activity#onActivityResult(int, int, Intent)}.
 */
public interface ActivityResultHandler {
  /**
   * Called when the method {@link Activity#onActivityResult(int, int, Intent)} is called.
   *
   * @param resultCode the same value as in
   *        {@link Activity#onActivityResult(int, int, Intent)}
   * @param data the same value as in {@link Activity#onActivityResult(int, int, Intent)}
   */
  public void onActivityResult(int resultCode, Intent data);
}
