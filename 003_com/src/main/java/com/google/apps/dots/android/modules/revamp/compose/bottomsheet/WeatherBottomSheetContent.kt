package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/** Recomposes [WeatherBottomSheet] with the captured arguments. */
class WeatherBottomSheetContent(
    @JvmField val state: WeatherBottomSheetState,
    @JvmField val callbacks: MiscCallbacks,
    @JvmField val onCollapse: Function0<*>,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The same state, callbacks and collapse handler as the first call are reused. Bit 0
        // forces recomposition instead of skipping.
        WeatherBottomSheet(state, callbacks, onCollapse, composer, updateChangedFlags(changed or 1))
    }
}
