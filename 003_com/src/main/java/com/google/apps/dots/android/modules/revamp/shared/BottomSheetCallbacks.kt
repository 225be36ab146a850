package com.google.apps.dots.android.modules.revamp.shared

import androidx.compose.runtime.MutableState
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.MoreOptionsHeader
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.AttributionArticleCardsState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.GranularFeedbackBottomSheetState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.ManageLocationsState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.MoreOptionsState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.ReportBadContentState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.WeatherBottomSheetState
import kotlinx.coroutines.flow.StateFlow
import com.google.apps.dots.proto.`BadContentReporting$BadContentReport$IssueType` as IssueType
import kotlinx.coroutines.flow.update

/**
 * Bottom-sheet entry points for cards (the Kotlin form of BottomSheetCallbacks.java, whose decompiled form kept only
 * the methods; the sheet states are the members BottomSheetCallbacksImpl overrides). The default method below writes
 * straight into the implementation's state flow.
 */
interface BottomSheetCallbacks {
  val moreOptionsBottomSheetState: StateFlow<MoreOptionsState>
  val reportBadContentBottomSheetState: StateFlow<ReportBadContentState>
  val attributionArticleCardsBottomSheetState: StateFlow<AttributionArticleCardsState>
  val manageLocationsBottomSheetState: StateFlow<ManageLocationsState>
  val weatherBottomSheetState: StateFlow<WeatherBottomSheetState>
  val granularFeedbackBottomSheetState: StateFlow<GranularFeedbackBottomSheetState>

  fun loadFollowedLocations(followedLocations: List<Edition>?)

  fun openMoreOptionsBottomSheet(
    cardActions: List<CardAction>,
    originVe: ClientVisualElement?,
    moreOptionsHeader: MoreOptionsHeader?,
  )

  fun onBottomSheetDismissed(bottomSheetState: BottomSheetState)

  fun onManageLocationsBottomSheetDismissed(manageLocationState: MutableState<Section>)

  /** Sends a bad content report for the sheet's page with the issues the user checked. */
  fun onReportBadContent(state: ReportBadContentState, issues: Set<IssueType>)

  /**
   * This must be a BottomSheetCallbacksImpl or the cast throws. The new state ignores the old value; update retries
   * only if another writer got in between.
   */
  fun openReportBadContentBottomSheet(cardId: String) {
    // Atomically replace the state with a visible sheet for this card.
    (this as BottomSheetCallbacksImpl)._reportBadContentBottomSheetState.update {
      ReportBadContentState(cardId, true, null)
    }
  }
}
