/*
 * Holds every input of one FacetSelectorComposable call, plus its changed flags, so the selector
 * can be recomposed from the same values. Invoking it replays the function with a fresh composer.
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

/** Calls the FacetSelectorComposable function again with the captured arguments and changed flags. */
class FacetSelectorComposable(
    val selector: FacetSelector,
    val state: MutableState<Section?>,
    val accountCallbacks: AccountCallbacksImpl,
    val bottomSheetCallbacks: BottomSheetCallbacks,
    val deviceInfoCallbacks: DeviceInfoCallbacksImpl,
    val dialogCallbacks: DialogCallbacks,
    val callbacks: MiscCallbacks,
    val changed: Int) :
    Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    // This call resolves to the function, not this class's constructor, because its eighth
    // argument is a Composer. The stored flags get bit 1 ORed in before updateChangedFlags; for
    // example, 6 becomes 7.
    FacetSelectorComposable(
        selector,
        state,
        accountCallbacks,
        bottomSheetCallbacks,
        deviceInfoCallbacks,
        dialogCallbacks,
        callbacks,
        composer,
        updateChangedFlags(changed or 1))
  }
}
