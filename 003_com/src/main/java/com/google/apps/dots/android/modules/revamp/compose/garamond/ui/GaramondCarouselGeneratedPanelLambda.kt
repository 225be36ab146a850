/*
 * Lets GaramondCarouselGeneratedPanelComposable run again for one generated carousel panel,
 * calling it on the stored ColumnScopeInstance with the panel and its following and misc
 * callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselGeneratedPanel
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import kotlin.jvm.functions.Function2

/** Restarts GaramondCarouselGeneratedPanelComposable with the captured arguments when its scope recomposes. */
class GaramondCarouselGeneratedPanelLambda(
    val columnScope: ColumnScopeInstance,
    val panel: GaramondCarouselGeneratedPanel,
    val followingCallbacks: FollowingCallbacks,
    val miscCallbacks: MiscCallbacks,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The stored column scope acts as the receiver, keeping the rerun inside the same
        // ColumnScope context.
        columnScope.GaramondCarouselGeneratedPanelComposable(panel, followingCallbacks, miscCallbacks)
    }
}
