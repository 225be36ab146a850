package com.google.apps.dots.android.modules.revamp.compose.weather.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.media.AttachmentUtil
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImage
import com.google.apps.dots.android.modules.revamp.compose.ui.material.OutlinedButton
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast` as MultiDayWeatherForecast
import kotlinx.coroutines.flow.update

/*
 * The Kotlin form of CurrentWeatherChipKt.java (its decompiled form), which stays out of the build.
 */

/**
 * The current weather as an outlined chip in a cluster header: the temperature in the user's unit
 * and the conditions icon. A tap opens the weather sheet for this forecast.
 */
@Composable
fun CurrentWeatherChip(
  weatherForecast: MultiDayWeatherForecast,
  miscCallbacks: MiscCallbacks,
  bottomSheetCallbacks: BottomSheetCallbacks,
  headerVisualElement: ClientVisualElement?,
) {
  val temperatureUnit = miscCallbacks.currentUserPreferences.temperatureUnit
  // An unset current-conditions message reads as its default instance, so the chip still renders.
  val currentConditions = weatherForecast.currentConditions.forecast
  // An unknown unit code converts from Celsius.
  val convertedTemperature =
    WeatherUtil.convertTemperatureToUnit(currentConditions.currentTemp_, currentConditions.tempUnit_, temperatureUnit)
  val contentDescription =
    WeatherUtil.getCurrentWeatherContentDescription(
      convertedTemperature,
      temperatureUnit,
      currentConditions.conditionsDescription_,
      weatherForecast.location_,
    )
  VisualElement(VisualElementData.simpleVe(142470), headerVisualElement) { modifier ->
    OutlinedButton(
      onClick =
        onClickWithLogging {
          (bottomSheetCallbacks as BottomSheetCallbacksImpl)._weatherBottomSheetState.update {
            it.copy(weatherForecast = weatherForecast, preferredTemperatureUnit = temperatureUnit, isOpen = true)
          }
        },
      // Merged semantics make the chip read as one node carrying the description.
      modifier =
        modifier.height(34.dp).semantics(mergeDescendants = true) {
          this.contentDescription = contentDescription
        },
      padding = PaddingValues(start = 12.dp, end = 8.dp),
    ) {
      // The label's own semantics are cleared, so the temperature is not announced twice.
      Text(
        WeatherUtil.getTemperatureDisplay(convertedTemperature, temperatureUnit),
        modifier = Modifier.clearAndSetSemantics {},
        color = NewsTheme.colors.onOutlinedButton,
        style = NewsTheme.typography.weatherButton,
      )
      Spacer(Modifier.width(9.dp))
      NewsImage(AttachmentUtil.convertMaybeFifeUrl(currentConditions.conditionsAttachmentId_), Modifier.size(24.dp))
    }
  }
}
