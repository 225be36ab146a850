/*
 * Captures the view model and share flag of a FullCoverageActions call as a composer-and-flags
 * function; each call renders the actions again with those stored values.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

class FullCoverageActionsLambda(
    val model: FullCoverageViewModel,
    val showShare: Boolean,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        FullCoverageActions(model, showShare)
    }
}
