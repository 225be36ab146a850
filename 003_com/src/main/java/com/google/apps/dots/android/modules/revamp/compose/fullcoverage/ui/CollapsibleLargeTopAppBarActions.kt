/*
 * Wraps the actions slot of a top app bar as a function of row scope, composer and flags; every
 * call renders FullCoverageActions with the stored view model and share flag.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

class CollapsibleLargeTopAppBarActions(
    val callbacks: FullCoverageViewModel,
    val showShare: Boolean,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        FullCoverageActions(callbacks, showShare)
    }
}
