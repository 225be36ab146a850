/*
 * Provides a top app bar's navigation-icon slot as a composer-and-flags function that renders
 * NavIcon with the stored view model.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.runtime.Composer
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

class CollapsibleLargeTopAppBarNavIcon(
    val callbacks: FullCoverageViewModel,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        NavIcon(callbacks)
    }
}
