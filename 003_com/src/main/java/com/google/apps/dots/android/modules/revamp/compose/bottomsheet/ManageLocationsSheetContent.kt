/*
 * Attaches a logging visual element to the sheet's column content and nests the body beneath it.
 * Invoked inside the sheet's ColumnScope, it creates a VisualElement from simpleVe data, parented
 * to rootVe. The remaining dependencies go to ManageLocationsSheetBody as its content. The scope
 * argument is not used, and rootVe is consumed here rather than forwarded to the body.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Same dependencies as ManageLocationsBottomSheetContent, received in the same order.
 */
internal class ManageLocationsSheetContent(
  private val rootVe: ClientVisualElement,
  private val miscCallbacks: MiscCallbacks,
  private val state: ManageLocationsState,
  private val bottomSheetCallbacks: BottomSheetCallbacks,
  private val bottomSheetState: SheetState,
  private val onDismiss: () -> Unit,
  private val followingCallbacks: FollowingCallbacks,
  private val deviceInfoCallbacks: DeviceInfoCallbacksImpl,
) : @Composable (ColumnScope) -> Unit {

  @Composable
  override fun invoke(scope: ColumnScope) {
    // Parenting to rootVe places the body's logged elements under the caller's element in the
    // visual element tree.
    VisualElement(
      data = VisualElementData.simpleVe(135706),
      parent = rootVe,
      content = ManageLocationsSheetBody(
        miscCallbacks,
        state,
        bottomSheetCallbacks,
        bottomSheetState,
        onDismiss,
        followingCallbacks,
        deviceInfoCallbacks,
      ),
    )
  }
}
