/*
 * Lets GaramondCarouselCuratedPanelComposable run again for one curated carousel panel; invoke
 * calls it as an extension on the stored ColumnScopeInstance, with the panel and the misc,
 * typeface and following callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselCuratedPanel
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import kotlin.jvm.functions.Function2

/** Restarts GaramondCarouselCuratedPanelComposable with the captured arguments when its scope recomposes. */
class GaramondCarouselCuratedPanelLambda(
    val columnScope: ColumnScopeInstance,
    val panel: GaramondCarouselCuratedPanel,
    val miscCallbacks: MiscCallbacks,
    val typefaceCallbacks: TypefaceCallbacksImpl,
    val followingCallbacks: FollowingCallbacks,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Calling through columnScope supplies the ColumnScope receiver the composable needs, so
        // no receiver has to be passed when the restart happens.
        columnScope.GaramondCarouselCuratedPanelComposable(panel, miscCallbacks, typefaceCallbacks, followingCallbacks)
    }
}
