/*
 * Captures the title of a SmallFullCoverageTitle call as a composer-and-flags function that
 * renders the small title again on each call.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SmallFullCoverageTitleLambda(
    val title: String,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        SmallFullCoverageTitle(title)
    }
}
