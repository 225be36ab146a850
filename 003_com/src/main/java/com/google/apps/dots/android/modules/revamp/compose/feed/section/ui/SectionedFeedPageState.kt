package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.runtime.State
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState

/** Reads the current value of the collected sectioned feed state (as the full coverage page's reader does). */
internal fun sectionedFeedPageState(state: State<SectionedFeedState>): SectionedFeedState = state.value
