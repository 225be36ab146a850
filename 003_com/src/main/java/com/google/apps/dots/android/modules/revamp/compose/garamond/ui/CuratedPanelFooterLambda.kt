/*
 * Holds a curated carousel panel and its misc callbacks so the CuratedPanelFooter composable can
 * run again from a Composer callback.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselCuratedPanel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import kotlin.jvm.functions.Function2

/** Restarts CuratedPanelFooter with the captured arguments when its scope recomposes. */
class CuratedPanelFooterLambda(
    val panel: GaramondCarouselCuratedPanel,
    val miscCallbacks: MiscCallbacks,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // Only the stored fields are passed on, so a rerun draws the footer for the panel held
        // since construction.
        CuratedPanelFooter(panel, miscCallbacks)
    }
}
