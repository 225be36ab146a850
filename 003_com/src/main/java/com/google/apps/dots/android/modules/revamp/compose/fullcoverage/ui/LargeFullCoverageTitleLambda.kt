/*
 * Captures the title of a LargeFullCoverageTitle call as a composer-and-flags function that
 * renders the large title again on each call.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LargeFullCoverageTitleLambda(
    val title: String,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        LargeFullCoverageTitle(title)
    }
}
