package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.preferences.`Preferences$TemperatureUnit` as TemperatureUnit
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast` as MultiDayWeatherForecast

/**
 * Holds the state of rendering the weather bottom sheet.
 *
 * @property[weatherForecast] Compact representation of the weather to display.
 * @property[preferredTemperatureUnit] The temperature unit to display.
 */
data class WeatherBottomSheetState(
  val weatherForecast: MultiDayWeatherForecast = MultiDayWeatherForecast.getDefaultInstance(),
  val preferredTemperatureUnit: TemperatureUnit = TemperatureUnit.CELSIUS,
  public val isOpen: Boolean = false,
  public val parentCve: ClientVisualElement? = null,
) : BottomSheetState
