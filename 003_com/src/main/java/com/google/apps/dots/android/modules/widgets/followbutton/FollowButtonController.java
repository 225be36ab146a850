package com.google.apps.dots.android.modules.widgets.followbutton;

import android.view.View;

/**
 * What a FollowButton asks of the object bound to it (DK_FOLLOW_BUTTON_CONTROLLER): the follow state
 * it shows, and the toggle its click runs.
 */
public interface FollowButtonController {
  boolean isFollowed();

  void toggleFollow(View view);
}
