/*
 * Asks the view model to load sections only when a content edition is present; with a null edition
 * the call returns without loading anything.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.runtime.State

import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel
import com.google.apps.dots.android.modules.revamp.shared.account.ContentEditionState

class SectionedFeedPageLoadSections(
    private val sectionedFeedViewModel: SectionedFeedViewModel,
    private val contentEditionState: State<ContentEditionState?>,
) {
    suspend operator fun invoke() {
        // Only the edition's presence matters here: its value is not passed, and the same literal
        // and flag are sent on every call.
        contentEditionState.value?.let {
            sectionedFeedViewModel.loadSections(
                "CAAqHAgKIhZDQkFTQ2dvSUwyMHZNRE5uWkRVb0FBUAE",
                true,
            )
        }
    }
}
