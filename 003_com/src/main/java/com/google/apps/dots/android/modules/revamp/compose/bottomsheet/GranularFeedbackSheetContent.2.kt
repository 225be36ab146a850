package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.revamp.compose.ui.material.BottomSheetContent
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a composable function type so an instance can be passed wherever a composable lambda
 * is expected, wrapping the sheet body in BottomSheetContent.
 */
internal class GranularFeedbackSheetContent(
    private val bottomSheetState: GranularFeedbackBottomSheetState,
    private val callbacks: DenylistCallbacks,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    BottomSheetContent {
        GranularFeedbackSheetBody(bottomSheetState, callbacks, scope, sheetState, onDismiss)
    }
  }
}
