/*
 * Wraps the shared NewsAppBar for the sectioned feed page. It passes in the constructor's scroll
 * behavior and account menu, and builds the bar's content from the pager and feed state.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedCallbacks as SectionedFeedViewModelImplCallbacks
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

internal class SectionedFeedPageAppBar(
  private val callbacks: CardCallbacks,
  private val topAppBarScrollBehavior: TopAppBarScrollBehavior,
  private val accountMenuManager: AccountMenuManager<Any>?,
  private val pagerState: PagerState,
  private val sectionedFeedState: State<SectionedFeedState>,
) {

  @Composable
  fun Content() {
    // The callbacks must be a SectionedFeedViewModelImplCallbacks, or the cast throws
    // ClassCastException. Only their miscCallbacks go to the bar, while SectionedFeedPageContent
    // gets the uncast callbacks with the pager and state.
    NewsAppBar(
      scrollBehavior = topAppBarScrollBehavior,
      miscCallbacks = (callbacks as SectionedFeedViewModelImplCallbacks).miscCallbacks,
      accountMenuManager = accountMenuManager,
      content = { SectionedFeedPageContent(pagerState, callbacks, sectionedFeedState) },
    )
  }
}
