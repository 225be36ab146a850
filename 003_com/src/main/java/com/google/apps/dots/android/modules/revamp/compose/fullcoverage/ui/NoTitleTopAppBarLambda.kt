/*
 * Captures the scroll behavior, view model and share flag of a NoTitleTopAppBar call as a
 * composer-and-flags function. Each call renders the untitled bar again with those values.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

class NoTitleTopAppBarLambda(
    val behavior: TopAppBarScrollBehavior,
    val model: FullCoverageViewModel,
    val showShare: Boolean,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        NoTitleTopAppBar(behavior, model, showShare)
    }
}
