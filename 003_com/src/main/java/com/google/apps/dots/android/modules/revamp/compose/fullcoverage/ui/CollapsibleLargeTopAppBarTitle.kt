/*
 * Renders the title slot at one of two sizes picked by the Boolean argument: large when true,
 * small otherwise. Each branch has its own keyed replace group, so a size switch replaces the
 * title's composition state instead of reusing it.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.runtime.Composer

class CollapsibleLargeTopAppBarTitle(
    val title: String,
) : Function3<Boolean, Composer, Int, Unit> {

    override fun invoke(large: Boolean, composer: Composer, changed: Int) {
        if (large) {
            composer.startReplaceGroup(-118501975)
            LargeFullCoverageTitle(title)
            composer.endReplaceGroup()
            return
        }
        composer.startReplaceGroup(-118442145)
        SmallFullCoverageTitle(title)
        composer.endReplaceGroup()
    }
}
