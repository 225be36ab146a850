/*
 * Captures a multi-day forecast and a temperature unit so CurrentWeatherRow can be redrawn with
 * them. The fields are immutable, so a different unit needs a new instance.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast` as MultiDayWeatherForecast
import com.google.apps.dots.android.modules.preferences.`Preferences$TemperatureUnit` as TemperatureUnit

/** Recomposes [CurrentWeatherRow] with the captured arguments. */
class CurrentWeatherRowContent(
    @JvmField val forecast: MultiDayWeatherForecast,
    @JvmField val unit: TemperatureUnit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Forecast and unit are passed in that order.
        CurrentWeatherRow(forecast, unit)
    }
}
