/*
 * Stores the view model, feed state, pager state, callbacks, padding and page content so
 * SectionPager can be called again through a (Composer, Int) function.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import com.google.apps.dots.android.modules.revamp.carddata.Section
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class SectionPagerRecompose(
    val viewModel: SectionedFeedViewModel,
    val feedState: SectionedFeedState,
    val pagerState: PagerState,
    val callbacks: MiscCallbacks,
    val contentPadding: PaddingValues,
    val pageContent: Function4<*, *, *, *, *>,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // SectionPager gets a two-argument page lambda. It casts pageContent to (Int,
        // MutableState<Section>, Composer, Int) -> Unit and forwards page and section with this
        // invoke's composer and changed flags of 0. For example, page 2 becomes pageContent(2,
        // section, composer, 0).
        SectionPager(
            viewModel, feedState, pagerState, callbacks, contentPadding,
            { page, section -> (pageContent as (Int, MutableState<Section>, Composer, Int) -> Unit)(page, section, composer, 0) },
        )
    }
}
