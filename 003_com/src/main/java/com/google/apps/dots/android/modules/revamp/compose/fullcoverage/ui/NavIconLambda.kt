/*
 * Captures the view model of a NavIcon call as a composer-and-flags function; each call renders
 * the navigation icon again with that model.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

class NavIconLambda(
    val model: FullCoverageViewModel,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        NavIcon(model)
    }
}
