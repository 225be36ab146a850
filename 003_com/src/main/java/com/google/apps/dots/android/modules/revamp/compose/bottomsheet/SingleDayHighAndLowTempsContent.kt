/*
 * Draws a day's high and low temperatures. SingleDayHighAndLowTempsRestart redraws
 * SingleDayHighAndLowTemps from a captured forecast and unit. SingleDayHighAndLowTempsContent is
 * the flow-row body: it emits the high reading, then the low one. The body takes both the
 * preferred unit and the forecast's own unit, and hands that same pair to each reading.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.preferences.`Preferences$TemperatureUnit` as TemperatureUnit
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast$DatedWeatherForecast` as DatedWeatherForecast

/** Recomposes [SingleDayHighAndLowTemps] with the captured arguments. */
class SingleDayHighAndLowTempsRestart(
    @JvmField val forecast: DatedWeatherForecast,
    @JvmField val unit: TemperatureUnit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SingleDayHighAndLowTemps(forecast, unit)
    }
}

/** Represents the content of the SingleDayHighAndLowTemps composable in the bottom sheet. */
internal class SingleDayHighAndLowTempsContent(
  private val datedForecast: DatedWeatherForecast,
  private val preferredTemperatureUnit: TemperatureUnit,
  private val forecastTempUnit: TemperatureUnit,
) : @Composable (FlowRowScope) -> Unit {
  @Composable
  override fun invoke(scope: FlowRowScope) {
    // High is emitted before low, so it is placed first in the row. Swapping these two calls swaps
    // their order on screen.
    SingleDayHighTemperature(datedForecast, preferredTemperatureUnit, forecastTempUnit)
    SingleDayLowTemperature(datedForecast, preferredTemperatureUnit, forecastTempUnit)
  }
}
