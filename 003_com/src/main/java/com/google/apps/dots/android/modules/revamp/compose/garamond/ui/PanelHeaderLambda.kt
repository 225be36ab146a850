/*
 * Holds a panel with its following and misc callbacks so the PanelHeader composable can run again
 * when its scope recomposes.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import kotlin.jvm.functions.Function2

/** Restarts PanelHeader with the captured arguments when its scope recomposes. */
class PanelHeaderLambda(
    val panel: GaramondPanel,
    val followingCallbacks: FollowingCallbacks,
    val miscCallbacks: MiscCallbacks,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Every rerun passes the same stored panel and callbacks, so the header keeps the data
        // captured when this object was made.
        PanelHeader(panel, followingCallbacks, miscCallbacks)
    }
}
