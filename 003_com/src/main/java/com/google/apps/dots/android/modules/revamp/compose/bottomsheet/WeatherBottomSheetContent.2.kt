package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.material.BottomSheetContent
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Puts the weather column inside the shared bottom sheet layout, padded from the theme.
 */
internal class WeatherBottomSheetContent(
  private val bottomSheetState: WeatherBottomSheetState,
  private val callbacks: MiscCallbacks,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val padding: PaddingValues = NewsTheme.dimensions.bottomSheet.padding
    // A new column content is built on each recomposition from the current state and callbacks.
    BottomSheetContent(
      columnContent = WeatherBottomSheetColumnContent(bottomSheetState, callbacks),
      padding = padding,
    )
  }
}
