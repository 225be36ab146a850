/*
 * Reports whether the panel's edition is followed by reading the current FollowingState and
 * checking it against the panel's app id.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.State

import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel
import com.google.apps.dots.android.modules.revamp.shared.following.FollowingState

import kotlin.jvm.functions.Function0

/** Tells whether the panel's edition is currently followed. */
class IsFollowingLambda(
    val panel: GaramondPanel,
    val followingState: State<FollowingState>
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        val value = followingState.value
        val appId = panel.appSummary.appId_
        // Only the app summary's appId_ is checked, so the app family summary plays no part in the
        // answer.
        return value.isFollowing(appId)
    }
}
