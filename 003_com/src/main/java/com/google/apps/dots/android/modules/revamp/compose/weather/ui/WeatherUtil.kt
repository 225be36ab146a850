package com.google.apps.dots.android.modules.revamp.compose.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.preferences.`Preferences$TemperatureUnit` as TemperatureUnit

/**
 * Temperature helpers of the revamp weather views, on the widgets' weather util: the forecast's
 * unit code as the client's unit, conversion between units, and the display and spoken strings.
 */
object WeatherUtil {
  /** The forecast's unit code (1 Celsius, 2 Fahrenheit, 3 Kelvin; any other Celsius). */
  @JvmStatic
  fun toClientUnit(tempUnit: Int): TemperatureUnit =
    com.google.apps.dots.android.modules.widgets.weather.WeatherUtil.`getTemperatureUnit$ar$edu`(tempUnit)

  @JvmStatic
  fun convertTemperatureToUnit(temp: Int, sourceUnit: TemperatureUnit, targetUnit: TemperatureUnit): Int =
    com.google.apps.dots.android.modules.widgets.weather.WeatherUtil.convertTemperatureToUnit(temp, sourceUnit, targetUnit)

  /** The source unit as the forecast's unit code (the form the Java callers pass). */
  @JvmStatic
  @JvmName("convertTemperatureToUnit\$ar\$edu\$ar\$ds")
  fun convertTemperatureToUnit(temp: Int, sourceUnit: Int, targetUnit: TemperatureUnit): Int =
    convertTemperatureToUnit(temp, toClientUnit(sourceUnit), targetUnit)

  /** The temperature with its unit, in the strings the widgets' current temperature uses. */
  @Composable
  fun getTemperatureDisplay(temp: Int, unit: TemperatureUnit): String =
    stringResource(
      when (unit) {
        TemperatureUnit.FAHRENHEIT -> R.string.weather_temp_degrees_fahrenheit
        TemperatureUnit.KELVIN -> R.string.weather_temp_kelvin
        else -> R.string.weather_temp_degrees_celsius
      },
      temp.toString(),
    )

  /** The spoken current weather: conditions, location and temperature, as the widgets' form. */
  @Composable
  fun getCurrentWeatherContentDescription(temp: Int, unit: TemperatureUnit, conditions: String, location: String): String =
    stringResource(
      when (unit) {
        TemperatureUnit.FAHRENHEIT -> R.string.current_weather_content_description_fahrenheit
        TemperatureUnit.KELVIN -> R.string.current_weather_content_description_kelvin
        else -> R.string.current_weather_content_description_celsius
      },
      conditions,
      location,
      temp,
    )
}
