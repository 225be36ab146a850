package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.proto.DotsShared

/** Recomposes [SingleDayHighTemperature] with the captured arguments. */
class SingleDayHighTemperatureContent(
    @JvmField val forecast: DotsShared.MultiDayWeatherForecast.DatedWeatherForecast,
    @JvmField val unit: Preferences.TemperatureUnit,
    @JvmField val otherUnit: Preferences.TemperatureUnit,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Both units are passed through in this order. The captured flags get bit 0 set so the
        // restart forces recomposition over skipping.
        SingleDayHighTemperature(forecast, unit, otherUnit, composer, updateChangedFlags(changed or 1))
    }
}
