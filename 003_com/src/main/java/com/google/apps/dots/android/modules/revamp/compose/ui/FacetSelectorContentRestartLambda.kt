/*
 * Captures the selector, a non-null section state and five callback objects so
 * FacetSelectorContent can be replayed. Unlike FacetSelectorComposable, the state here is typed
 * Section rather than Section?.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.FacetSelector
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl

/** Calls [FacetSelectorContent] again with the captured arguments and changed flags. */
class FacetSelectorContentRestartLambda(
  val selector: FacetSelector,
  val state: MutableState<Section>,
  val accountCallbacks: AccountCallbacksImpl,
  val bottomSheetCallbacks: BottomSheetCallbacks,
  val deviceInfoCallbacks: DeviceInfoCallbacksImpl,
  val dialogCallbacks: DialogCallbacks,
  val callbacks: MiscCallbacks,
  val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    // The seven stored values are passed in constructor order. A replay therefore renders with the
    // same account, bottom-sheet, device-info, dialog and misc callbacks as the first call.
    FacetSelectorContent(
      selector,
      state,
      accountCallbacks,
      bottomSheetCallbacks,
      deviceInfoCallbacks,
      dialogCallbacks,
      callbacks,
    )
  }
}
