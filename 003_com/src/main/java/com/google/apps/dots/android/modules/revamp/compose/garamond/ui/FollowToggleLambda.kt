/*
 * Click handler that picks follow or unfollow from the current follow state, then sends the
 * panel's app summary and app family summary to the matching FollowingCallbacks method.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.State

import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks

import kotlin.jvm.functions.Function0

/** Follows the panel's edition, or unfollows it if it is already followed. */
class FollowToggleLambda(
    val followingCallbacks: FollowingCallbacks,
    val panel: GaramondPanel,
    val isFollowing: State<Boolean>
) : () -> Unit {

    override fun invoke() {
        // The State is read when the click happens, so the branch follows the latest follow value
        // rather than the value present when the handler was made.
        if (isFollowing.value) {
            followingCallbacks.unfollow(panel.appSummary, panel.appFamilySummary)
        } else {
            followingCallbacks.follow(panel.appSummary, panel.appFamilySummary)
        }
    }
}
