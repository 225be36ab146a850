/*
 * Keeps a forecast, a temperature unit and a localized label so BigTemperatureWithLocationAndUnit
 * can be drawn again from them. The fields are immutable, so each redraw uses the values given at
 * construction.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.preferences.`Preferences$TemperatureUnit` as TemperatureUnit
import com.google.apps.dots.proto.`DotsShared$WeatherForecast` as WeatherForecast

/** Recomposes [BigTemperatureWithLocationAndUnit] with the captured arguments. */
class BigTemperatureWithLocationAndUnitContent(
    @JvmField val forecast: WeatherForecast,
    @JvmField val unit: TemperatureUnit,
    @JvmField val localizedLabel: String,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * To show a different forecast, unit or label, create a new instance.
     */
    override fun invoke(composer: Composer, flags: Int) {
        BigTemperatureWithLocationAndUnit(forecast, unit, localizedLabel)
    }
}
