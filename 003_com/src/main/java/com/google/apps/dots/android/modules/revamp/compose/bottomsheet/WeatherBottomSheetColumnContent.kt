/*
 * Renders the weather bottom sheet's column body from a WeatherBottomSheetState: current weather,
 * then upcoming weather, then the forecast's attribution, with fixed spacers between them. Both
 * rows get the same forecast and temperature unit, and only the attribution gets the callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Content for the [ColumnScope] of the bottom sheet.
 */
internal class WeatherBottomSheetColumnContent(
  private val bottomSheetState: WeatherBottomSheetState,
  private val callbacks: MiscCallbacks,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    // With a default state this is the protobuf default instance, so the rows render from an empty
    // forecast.
    val multiDayForecast = bottomSheetState.weatherForecast
    val temperatureUnit = bottomSheetState.preferredTemperatureUnit

    CurrentWeatherRow(multiDayForecast, temperatureUnit)
    // The current row is followed by a wider gap than the one before the attribution.
    Spacer(modifier = Modifier.height(32.dp))
    UpcomingWeatherRow(multiDayForecast, temperatureUnit)
    Spacer(modifier = Modifier.height(16.dp))
    val attribution = multiDayForecast.attribution
    WeatherAttribution(callbacks, attribution)
  }
}
