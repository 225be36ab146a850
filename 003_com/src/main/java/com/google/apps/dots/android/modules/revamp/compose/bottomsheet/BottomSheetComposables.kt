/*
 * Maps six bottom sheet state flows on BottomSheetCallbacks to their sheet composables.
 * BottomSheets calls the six hosts in turn. Each host collects its flow as Compose state, so a new
 * value recomposes only that host and its isOpen flag adds or removes the sheet. The remembered
 * dismiss lambda reads state.value when it is called, so it reports the latest state and not the
 * one at open time.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/*
 * Kotlin form of BottomSheetsKt.java (the decompiled composer form, beside it): each composable shows one bottom
 * sheet, only while that sheet's state flow on the bottom sheet callbacks reports isOpen; when closed it emits
 * nothing. Dismissing a sheet reports its current state to onBottomSheetDismissed.
 */

/** Hosts every bottom sheet, in the Java form's fixed call order. */
@Composable
fun BottomSheets(
  followsCallbacks: FollowingCallbacks,
  miscCallbacks: MiscCallbacks,
  bottomSheetCallbacks: BottomSheetCallbacks,
  denylistCallbacks: DenylistCallbacks,
  deviceInfoCallbacks: DeviceInfoCallbacksImpl,
) {
  // All six hosts are called unconditionally, so every flow stays collected even with no sheet
  // open; only the sheet content is conditional.
  ManageLocationsBottomSheet(followsCallbacks, miscCallbacks, bottomSheetCallbacks, deviceInfoCallbacks)
  MoreOptionsBottomSheet(followsCallbacks, bottomSheetCallbacks, miscCallbacks)
  ReportBadContentBottomSheet(bottomSheetCallbacks)
  AttributionArticleCardsBottomSheet(bottomSheetCallbacks, miscCallbacks)
  WeatherBottomSheet(bottomSheetCallbacks, miscCallbacks)
  GranularFeedbackBottomSheet(bottomSheetCallbacks, denylistCallbacks)
}

@Composable
fun ManageLocationsBottomSheet(
  followingCallbacks: FollowingCallbacks,
  miscCallbacks: MiscCallbacks,
  bottomSheetCallbacks: BottomSheetCallbacks,
  deviceInfoCallbacks: DeviceInfoCallbacksImpl,
) {
  // The no-argument collectAsState starts from the StateFlow's current value, so the very first
  // composition already knows whether the sheet is open.
  val state = bottomSheetCallbacks.manageLocationsBottomSheetState.collectAsState()
  if (state.value.isOpen) {
    // The key is the State holder, not its value, so the lambda survives value changes. Because it
    // reads state.value at call time, a dismiss after the flow has updated reports that updated
    // state.
    val onDismiss = remember(bottomSheetCallbacks, state) { { bottomSheetCallbacks.onBottomSheetDismissed(state.value) } }
    ManageLocations(state.value, onDismiss, followingCallbacks, miscCallbacks, bottomSheetCallbacks, deviceInfoCallbacks)
  }
}

/** The menu also follows the global following state (the Java form passes that flow). */
@Composable
fun MoreOptionsBottomSheet(
  followingCallbacks: FollowingCallbacks,
  bottomSheetCallbacks: BottomSheetCallbacks,
  miscCallbacks: MiscCallbacks,
) {
  val state = bottomSheetCallbacks.moreOptionsBottomSheetState.collectAsState()
  if (state.value.isOpen) {
    val onDismiss = remember(bottomSheetCallbacks, state) { { bottomSheetCallbacks.onBottomSheetDismissed(state.value) } }
    BottomSheetMenu(state.value, followingCallbacks.globalFollowingState, miscCallbacks, onDismiss)
  }
}

@Composable
fun ReportBadContentBottomSheet(bottomSheetCallbacks: BottomSheetCallbacks) {
  val state = bottomSheetCallbacks.reportBadContentBottomSheetState.collectAsState()
  if (state.value.isOpen) {
    val onDismiss = remember(bottomSheetCallbacks, state) { { bottomSheetCallbacks.onBottomSheetDismissed(state.value) } }
    BadContentReport(state.value, bottomSheetCallbacks, onDismiss)
  }
}

@Composable
fun AttributionArticleCardsBottomSheet(bottomSheetCallbacks: BottomSheetCallbacks, miscCallbacks: MiscCallbacks) {
  val state = bottomSheetCallbacks.attributionArticleCardsBottomSheetState.collectAsState()
  if (state.value.isOpen) {
    val onDismiss = remember(bottomSheetCallbacks, state) { { bottomSheetCallbacks.onBottomSheetDismissed(state.value) } }
    AttributionArticles(state.value, miscCallbacks, onDismiss)
  }
}

@Composable
fun WeatherBottomSheet(bottomSheetCallbacks: BottomSheetCallbacks, miscCallbacks: MiscCallbacks) {
  val state = bottomSheetCallbacks.weatherBottomSheetState.collectAsState()
  if (state.value.isOpen) {
    val onDismiss = remember(bottomSheetCallbacks, state) { { bottomSheetCallbacks.onBottomSheetDismissed(state.value) } }
    // Three arguments select the sheet overload and not this two-parameter host, so this call does
    // not recurse.
    WeatherBottomSheet(state.value, miscCallbacks, onDismiss)
  }
}

@Composable
fun GranularFeedbackBottomSheet(bottomSheetCallbacks: BottomSheetCallbacks, denylistCallbacks: DenylistCallbacks) {
  val state = bottomSheetCallbacks.granularFeedbackBottomSheetState.collectAsState()
  // When isOpen turns false this branch leaves composition and its remembered lambda is dropped;
  // reopening the sheet builds a fresh one.
  if (state.value.isOpen) {
    val onDismiss = remember(bottomSheetCallbacks, state) { { bottomSheetCallbacks.onBottomSheetDismissed(state.value) } }
    GranularFeedback(state.value, denylistCallbacks, onDismiss)
  }
}
