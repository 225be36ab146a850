package com.google.apps.dots.android.modules.widgets.followbutton

import android.view.View

/**
 * The follow button's click listener. Written from its one use: FollowButton sets it when it has a
 * [FollowButtonController], and a click toggles following through that controller for the button.
 */
class FollowButtonClickListener(
  private val followButton: FollowButton,
  private val controller: FollowButtonController,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    controller.toggleFollow(followButton)
  }
}
