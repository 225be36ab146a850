/*
 * Builds a weather bottom sheet in Compose with three parts: a row for current conditions (large
 * temperature, unit, location and icon), a single row of upcoming daily forecasts, and a tappable
 * attribution link. Each temperature shown is first passed to
 * WeatherUtil.convertTemperatureToUnit, which takes the forecast's own unit and the user's chosen
 * TemperatureUnit. Most visible text clears its own semantics. The enclosing row or column merges
 * its descendants and sets one content description, so a screen reader announces each forecast as
 * a single item. WeatherBottomSheet places the content in a ModalBottomSheet and passes dismissal
 * to the caller.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import android.icu.text.DateFormat
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.media.AttachmentUtil
import com.google.apps.dots.android.modules.preferences.`Preferences$TemperatureUnit` as TemperatureUnit
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImage
import com.google.apps.dots.android.modules.revamp.compose.ui.images.spToDp
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ModalBottomSheet
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableButtonWithLogging
import com.google.apps.dots.android.modules.revamp.compose.weather.ui.WeatherUtil
import com.google.apps.dots.android.modules.revamp.shared.LocalUserLocale
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast` as MultiDayWeatherForecast
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast$DatedWeatherForecast` as DatedWeatherForecast
import com.google.apps.dots.proto.`DotsShared$WeatherForecast` as WeatherForecast
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Shows a short day label above each daily forecast. Both branches format forecast.date_ (epoch
 * millis) in the user's locale from LocalUserLocale. The label is hidden from accessibility
 * because SingleDayForecast speaks the full day name instead.
 */
@Composable fun ShortenedLocalizedDayName(forecast: DatedWeatherForecast) {
  val userLocale = LocalUserLocale.current
  val instant = Instant.ofEpochMilli(forecast.date_)
  val date = Date.from(instant)
  // Both this cutoff and the forecast instant are truncated as Instants, so the comparison uses
  // UTC day boundaries. If now is a Monday, the following Sunday is six days out and still shows
  // "Sun", but the next Monday is seven days out and gets month and day.
  val lastWeekdayShown = Instant.now().plus(Duration.ofDays(6L))
  // Days beyond the coming week show month and day instead of the weekday name.
  val dayName =
    if (instant.truncatedTo(ChronoUnit.DAYS).isAfter(lastWeekdayShown.truncatedTo(ChronoUnit.DAYS))) {
      // The android.icu DateFormat skeleton API exists only from API 24. Older devices fall back
      // to a fixed "M/d" pattern, which does not reorder month and day by locale.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        DateFormat.getInstanceForSkeleton("Md", userLocale).format(date)
      } else {
        SimpleDateFormat("M/d", userLocale).format(date)
      }
    } else {
      SimpleDateFormat("E", userLocale).format(date)
    }
  Text(
    text = dayName,
    modifier = Modifier.clearAndSetSemantics { hideFromAccessibility() },
    style = NewsTheme.typography.weatherBottomSheetLabel,
    color = NewsTheme.colors.bottomSheet.weatherSecondaryText,
  )
}

/**
 * Draws the converted current temperature with its unit symbol beside it, and the location below.
 * The whole column is hidden from accessibility because CurrentWeatherRow gives the merged
 * description.
 */
@Composable fun BigTemperatureWithLocationAndUnit(forecast: WeatherForecast, unit: TemperatureUnit, location: String) {
  val temp = forecast.currentTemp_
  val convertedTemp = WeatherUtil.convertTemperatureToUnit(temp, forecast.tempUnit, unit)
  Column(
    verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.weatherBottomSheetUnitSpacing),
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.clearAndSetSemantics { hideFromAccessibility() },
  ) {
    Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.weatherBottomSheetUnitSpacing * 2),
    ) {
      Text(
        text = convertedTemp.toString(),
        style = NewsTheme.typography.weatherBottomSheetLabelLarge,
        color = MaterialTheme.colorScheme.onSurface,
      )
      // The when has no else, so adding a TemperatureUnit value breaks compilation until a symbol
      // resource is chosen for it.
      val unitSymbol =
        stringResource(
          when (unit) {
            TemperatureUnit.FAHRENHEIT -> R.string.weather_degrees_symbol_and_f_unit
            TemperatureUnit.CELSIUS -> R.string.weather_degrees_symbol_and_c_unit
            TemperatureUnit.KELVIN -> R.string.weather_k_unit
          }
        )
      Text(
        text = unitSymbol,
        style = NewsTheme.typography.weatherBottomSheetLabel,
        color = MaterialTheme.colorScheme.onSurface,
      )
    }
    Text(
      text = location,
      style = NewsTheme.typography.weatherBottomSheetLocation,
      color = MaterialTheme.colorScheme.onSurface
    )
  }
}

