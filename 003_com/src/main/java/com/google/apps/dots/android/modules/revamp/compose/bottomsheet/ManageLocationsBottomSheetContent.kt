/*
 * Wraps the manage-locations sheet in an expandable bottom sheet container. The class is itself a
 * no-argument composable. Invoking it passes every constructor value, unchanged and in the same
 * order, to a new ManageLocationsSheetContent. That instance becomes the content of
 * ExpandableBottomSheetContent.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ExpandableBottomSheetContent
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Holding the dependencies as fields lets callers build the sheet once and pass it anywhere a
 * plain composable () -> Unit is accepted.
 */
internal class ManageLocationsBottomSheetContent(
  private val rootVe: ClientVisualElement,
  private val miscCallbacks: MiscCallbacks,
  private val state: ManageLocationsState,
  private val bottomSheetCallbacks: BottomSheetCallbacks,
  private val bottomSheetState: SheetState,
  private val onDismiss: () -> Unit,
  private val followingCallbacks: FollowingCallbacks,
  private val deviceInfoCallbacks: DeviceInfoCallbacksImpl,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {

    // The arguments are positional, so their order must match ManageLocationsSheetContent's
    // constructor exactly. Several share types only loosely, so a swap would fail to compile only
    // where the types differ.
    ExpandableBottomSheetContent(
      content = ManageLocationsSheetContent(
        rootVe,
        miscCallbacks,
        state,
        bottomSheetCallbacks,
        bottomSheetState,
        onDismiss,
        followingCallbacks,
        deviceInfoCallbacks,
      )
    )
  }
}
