/*
 * Captures a dated forecast and two temperature units so SingleDayHighTemperature can be redrawn.
 * The units are passed by position, unit first and otherUnit second, so swapping the fields swaps
 * the arguments.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast$DatedWeatherForecast` as DatedWeatherForecast
import com.google.apps.dots.android.modules.preferences.`Preferences$TemperatureUnit` as TemperatureUnit

/** Recomposes [SingleDayHighTemperature] with the captured arguments. */
class SingleDayHighTemperatureContent(
    @JvmField val forecast: DatedWeatherForecast,
    @JvmField val unit: TemperatureUnit,
    @JvmField val otherUnit: TemperatureUnit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // In SingleDayHighAndLowTempsContent, the second argument gets the preferred unit and the
        // third gets the forecast's unit.
        SingleDayHighTemperature(forecast, unit, otherUnit)
    }
}
