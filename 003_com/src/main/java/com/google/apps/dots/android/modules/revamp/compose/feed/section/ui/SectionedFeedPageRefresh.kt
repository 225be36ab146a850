/*
 * Renders one pager page of the sectioned feed inside a pull-to-refresh container. The section's
 * MutableState drives the refresh indicator, the suggested-refresh prompt and the card list, and a
 * pull-down hands that same state to the misc callbacks. Cards are filtered against the current
 * denylist before they reach Feed. An extra visual element wraps the feed when the section has
 * source analytics.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElements
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.Blockable
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.feed.Feed
import com.google.apps.dots.android.modules.revamp.compose.feed.RefreshContainer
import com.google.apps.dots.android.modules.revamp.compose.feed.rememberFeedLazyGridState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedCallbacks as SectionedFeedViewModelImplCallbacks
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.ForYouSectionPlaceholder
import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.SectionPlaceholder
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LocalRelatedCarouselAllowed

internal class SectionedFeedPageRefresh(
  private val callbacks: CardCallbacks,
  private val topAppBarScrollBehavior: TopAppBarScrollBehavior,
  private val pagerState: PagerState,
  private val denylistState: State<Blockable.DenylistState>,
) {

  @Composable
  fun Content(page: Int, section: MutableState<Section>) {
    // RefreshContainer and Feed share this grid state, so both act on the same scroll position.
    val feedState = rememberFeedLazyGridState()
    // The refresh lambda is remembered with callbacks and section as keys, so recomposition reuses
    // it until either changes. The cast inside it throws ClassCastException if callbacks are of
    // another CardCallbacks type.
    RefreshContainer(
      refreshing = section.value.loadingState.isRefreshing(),
      onRefresh = remember(callbacks, section) { {
        with(callbacks as SectionedFeedViewModelImplCallbacks) {
          with(miscCallbacks) {
            onPullDown(section)
          }
        }
      } },
      nestedScrollConnection = topAppBarScrollBehavior.nestedScrollConnection,
      suggestedRefresh = section.value,
      suggestedRefreshOffset = with(LocalUISettings.current) {
        // The suggested-refresh prompt is offset 16dp when the side nav rail is enabled and 80dp
        // otherwise.
        if (isSideNavRailEnabled()) 16.dp
        else 80.dp
      },
      lazyGridState = feedState,
    ) {
      CompositionLocalProvider(
        LocalRelatedCarouselAllowed provides true,
      ) {
        // This list is empty when the section has no source analytics. Otherwise it holds one
        // entry, whose copied analytics have the content id's section id set to this section's id.
        val extraVeData = section.value.optSourceAnalytics?.let {
            listOf(
              VisualElementData.builder().apply {
                setVeId(89372)
                setSourceAnalytics(
                  it.toBuilder()
                    .setContentId(
                      it.contentId.toBuilder().setSectionId(section.value.sectionId).build(),
                    )
                    .build(),
                )
                // The order is offset by the page count: with 5 pages, page 2 gets order 7, so
                // every page's order is at least pageCount.
                setOrder(pagerState.pageCount + page)
                setIgnoreIfNotVisible(false)
              }.build(),
            )
          } ?: emptyList()
        VisualElements(extraVeData, null) {
        Feed(
          cards = section.value.cards.filter {
            // isVisible drops cards using the current denylist and whether this section can block
            // topics.
            it.isVisible(denylistState.value, section.value.canBlockTopics())
          },
          callbacks = callbacks,
          denyList = denylistState.value,
          contentPadding = PaddingValues(),
          lazyGridState = feedState,
          compact = !LocalUISettings.current.isSideNavRailEnabled(),
          currentSection = section,
          loadingState = section.value.loadingState,
          placeholderCards = emptyList(),
          header = {
            if (section.value.sectionId == "CAQqEggAKg4ICiIIQ0FrU0FDZ0FQAQ") {
              // Only the section whose id equals this literal gets the For You placeholder; every
              // other section gets the generic one.
              ForYouSectionPlaceholder()
            } else {
              SectionPlaceholder()
            }
          },
        )
        }
      }
    }
  }
}
