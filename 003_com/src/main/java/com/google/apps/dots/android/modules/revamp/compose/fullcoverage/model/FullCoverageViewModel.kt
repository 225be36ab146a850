package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model

import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.UiActions
import kotlinx.coroutines.flow.StateFlow

/**
 * The Kotlin form of FullCoverageViewModel.java (its decompiled form, which stays beside it): FullCoverageViewModelImpl
 * implements it with the properties callbacks and uiState, which a Java getter cannot take. A UI state flow to
 * observe, plus the actions and callbacks the screen invokes.
 */
interface FullCoverageViewModel {
  val callbacks: CardCallbacks

  val uiState: StateFlow<FullCoverageState>

  fun loadEdition(edition: Edition)

  fun onShareEdition()

  fun onUpAction()

  fun setUiActions(uiActions: UiActions?)
}
