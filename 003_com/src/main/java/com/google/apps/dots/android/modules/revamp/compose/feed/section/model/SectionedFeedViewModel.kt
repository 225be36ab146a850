package com.google.apps.dots.android.modules.revamp.compose.feed.section.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.apps.dots.android.modules.revamp.compose.LCE
import com.google.apps.dots.android.modules.revamp.compose.RevampComposeFragment
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetState
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.UiActions
import kotlinx.coroutines.flow.MutableStateFlow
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

  /**
   * The load state RevampComposeFragment maps to its collective error. SectionedFeedViewModelImpl
   * publishes none (it reports through uiState), so by default this holds no value.
   */
  val lceLiveData: LiveData<LCE>
    get() = MutableLiveData()

  /**
   * The bottom sheet states RevampComposeFragment hands its feed list. SectionedFeedViewModelImpl
   * keeps them in its bottom sheet callbacks, so by default this is an empty list.
   */
  val collectiveOfBottomSheetStates: StateFlow<List<BottomSheetState>>
    get() = MutableStateFlow(emptyList())
}
