/*
 * Callback interface with a single no-argument notification when an upvote changes.
 */
package com.google.apps.dots.android.modules.widgets.tuning;

public interface UpvoteListener {

  void onUpvoteChanged();
}
