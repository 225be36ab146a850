/*
 * Captures a single forecast so CurrentWeatherIcon can be drawn again from it. The changed value
 * is stored, but the forecast is the only argument passed on.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.proto.`DotsShared$WeatherForecast` as WeatherForecast

/** Recomposes [CurrentWeatherIcon] with the captured arguments. */
class CurrentWeatherIconContent(
    @JvmField val forecast: WeatherForecast,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        CurrentWeatherIcon(forecast)
    }
}
