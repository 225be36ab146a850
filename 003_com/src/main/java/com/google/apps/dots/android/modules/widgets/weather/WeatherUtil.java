/*
 * Converts whole-degree temperatures between Celsius, Fahrenheit and Kelvin, and turns forecast
 * data into localized display and accessibility strings. The forecast's unit number is mapped to a
 * preference unit, the temperature is converted to the requested unit, and the result is formatted
 * with a string resource chosen for that unit. Every helper is static; an instance only holds the
 * injected preferences, time source and launcher. The Data keys name the values a weather preview
 * chip is bound from.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import android.content.res.Resources;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;
import com.google.apps.dots.proto.DotsShared$WeatherForecast;
import com.google.apps.dots.proto.DotsShared$WeatherForecast$TempUnit;
import com.google.common.time.TimeSource;

public final class WeatherUtil {

  public static final Data$Key DK_WEATHER_ICON_ATTACHMENT_ID =
      new Data$Key<>(R.id.WeatherPreviewChip_conditionsAttachmentId);
  public static final Data$Key DK_WEATHER_DISPLAY_TEMPERATURE =
      new Data$Key<>(R.id.WeatherPreviewChip_displayTemperature);
  public static final Data$Key DK_WEATHER_BACKGROUND =
      new Data$Key<>(R.id.WeatherPreviewChip_background);
  public static final Data$Key DK_HAS_WEATHER_ALERT =
      new Data$Key<>(R.id.WeatherPreviewChip_hasWeatherAlert);
  public static final Data$Key DK_WEATHER_ICON_CLICK_LISTENER =
      new Data$Key<>(R.id.WeatherPreviewChip_iconClickListener);

  public static final Data$Key DK_WEATHER_ICON_CONTENT_DESCRIPTION =
      new Data$Key<>(R.id.WeatherPreviewChip_iconContentDescription);
  public static final Data$Key DK_WEATHER_VE =
      new Data$Key<>(R.id.WeatherPreviewChip_weatherVE);
  public final CustomTabsUriLauncher customTabsUriLauncher;

  public final Preferences preferences;
  public final TimeSource timeSource;

  public WeatherUtil(Preferences preferences, TimeSource timeSource, CustomTabsUriLauncher customTabsUriLauncher) {
    this.preferences = preferences;
    this.timeSource = timeSource;
    this.customTabsUriLauncher = customTabsUriLauncher;
  }

  /**
   * Rounds half up in float: 20 C gives 36 + 32 = 68 F, and -40 C gives -40 F.
   */
  private static int celsiusToFahrenheit(int celsius) {
    return Math.round(celsius * 9.0f / 5.0f + 32.0f);
  }

  /**
   * Adds the offset in double and rounds, so 20 C becomes 293.15 and then 293 K; Math.round
   * returns a long here, so the cast narrows it.
   */
  private static int celsiusToKelvin(int degreesCelsius) {
    return (int) Math.round(degreesCelsius + 273.15);
  }

  /**
   * Every conversion path goes through whole Celsius, so rounding happens once per step: 70 F to
   * Kelvin is 21 C (from 21.1) and then 294 K. Equal units return the input untouched. A null unit
   * throws NullPointerException, and a source constant that none of the three cases names reaches
   * the IllegalStateException.
   */
  public static int convertTemperatureToUnit(
      int degreesInSourceUnits,
      Preferences$TemperatureUnit sourceUnit,
      Preferences$TemperatureUnit targetUnit) {
    if (sourceUnit.equals(targetUnit)) {
      return degreesInSourceUnits;
    }

    switch (sourceUnit) {
      case CELSIUS:
        switch (targetUnit) {
          case FAHRENHEIT:
            return celsiusToFahrenheit(degreesInSourceUnits);
          case KELVIN:
            return celsiusToKelvin(degreesInSourceUnits);
          case CELSIUS:
            // This should be handled above and we shouldn't reach this point.
            return degreesInSourceUnits;
        }
        // Reached only when the target is a constant that no inner case names; the value then
        // passes through unconverted.
        return degreesInSourceUnits;
      case FAHRENHEIT:
        switch (targetUnit) {
          case CELSIUS:
            return fahrenheitToCelsius(degreesInSourceUnits);
          case KELVIN:
            return celsiusToKelvin(fahrenheitToCelsius(degreesInSourceUnits));
          case FAHRENHEIT:
            // This should be handled above and we shouldn't reach this point.
            return degreesInSourceUnits;
        }
        return degreesInSourceUnits;
      case KELVIN:
        switch (targetUnit) {
          case CELSIUS:
            return kelvinToCelsius(degreesInSourceUnits);
          case FAHRENHEIT:
            // Rounds twice: 300 K is 26.85, which rounds to 27 C, then 80.6, which rounds to 81 F.
            return celsiusToFahrenheit(kelvinToCelsius(degreesInSourceUnits));
          case KELVIN:
            // This should be handled above and we shouldn't reach this point.
            return degreesInSourceUnits;
        }
        return degreesInSourceUnits;
    }
    throw new IllegalStateException();
  }

  /**
   * Subtracts in int and scales in float: 70 F gives 38 * 5 / 9 = 21.1, which rounds to 21 C.
   * Float rounding goes half up, so -0.5 becomes 0.
   */
  private static int fahrenheitToCelsius(int degreesFahrenheit) {
    return Math.round((degreesFahrenheit - 32) * 5.0f / 9.0f);
  }

  /**
   * Stores the localized unit suffix under SingleDayWeatherView's temperature-units key in src.
   * Celsius and any unlisted unit share the Celsius suffix.
   */
  public static final void fillInTempUnits$ar$ds(
      Data src, Resources resources, Preferences$TemperatureUnit temperatureUnit) {
    int tempUnitsId;
    switch (temperatureUnit) {
      case FAHRENHEIT:
        tempUnitsId = R.string.weather_degrees_symbol_and_f_unit;
        break;
      case KELVIN:
        tempUnitsId = R.string.weather_k_unit;
        break;
      case CELSIUS:
      default:
        tempUnitsId = R.string.weather_degrees_symbol_and_c_unit;
        break;
    }
    src.put(SingleDayWeatherView.DK_TEMP_UNITS, resources.getString(tempUnitsId));
  }

  /**
   * Takes the current temperature in the forecast's own unit, converts it to the requested unit,
   * and formats it as text with that unit's string.
   */
  public static String getCurrentTemperatureDisplay(Resources resources,
      DotsShared$WeatherForecast weatherForecast, Preferences$TemperatureUnit temperatureUnit) {
    int degreesInSourceUnits = weatherForecast.currentTemp_;
    int tempUnit = DotsShared$WeatherForecast$TempUnit.forNumber$ar$edu$1353b1d5_0(
        weatherForecast.tempUnit_);
    // A looked-up unit of 0 is replaced by 1, which getTemperatureUnit$ar$edu maps to Celsius.
    if (tempUnit == 0) {
      tempUnit = 1;
    }
    Preferences$TemperatureUnit sourceUnit = getTemperatureUnit$ar$edu(tempUnit);
    int degreesInDestinationUnits = convertTemperatureToUnit(degreesInSourceUnits, sourceUnit, temperatureUnit);
    // Ordinal 0 picks the Fahrenheit string, 2 the Kelvin string, and any other ordinal the
    // Celsius string. The choice rests on the enum's declaration order, so reordering its
    // constants changes the output.
    int ordinal = temperatureUnit.ordinal();
    int celsiusStringResourceId = R.string.weather_temp_degrees_celsius;
    int temperatureStringResourceId;
    if (ordinal != 0) {
      if (ordinal != 2) {
        temperatureStringResourceId = celsiusStringResourceId;
      } else {
        temperatureStringResourceId = R.string.weather_temp_kelvin;
      }
    } else {
      temperatureStringResourceId = R.string.weather_temp_degrees_fahrenheit;
    }
    // For example, a Fahrenheit preference and a 20 C forecast pass "68" as the only format
    // argument.
    return resources.getString(temperatureStringResourceId, new Object[]{String.valueOf(degreesInDestinationUnits)});
  }

  /**
   * Chooses the resource by the same ordinal rule and passes the display string, the location and
   * the raw temperature in that order. Each resource's placeholders must follow that order.
   */
  public static String getCurrentWeatherContentDescription(Resources resources, String currentTempString, String locationString, int temperature, Preferences$TemperatureUnit temperatureUnit) {
    int currentWeatherContentDescriptionStringResourceId;
    int ordinal = temperatureUnit.ordinal();
    int celsiusStringResourceId = R.string.current_weather_content_description_celsius;
    if (ordinal != 0) {
      if (ordinal != 2) {
        currentWeatherContentDescriptionStringResourceId = celsiusStringResourceId;
      } else {
        currentWeatherContentDescriptionStringResourceId = R.string.current_weather_content_description_kelvin;
      }
    } else {
      currentWeatherContentDescriptionStringResourceId = R.string.current_weather_content_description_fahrenheit;
    }
    return resources.getString(currentWeatherContentDescriptionStringResourceId, new Object[]{currentTempString, locationString, Integer.valueOf(temperature)});
  }

  /**
   * Same as getCurrentWeatherContentDescription, with the alert description added as a fourth
   * format argument.
   */
  public static String getCurrentWeatherContentDescriptionWithAlert(Resources resources, String currentTempString, String locationString, int temperature, Preferences$TemperatureUnit temperatureUnit, String alertDescriptionString) {
    int currentWeatherContentDescriptionWithAlertStringResourceId;
    int ordinal = temperatureUnit.ordinal();
    int celsiusStringResourceId = R.string.current_weather_content_description_celsius_with_alert;
    if (ordinal != 0) {
      if (ordinal != 2) {
        currentWeatherContentDescriptionWithAlertStringResourceId = celsiusStringResourceId;
      } else {
        currentWeatherContentDescriptionWithAlertStringResourceId = R.string.current_weather_content_description_kelvin_with_alert;
      }
    } else {
      currentWeatherContentDescriptionWithAlertStringResourceId = R.string.current_weather_content_description_fahrenheit_with_alert;
    }
    return resources.getString(currentWeatherContentDescriptionWithAlertStringResourceId, new Object[]{currentTempString, locationString, Integer.valueOf(temperature), alertDescriptionString});
  }

  /**
   * Maps the forecast's unit number: 1 is Celsius, 2 Fahrenheit, 3 Kelvin, and any other number, 0
   * included, yields Celsius.
   */
  public static Preferences$TemperatureUnit getTemperatureUnit$ar$edu(int weatherForecastTempUnit) {
    switch (weatherForecastTempUnit) {
      case 1:
        return Preferences$TemperatureUnit.CELSIUS;
      case 2:
        return Preferences$TemperatureUnit.FAHRENHEIT;
      case 3:
        return Preferences$TemperatureUnit.KELVIN;
      default:
        return Preferences$TemperatureUnit.CELSIUS;
    }
  }

  /**
   * Rounds in double, so 300 K gives 26.85 and then 27 C; the long from Math.round is narrowed to
   * int.
   */
  private static int kelvinToCelsius(int degreesKelvin) {
    return (int) Math.round(degreesKelvin - 273.15);
  }

}
