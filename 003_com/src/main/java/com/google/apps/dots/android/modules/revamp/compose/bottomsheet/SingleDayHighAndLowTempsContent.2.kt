package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.preferences.Preferences.TemperatureUnit
import com.google.apps.dots.proto.DotsShared.MultiDayWeatherForecast.DatedWeatherForecast

/** Represents the content of the SingleDayHighAndLowTemps composable in the bottom sheet. */
internal class SingleDayHighAndLowTempsContent(
  private val datedForecast: DatedWeatherForecast,
  private val preferredTemperatureUnit: TemperatureUnit,
  private val forecastTempUnit: TemperatureUnit,
) : @Composable FlowRowScope.() -> Unit {
  @Composable
  override fun invoke(scope: FlowRowScope) {
    // Both the preferred unit and the forecast's own unit are passed on. The high is emitted
    // before the low, so it comes first in the row.
    SingleDayHighTemperature(datedForecast, preferredTemperatureUnit, forecastTempUnit)
    SingleDayLowTemperature(datedForecast, preferredTemperatureUnit, forecastTempUnit)
  }
}
