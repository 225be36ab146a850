/*
 * Picks the top app bar from the current FullCoverageState. A non-empty edition title gives
 * CollapsibleLargeTopAppBar showing that title; otherwise NoTitleTopAppBar is used. Both bars get
 * the stored scroll behavior, the view model and the state's share flag.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageState
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

class FullCoveragePageTopBarContent(
    val behavior: TopAppBarScrollBehavior,
    val viewModel: FullCoverageViewModel,
    val fullCoverageState: State<FullCoverageState>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The state is read through State.value inside this function, so the bar recomposes
        // whenever a new state arrives.
        val editionTitle: CharSequence? = fullCoverageState.value.editionTitle
        // This is the same emptiness test FullCoveragePageLambda uses to choose the scroll
        // behavior. Example: editionTitle null or "" gives NoTitleTopAppBar, which was paired
        // there with the enterAlways behavior.
        if (!editionTitle.isNullOrEmpty()) {
            composer.startReplaceGroup(-1978865527)
            CollapsibleLargeTopAppBar(behavior, viewModel, fullCoverageState.value.editionTitle!!, fullCoverageState.value.showShare)
            composer.endReplaceGroup()
            return
        }
        composer.startReplaceGroup(-1979036120)
        NoTitleTopAppBar(behavior, viewModel, fullCoverageState.value.showShare)
        composer.endReplaceGroup()
    }
}
