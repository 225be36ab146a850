/*
 * A no-argument action that calls onShareEdition on the stored view model each time it is invoked.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

class ShareEditionLambda(
    val model: FullCoverageViewModel,
) : Function0<Unit> {

    override fun invoke() {
        model.onShareEdition()
    }
}
