/*
 * Holds an immutable snapshot of the manage-locations sheet as a BottomSheetState. Every field has
 * a default, so ManageLocationsState() describes a closed, empty sheet in LoadingState.START.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.MutableState
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItem
import com.google.apps.dots.android.modules.revamp.shared.LoadingState

/**
 * copy shares the same section MutableState object between snapshots, so writes to it are seen by
 * every copy.
 */
data class ManageLocationsState(
  val followedLocations: List<SuggestItem> = emptyList(),
  val suggestedLocations: List<SuggestItem> = emptyList(),
  val loadingState: LoadingState = LoadingState.START,
  val section: MutableState<Any?>? = null,
  val error: Throwable? = null,
  val isOpen: Boolean = false,
  val parentCve: ClientVisualElement? = null,
  val isMoreFollowingLocations: Boolean? = null,
  val invertThemeBottomSheetScrim: Boolean = false,
) : BottomSheetState
