/*
 * Captures one dated forecast so SingleDayWeatherIcon can be redrawn for that day. Because the
 * field is immutable, a different day needs a new instance.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast$DatedWeatherForecast` as DatedWeatherForecast

/** Recomposes [SingleDayWeatherIcon] with the captured arguments. */
class SingleDayWeatherIconContent(
    @JvmField val forecast: DatedWeatherForecast,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SingleDayWeatherIcon(forecast)
    }
}
