/*
 * Defines the property keys for one day's weather and a static filler that turns a dated forecast
 * proto into display strings. fillInData reads the reader's preferred temperature unit and
 * converts each temperature from the forecast's own unit through WeatherUtil. It formats each
 * temperature with the degree string resource and stores it under the keys. The DK_ names reuse
 * the view's keys, so the callers that fill the data and the layout that shows it share the same
 * slots.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import android.content.res.Resources;
import android.text.format.DateUtils;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;
import com.google.apps.dots.android.newsstand.util.WeatherUtil;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast$DatedWeatherForecast;
import com.google.apps.dots.proto.DotsShared$WeatherForecast;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingLinearLayout;

import unnamed.PropertyKey;

/**
 * A layout for displaying weather information for a single day.
 */
public class SingleDayWeatherView extends BindingLinearLayout {
  public static final PropertyKey highKey = new PropertyKey(R.id.property_high);
  public static final PropertyKey lowKey = new PropertyKey(R.id.property_low);
  public static final PropertyKey dateKey = new PropertyKey(R.id.property_date);
  public static final PropertyKey weatherIconKey = new PropertyKey(R.id.property_weather_icon);
  public static final PropertyKey precipitationKey = new PropertyKey(R.id.property_precipitation);
  public static final PropertyKey conditionKey = new PropertyKey(R.id.property_daily_condition);
  public static final PropertyKey windKey = new PropertyKey(R.id.property_wind);
  public static final PropertyKey humidityKey = new PropertyKey(R.id.property_humidity);

  // The names the weather card fillers use: the day's high, low, date and condition icon are the keys
  // above; the current temperature, location, unit suffix and spoken description have their own.
  public static final PropertyKey DK_HIGH_TEMP = highKey;
  public static final PropertyKey DK_LOW_TEMP = lowKey;
  public static final PropertyKey DK_DAY = dateKey;
  public static final PropertyKey DK_CONDITIONS_ATTACHMENT_ID = weatherIconKey;
  /**
   * These four keys have their own ids and are filled only for the current day.
   */
  public static final PropertyKey DK_CURRENT_TEMP = new PropertyKey(R.id.SingleDayWeatherView_currentTemp);
  public static final PropertyKey DK_LOCATION = new PropertyKey(R.id.SingleDayWeatherView_location);
  public static final PropertyKey DK_TEMP_UNITS = new PropertyKey(R.id.SingleDayWeatherView_tempUnits);
  public static final PropertyKey DK_WEATHER_CONTENT_DESCRIPTION =
      new PropertyKey(R.id.SingleDayWeatherView_weatherContentDescription);

  public SingleDayWeatherView(Context context) {
    this(context, null);
  }

  public SingleDayWeatherView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SingleDayWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Fills one day's values from its dated forecast into the data: the high and low (in the
   * reader's temperature unit), the conditions icon and the weekday; for the current conditions
   * also the current temperature, the place and the unit.
   */
  public static void fillInData(Context context, Data out,
      DotsShared$MultiDayWeatherForecast$DatedWeatherForecast dated, boolean isCurrent) {
    // A null forecast leaves out unchanged.
    if (dated == null) {
      return;
    }
    DotsShared$WeatherForecast forecast = dated.getForecast();
    Resources res = context.getResources();
    // The display unit comes from the injected preferences, and any unit other than CELSIUS is
    // shown as Fahrenheit.
    boolean displayCelsius = NSInject.get(Preferences.class).getTemperatureUnit()
        == Preferences$TemperatureUnit.CELSIUS;
    // Only a temp unit of 1 counts as Celsius when the values are converted.
    boolean forecastCelsius = forecast.getTempUnit() == 1;
    // Both flags go to WeatherUtil, which returns the temperature in the display unit;
    // String.valueOf then feeds it to the degree format string.
    out.put(DK_HIGH_TEMP, res.getString(R.string.weather_header_temp_degrees, String.valueOf(
        WeatherUtil.getTempInDisplayUnit(forecast.getHighTemp(), displayCelsius, forecastCelsius))));
    out.put(DK_LOW_TEMP, res.getString(R.string.weather_header_temp_degrees, String.valueOf(
        WeatherUtil.getTempInDisplayUnit(forecast.getLowTemp(), displayCelsius, forecastCelsius))));
    // The attachment id is stored as is; whatever binds this key resolves it to an icon.
    out.put(DK_CONDITIONS_ATTACHMENT_ID, forecast.getConditionsAttachmentId());
    // The date goes to DateUtils as epoch milliseconds, and with these flags only an abbreviated
    // weekday name such as Mon is produced.
    out.put(DK_DAY, DateUtils.formatDateTime(context, dated.getDate(),
        DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_WEEKDAY));
    // Other days leave the current temperature, location and unit keys unset.
    if (isCurrent) {
      out.put(DK_CURRENT_TEMP, res.getString(R.string.weather_header_temp_degrees, String.valueOf(
          WeatherUtil.getTempInDisplayUnit(forecast.getCurrentTemp(), displayCelsius,
              forecastCelsius))));
      out.put(DK_LOCATION, forecast.getLocation());
      // The unit label follows the display preference, not the forecast's own unit.
      out.put(DK_TEMP_UNITS, res.getString(displayCelsius
          ? R.string.weather_header_celsius : R.string.weather_header_fahrenheit));
    }
  }
}