/**
 * convertMaybeFifeUrl turns the conditions attachment id into the image URL that NewsImage loads.
 */
@Composable fun CurrentWeatherIcon(forecast: WeatherForecast) {
  NewsImage(
    url = AttachmentUtil.convertMaybeFifeUrl(forecast.conditionsAttachmentId_),
    modifier = Modifier.size(NewsTheme.dimensions.weatherBottomSheetBigIcon),
  )
}

/**
 * Only forecastsList after its first entry is shown here. With zero or one entry the row is empty.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable fun UpcomingWeatherRow(forecast: MultiDayWeatherForecast, unit: TemperatureUnit) {
  // Because maxLines is 1, days that do not fit on one line are not shown instead of wrapping.
  // SpaceBetween spreads the days that fit across the full width.
  FlowRow(
    horizontalArrangement = Arrangement.SpaceBetween,
    modifier = Modifier.fillMaxWidth(),
    maxLines = 1,
  ) {
    forecast.forecastsList.drop(1).forEach { individualForecast ->
      SingleDayForecast(forecast = individualForecast, unit = unit)
    }
  }
}

/**
 * One column per day: short day label, icon, then high and low. The column merges its children and
 * sets a single spoken description built from the full day name, the conditions text and the
 * converted high and low.
 */
@Composable fun SingleDayForecast(
  forecast: DatedWeatherForecast,
  unit: TemperatureUnit,
) {
  // Chooses a description string per unit so the unit is spoken in words. The arguments passed
  // below (day name, conditions, high, low) must match that order in each string's placeholders.
  val contentDescriptionResource =
    when (unit) {
      TemperatureUnit.CELSIUS -> R.string.weather_forecast_content_description_celsius
      TemperatureUnit.FAHRENHEIT -> R.string.weather_forecast_content_description_fahrenheit
      TemperatureUnit.KELVIN -> R.string.weather_forecast_content_description_kelvin
    }
  val dayForecast = forecast.forecast
  val highTemp = WeatherUtil.convertTemperatureToUnit(dayForecast.highTemp_, dayForecast.tempUnit, unit)
  val lowTemp = WeatherUtil.convertTemperatureToUnit(dayForecast.lowTemp_, dayForecast.tempUnit, unit)
  val userLocale = LocalUserLocale.current
  // The spoken date uses the full weekday, the standalone month name and the day number, unlike
  // the shortened visual label.
  val dayName = SimpleDateFormat("EEEE, LLLL d", userLocale).format(Date.from(Instant.ofEpochMilli(forecast.date_)))
  val forecastContentDescription =
    stringResource(id = contentDescriptionResource,
      dayName,
      dayForecast.conditionsDescription_,
      highTemp,
      lowTemp
    )
  Column(
    verticalArrangement = Arrangement.spacedBy(6.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier =
      Modifier.width(spToDp(NewsTheme.dimensions.singleDayWeatherMinWidth))
        .semantics(mergeDescendants = true) { contentDescription = forecastContentDescription },
  ) {
    ShortenedLocalizedDayName(forecast)
    SingleDayWeatherIcon(forecast = forecast)
    SingleDayHighAndLowTemps(forecast = forecast, unit = unit)
  }
}

@Composable fun SingleDayWeatherIcon(forecast: DatedWeatherForecast) {
  NewsImage(
    url = AttachmentUtil.convertMaybeFifeUrl(forecast.forecast.conditionsAttachmentId_),
    modifier = Modifier.size(NewsTheme.dimensions.iconSize),
  )
}

/**
 * The source unit is computed once through WeatherUtil.toClientUnit and passed to both temperature
 * children, so they convert from the same unit.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable fun SingleDayHighAndLowTemps(
  forecast: DatedWeatherForecast,
  unit: TemperatureUnit,
) {
  val originalUnit = WeatherUtil.toClientUnit(forecast.forecast.tempUnit)
  // maxLines = 2 lets the low temperature wrap below the high one when the fixed-width column is
  // too narrow to hold both side by side.
  FlowRow(
    horizontalArrangement =
      Arrangement.spacedBy(
        NewsTheme.dimensions.weatherBottomSheetUnitSpacing),
    maxLines = 2,
  ) {
    SingleDayHighTemperature(forecast = forecast, unit = unit, originalUnit = originalUnit)
    SingleDayLowTemperature(forecast = forecast, unit = unit, originalUnit = originalUnit)
  }
}

/**
 * Formats the converted high with WeatherUtil.getTemperatureDisplay. Long values are cut to one
 * line with an ellipsis, and the text is hidden from accessibility because the parent column
 * already speaks it.
 */
@Composable fun SingleDayHighTemperature(forecast: DatedWeatherForecast, unit: TemperatureUnit, originalUnit: TemperatureUnit) {
  val temperatureContentDescription =
    WeatherUtil.getTemperatureDisplay(
      WeatherUtil.convertTemperatureToUnit(forecast.forecast.highTemp_, originalUnit, unit), unit)
  Text(
    text = temperatureContentDescription,
    style = NewsTheme.typography.weatherBottomSheetLabel,
    color = MaterialTheme.colorScheme.onSurface,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    modifier = Modifier.clearAndSetSemantics { hideFromAccessibility() },
  )
}

/**
 * Same as the high temperature, but uses the secondary text color so the low reads as less
 * prominent.
 */
@Composable fun SingleDayLowTemperature(forecast: DatedWeatherForecast, unit: TemperatureUnit, originalUnit: TemperatureUnit) {
  val temperatureContentDescription =
    WeatherUtil.getTemperatureDisplay(
      WeatherUtil.convertTemperatureToUnit(forecast.forecast.lowTemp_, originalUnit, unit), unit)
  Text(
    text = temperatureContentDescription,
    style = NewsTheme.typography.weatherBottomSheetLabel,
    color = NewsTheme.colors.bottomSheet.weatherSecondaryText,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    modifier = Modifier.clearAndSetSemantics { hideFromAccessibility() },
  )
}

/**
 * Right-aligned link text. A tap is logged by clickableButtonWithLogging and then passes the same
 * ClientLink to callbacks.onClientLinkClicked.
 */
@Composable fun WeatherAttribution(callbacks: MiscCallbacks, link: ClientLink) {
  Row(
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.Top,
    modifier = Modifier.fillMaxWidth(),
  ) {
    Text(
      text = link.linkText_,
      style = NewsTheme.typography.weatherBottomSheetLabel,
      color = MaterialTheme.colorScheme.primary,
      modifier = Modifier.clickableButtonWithLogging { callbacks.onClientLinkClicked(link) },
    )
  }
}

/**
 * Builds the spoken description once from the converted temperature, unit, conditions and
 * location, and sets it on the merged row. The child composables draw the same data without
 * semantics of their own.
 */
@Composable fun CurrentWeatherRow(
  forecast: MultiDayWeatherForecast,
  unit: TemperatureUnit,
) {
  val currentForecast = forecast.currentConditions.forecast
  val temp = WeatherUtil.convertTemperatureToUnit(currentForecast.currentTemp_, currentForecast.tempUnit, unit)
  val conditions = currentForecast.conditionsDescription_
  val location = forecast.location_
  val currentWeatherContentDescription =
    WeatherUtil.getCurrentWeatherContentDescription(
      temp,
      unit,
      conditions,
      location,
    )
  Row(
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
    modifier =
      Modifier.semantics(mergeDescendants = true) {
        contentDescription = currentWeatherContentDescription
      },
  ) {
    BigTemperatureWithLocationAndUnit(
      forecast = currentForecast,
      unit = unit,
      location = forecast.location_,
    )
    // The weighted spacer takes all leftover width, which pushes the condition icon to the row's
    // end edge.
    Spacer(modifier = Modifier.weight(1f))
    CurrentWeatherIcon(forecast = currentForecast)
  }
}

/**
 * Only the dismiss request is handled here, by forwarding to onDismiss. The sheet's content is
 * left to WeatherBottomSheetContent along with the given state and callbacks.
 */
@Composable fun WeatherBottomSheet(
  weatherBottomSheetState: WeatherBottomSheetState,
  callbacks: MiscCallbacks,
  onDismiss: () -> Unit,
) {
  ModalBottomSheet(
    onDismissRequest = { onDismiss() },
  ) {
    WeatherBottomSheetContent(weatherBottomSheetState, callbacks)
  }
}
