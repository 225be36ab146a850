/*
 * Captures a pager state and its back stack so BackStackEffect can be called again through a
 * (Composer, Int) function; each invoke passes both stored values unchanged.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.snapshots.SnapshotStateList

class BackStackEffectRecompose(
    val pagerState: PagerState,
    val backStack: SnapshotStateList<Int>,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        BackStackEffect(pagerState, backStack)
    }
}
