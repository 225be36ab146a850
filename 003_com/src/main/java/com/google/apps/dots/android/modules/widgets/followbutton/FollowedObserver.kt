/*
 * Reacts to changes in the observed library list by comparing the controller's followed state with
 * the button's current collapse position. When the two differ, it restyles the drawables and
 * animates collapseProgress to 0 or 1.
 */
package com.google.apps.dots.android.modules.widgets.followbutton

import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.data.DataChange
import com.google.android.libraries.bind.data.DataObserver

class FollowedObserver(private val button: FollowButton) : DataObserver() {

    override fun onDataChanged(change: DataChange) {
        val followButtonController = button.followButtonController ?: return
        var newState = button.drawableState
        val collapseProgress = if (followButtonController.isFollowed()) {
            newState += R.attr.state_is_following
            1f
        } else {
            0f
        }
        // Returning when the button already sits at the target keeps unrelated list changes from
        // restarting the animator.
        if (button.collapseProgress == collapseProgress) {
            return
        }
        button.buttonFill.setState(newState)
        button.buttonStroke.setState(newState)
        button.followingIcon.setState(newState)
        button.updateDrawableState(followButtonController.isFollowed())

        button.animator.apply {
            setFloatValues(collapseProgress)
            start()
        }
    }
}
