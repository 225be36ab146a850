/*
 * Stores the sections, pager state and callbacks so SectionChipRow can be called again through a
 * (Composer, Int) function.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import com.google.apps.dots.android.modules.revamp.carddata.Section
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class SectionChipRowRecompose(
    val sections: List<*>,
    val pagerState: PagerState,
    val callbacks: MiscCallbacks,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The sections list is held with a star type and is cast to a list of
        // MutableState<Section> only here, at the call.
        SectionChipRow(sections as List<MutableState<Section>>, pagerState, callbacks)
    }
}
