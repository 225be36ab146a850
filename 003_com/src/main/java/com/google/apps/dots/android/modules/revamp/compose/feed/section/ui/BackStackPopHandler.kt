/*
 * Pops the top page off the back stack and animates the pager back to the page now on top.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackStackPopHandler(
    val backStack: SnapshotStateList<Int>,
    val scope: CoroutineScope,
    val pagerState: PagerState,
) : () -> Unit {

    /**
     * Needs at least two entries, since the scroll reads the new top; for example, a stack of [0,
     * 3, 5] drops 5 and scrolls to 3.
     */
    override fun invoke() {
        backStack.removeAt(backStack.lastIndex)
        // Removal comes before the launch so the scroll targets the entry below.
        scope.launch { pagerState.scrollToLastPage(backStack) }
    }
}
