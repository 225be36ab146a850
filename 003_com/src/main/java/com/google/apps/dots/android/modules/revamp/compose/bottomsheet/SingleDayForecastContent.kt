/*
 * Captures one dated forecast and the preferred temperature unit so SingleDayForecast can be
 * redrawn. UpcomingWeatherRowContent calls SingleDayForecast the same way, once per day.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast$DatedWeatherForecast` as DatedWeatherForecast
import com.google.apps.dots.android.modules.preferences.`Preferences$TemperatureUnit` as TemperatureUnit

/** Recomposes [SingleDayForecast] with the captured arguments. */
class SingleDayForecastContent(
    @JvmField val forecast: DatedWeatherForecast,
    @JvmField val unit: TemperatureUnit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The output depends only on the captured forecast and unit, so the same day is redrawn
        // until a new instance replaces this one.
        SingleDayForecast(forecast, unit)
    }
}
