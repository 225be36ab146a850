/*
 * Builds the per-page lambda for a pager. Each page takes its section from the list by page index,
 * renders the caller's content in a top-start box, and starts loading that section's article list
 * if loading has not begun.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedMiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
internal fun sectionPagerContent(
  miscCallbacks: MiscCallbacks,
  sectionedFeedState: SectionedFeedState,
  content:
    @Composable
    (page: Int, section: MutableState<Section>) -> Unit,
):
      @Composable
      PagerScope.(Int) -> Unit =
  { currentPage ->
    val currentSection = remember { sectionedFeedState.sectionList[currentPage] }
    Box(contentAlignment = Alignment.TopStart) {
      content(currentPage, currentSection)
    }
    LaunchedEffect(currentSection) {
      // Keyed on the remembered section, so the check repeats only when that section object
      // changes, and a section whose loading has started is skipped. miscCallbacks must be
      // SectionedFeedMiscCallbacks, or the cast throws a ClassCastException.
      if (!currentSection.value.loadingState.hasStartedLoading()) {
        (miscCallbacks as SectionedFeedMiscCallbacks).viewModel.loadArticleList(currentSection)
      }
    }
  }
