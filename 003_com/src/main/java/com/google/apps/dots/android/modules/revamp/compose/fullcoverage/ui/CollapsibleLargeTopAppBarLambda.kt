/*
 * Captures the arguments of a CollapsibleLargeTopAppBar call as a composer-and-flags function;
 * each call renders the bar again with the stored scroll behavior, view model, title and share
 * flag.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

class CollapsibleLargeTopAppBarLambda(
    val behavior: TopAppBarScrollBehavior,
    val model: FullCoverageViewModel,
    val title: String,
    val showShare: Boolean,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        CollapsibleLargeTopAppBar(behavior, model, title, showShare)
    }
}
