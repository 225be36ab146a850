package com.google.apps.dots.android.modules.revamp.compose.feed.section.model

import com.google.apps.dots.android.modules.revamp.compose.RevampComposeFragment
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.UiActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The Kotlin form of SectionedFeedViewModel.java (its decompiled form, which stays beside it): SectionedFeedViewModelImpl
 * implements it with the properties callbacks and uiState, which a Java getter cannot take. Feed state is read through
 * uiState; the launchers and UiActions are handed over by setters after construction.
 */
interface SectionedFeedViewModel {
  val callbacks: CardCallbacks

  val uiState: StateFlow<SectionedFeedState>

  fun loadSections(appId: String, dropPreviousSections: Boolean)

  fun reloadSections()

  fun setCurrentPage(index: Int)

  fun setEditionLauncher(launcher: RevampComposeFragment.EditionLauncherImpl)

  fun setFullCoverageLauncher(launcher: RevampComposeFragment.FullCoverageLauncherImpl)

  fun setTargetSection(sectionId: String?)

  fun setUiActions(uiActions: UiActions)
}
