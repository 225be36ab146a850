/*
 * Builds the weather bottom sheet. WeatherBottomSheetRestart redraws WeatherBottomSheet from a
 * captured state, callbacks and collapse handler. WeatherBottomSheetContent reads the sheet
 * padding from NewsTheme, then hands it to BottomSheetContent together with a column body built
 * from the same state and callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.material.BottomSheetContent
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/** Recomposes [WeatherBottomSheet] with the captured arguments. */
class WeatherBottomSheetRestart(
    @JvmField val state: WeatherBottomSheetState,
    @JvmField val callbacks: MiscCallbacks,
    @JvmField val onCollapse: Function0<*>,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The cast lets a Function0 with any result type be passed where () -> Unit is expected.
        // Because of erasure, only its arity is checked.
        WeatherBottomSheet(state, callbacks, onCollapse as () -> Unit)
    }
}

internal class WeatherBottomSheetContent(
  private val bottomSheetState: WeatherBottomSheetState,
  private val callbacks: MiscCallbacks,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val padding: PaddingValues = NewsTheme.dimensions.bottomSheet.padding
    // A new column body is created on each invoke from the stored state and callbacks.
    BottomSheetContent(
      content = WeatherBottomSheetColumnContent(bottomSheetState, callbacks),
      values = padding,
    )
  }
}
