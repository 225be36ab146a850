/*
 * Lays out the upcoming days of a multi-day forecast. UpcomingWeatherRowRestart redraws
 * UpcomingWeatherRow from a captured forecast and unit. UpcomingWeatherRowContent is the flow-row
 * body: it emits one SingleDayForecast per dated forecast, in list order, all using the preferred
 * unit.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.preferences.`Preferences$TemperatureUnit` as TemperatureUnit
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast` as MultiDayWeatherForecast

/** Recomposes [UpcomingWeatherRow] with the captured arguments. */
class UpcomingWeatherRowRestart(
    @JvmField val forecast: MultiDayWeatherForecast,
    @JvmField val unit: TemperatureUnit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        UpcomingWeatherRow(forecast, unit)
    }
}

internal class UpcomingWeatherRowContent(
  private val multiDayWeatherForecast: MultiDayWeatherForecast,
  private val preferredTemperatureUnit: TemperatureUnit,
) : @Composable (FlowRowScope) -> Unit {
  @Composable
  override fun invoke(scope: FlowRowScope) {
    // An empty forecasts list emits nothing and leaves the row empty. Otherwise the list order
    // sets the order in which the flow row places and wraps the days.
    for (datedForecast in multiDayWeatherForecast.forecastsList) {
      SingleDayForecast(datedForecast, preferredTemperatureUnit)
    }
  }
}
