package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.preferences.Preferences.TemperatureUnit
import com.google.apps.dots.proto.DotsShared.MultiDayWeatherForecast

internal class UpcomingWeatherRowContent(
  private val multiDayWeatherForecast: MultiDayWeatherForecast,
  private val preferredTemperatureUnit: TemperatureUnit,
) : @Composable FlowRowScope.() -> Unit {
  @Composable
  override fun invoke(scope: FlowRowScope) {
    // One day forecast is emitted per entry, in list order. An empty forecasts list leaves the row
    // empty.
    for (datedForecast in multiDayWeatherForecast.forecastsList) {
      SingleDayForecast(datedForecast, preferredTemperatureUnit)
    }
  }
}
