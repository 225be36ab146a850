/*
 * Builds the display data for weather headers and cards from forecast protos, and loads and checks
 * the multi-day forecast. Each temperature goes through getTempInDisplayUnit, which converts it
 * from the forecast's unit to the user's preferred unit before it is formatted into a string
 * resource and stored under a WeatherHeader key in the caller's Data. getMultiDayForecast fetches
 * a fresh forecast from the weather store. isValidMultiDayForecast decides whether the result can
 * be shown, and fillMultiDayWeatherData binds it. The text colours are stored as colour resource
 * ids, not as resolved colour values.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.weather.SingleDayWeatherView;
import com.google.apps.dots.android.newsstand.widget.WeatherForecastList;
import com.google.apps.dots.android.newsstand.widget.sectionheader.WeatherHeader;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$WeatherForecast;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Date;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;

/**
 * Utility code for {@link DotsShared$WeatherForecast} protos.
 */
public class WeatherUtil {
  /**
   * Used only by isValidMultiDayForecast, to log forecasts rejected as expired.
   */
  private static final Logd LOGD = Logd.get(WeatherUtil.class);

  /** Fill in the given Data with current weather forecast information. */
  public static void populateWeatherData(
      Data out, DotsShared$WeatherForecast forecast, String day, boolean showLowTempUnit) {
    Resources res = NSDepend.resources();

    // The display unit comes from user preferences and can differ from the unit the forecast was
    // sent in, so every temperature below is converted first.
    boolean prefsIsCelsius = (NSDepend.prefs().getTemperatureUnit() ==
        Preferences$TemperatureUnit.CELSIUS);
    // A temperature unit of 1 marks a forecast given in Celsius.
    boolean forecastIsCelsius = forecast.getTempUnit() == 1;
    String location = forecast.getLocation();
    out.put(WeatherHeader.DK_LOCATION, location);
    // The day key is written only when a day is given, so callers can leave the day out.
    if (!Strings.isNullOrEmpty(day)) {
      out.put(WeatherHeader.DK_DAY, day);
    }

    // The current, high and low temperatures all go through the same conversion, so they share one
    // display unit.
    int temp = getTempInDisplayUnit(forecast.getCurrentTemp(), prefsIsCelsius, forecastIsCelsius);
    int highTemp = getTempInDisplayUnit(forecast.getHighTemp(), prefsIsCelsius, forecastIsCelsius);
    int lowTemp = getTempInDisplayUnit(forecast.getLowTemp(), prefsIsCelsius, forecastIsCelsius);

    // "%d" prints a plain integer, which is then wrapped in the degrees template.
    String tempString = String.format("%d", temp);
    String highTempString = String.format("%d", highTemp);
    String lowTempString = String.format("%d", lowTemp);

    // The unit label follows the preference, not the forecast, because the numbers have already
    // been converted.
    out.put(
        WeatherHeader.DK_TEMP_UNITS,
        res.getString(
            prefsIsCelsius
                ? R.string.weather_header_celsius
                : R.string.weather_header_fahrenheit));
    out.put(WeatherHeader.DK_CURRENT_TEMP,
        res.getString(R.string.weather_header_temp_degrees, tempString));
    out.put(WeatherHeader.DK_HIGH_TEMP,
        res.getString(R.string.weather_header_temp_degrees, highTempString));

    // The low temperature carries the 'C' or 'F' suffix only when requested.
    int lowTempResId;
    if (showLowTempUnit) {
      lowTempResId = prefsIsCelsius
          ? R.string.weather_header_temp_degrees_celsius
          : R.string.weather_header_temp_degrees_fahrenheit;
    } else {
      lowTempResId = R.string.weather_header_temp_degrees;
    }

    out.put(WeatherHeader.DK_LOW_TEMP, res.getString(lowTempResId, lowTempString));
    // The conditions attachment id is passed through unchanged.
    out.put(WeatherHeader.DK_CONDITIONS_ATTACHMENT_ID, forecast.getConditionsAttachmentId());

    // Only the unit-specific content-description template is picked here; it is filled in only
    // when a day is present.
    int resId = prefsIsCelsius
        ? R.string.weather_forecast_content_description_celsius
        : R.string.weather_forecast_content_description_fahrenheit;
    String conditionInfo = forecast.getConditionsDescription();
    if (!Strings.isNullOrEmpty(day)) {
      // The template takes its arguments in this order: day, conditions, high, low. The high and
      // low are the converted strings, so the spoken text matches what is displayed.
      String weatherInfo = res.getString(resId, day, conditionInfo, highTempString, lowTempString);
      out.put(WeatherHeader.DK_CONTENT_DESCRIPTION, weatherInfo);
    }
  }

  /**
   * Returns temp unchanged when both units match. Otherwise it converts and rounds to the nearest
   * integer. For example, 75°F shown in Celsius is (75-32)*5/9 = 23.89, which rounds to 24. Also,
   * 10°C shown in Fahrenheit is 10*9/5+32 = 50.
   */
  public static int getTempInDisplayUnit(int temp, boolean isDisplayCelsius,
      boolean isForecastCelsius) {
    if (isDisplayCelsius == isForecastCelsius) {
      return temp;
    }
    if (isDisplayCelsius) {
      // Float arithmetic keeps the fraction until Math.round, so the result is not truncated by
      // integer division.
      return Math.round((temp - 32) * 5.0f / 9);
    } else {
      return Math.round(temp * 9.0f / 5 + 32);
    }
  }

  /** Returns the {@link DotsShared$MultiDayWeatherForecast} from the weather store. */
  public static ListenableFuture<DotsShared$MultiDayWeatherForecast> getMultiDayForecast(
      AsyncToken token) {
    // freshVersion asks the store for a current copy of the weather resource for the signed-in
    // account, rather than accepting any cached version.
    StoreRequest request =
        NSInject.get(StoreRequestFactory.class).make(
            NSDepend.serverUris().getWeather(NSDepend.prefs().getAccount()),
            ProtoEnum$LinkType.WEATHER_FORECAST)
            .freshVersion();
    ListenableFuture<CacheItem<DotsShared$MultiDayWeatherForecast>> cacheResponse =
        NSDepend.weatherStore().getCacheItem(token, request);
    // Unwraps the CacheItem so callers receive only the forecast proto. A failure of the store
    // future passes through to the returned future.
    return Async.transform(cacheResponse,
        new Function<CacheItem<DotsShared$MultiDayWeatherForecast>, DotsShared$MultiDayWeatherForecast>() {
          @Override
          public DotsShared$MultiDayWeatherForecast apply(CacheItem<DotsShared$MultiDayWeatherForecast> input) {
            return input.item;
          }
        });
  }

  /** Checks if the cached {@link DotsShared$MultiDayWeatherForecast} is valid for use. */
  public static boolean isValidMultiDayForecast(DotsShared$MultiDayWeatherForecast multiDayForecast) {
    // Fewer than three daily forecasts makes the forecast unusable. This check also guarantees
    // that forecasts_ has an element 0 for the fallback below.
    int numDays = multiDayForecast.forecasts_.size();
    if (numDays < 3) {
      return false;
    }
    // The forecast's age comes from the current conditions when they are present, otherwise from
    // the first daily forecast.
    long forecastDateMillis = (multiDayForecast.currentConditions_ == null)
        ? multiDayForecast.forecasts_.get(0).getDate() : multiDayForecast.currentConditions_.getDate();
    Date now = new Date();
    // A forecast is rejected once it is more than two hours old. For example, a forecast dated
    // three hours ago gives 3h > 2h and is expired. A date in the future gives a negative
    // difference and stays valid.
    boolean isExpired = (now.getTime() - forecastDateMillis) > (2 * DateUtils.HOUR_IN_MILLIS);
    if (isExpired) {
      LOGD.i("Expired DotsShared$MultiDayWeatherForecast with dateMillis: %d", forecastDateMillis);
    }
    return !isExpired;
  }

  /** Fill in the given Data with multi-day weather forecast information. */
  public static void fillMultiDayWeatherData(
      Context context, Data out, DotsShared$MultiDayWeatherForecast multiDayForecast,
      int numForecasts, boolean isDarkBackground) {
    // The current conditions, the list of daily forecasts and the text colours all use the same
    // isDarkBackground, so the whole card matches the background.
    SingleDayWeatherView.fillInData(context, out, multiDayForecast.currentConditions_, true);
    WeatherForecastList.fillInData(
        context, out, multiDayForecast.forecasts_, 0, numForecasts, isDarkBackground);
    fillTextColors(out, isDarkBackground);
    out.put(WeatherHeader.DK_LOCATION, multiDayForecast.getLocation());

    // The attribution keys are set only when an attribution exists. The click listener is stored
    // only when one could be built from the link.
    if (multiDayForecast.attribution_ != null) {
      out.put(WeatherHeader.DK_ATTRIBUTION_TEXT, multiDayForecast.attribution_.getLinkText());
      SafeOnClickListener listener = ClientLinkUtil.createOnClickListener(
          multiDayForecast.attribution_);
      if (listener != null) {
        out.put(WeatherHeader.DK_ATTRIBUTION_ON_CLICK_LISTENER, listener);
      }
    }
  }

  /**
   * A dark background gets light primary and grey secondary text, and a light background gets
   * black and dark grey text.
   */
  public static void fillTextColors(Data out, boolean isDarkBackground) {
    if (isDarkBackground) {
      out.put(WeatherHeader.DK_TEXT_COLOR_PRIMARY, R.color.card_white_text_normal);
      out.put(WeatherHeader.DK_TEXT_COLOR_SECONDARY, R.color.grey_300);
    } else {
      out.put(WeatherHeader.DK_TEXT_COLOR_PRIMARY, android.R.color.black);
      out.put(WeatherHeader.DK_TEXT_COLOR_SECONDARY, R.color.weather_card_dark_gray);
    }
  }

  /** Generates a content description for the current conditions of {@code forecast}. */
  public static String getCurrentConditionsContentDescription(DotsShared$MultiDayWeatherForecast forecast) {
    // Requires currentConditions_ to be set; a null value throws NullPointerException here.
    DotsShared$WeatherForecast currentForecast = forecast.currentConditions_.getForecast();

    boolean prefsIsCelsius =
        (NSDepend.prefs().getTemperatureUnit() == Preferences$TemperatureUnit.CELSIUS);
    boolean forecastIsCelsius = currentForecast.getTempUnit() == 1;
    int temp = getTempInDisplayUnit(
        currentForecast.getCurrentTemp(), prefsIsCelsius, forecastIsCelsius);
    int resId = prefsIsCelsius
        ? R.string.current_weather_content_description_celsius
        : R.string.current_weather_content_description_fahrenheit;
    String conditionInfo = currentForecast.getConditionsDescription();
    // The location is passed as the second format argument, after the conditions and before the
    // converted integer temperature.
    String dayInfo = forecast.getLocation();
    return NSDepend.resources().getString(resId, conditionInfo, dayInfo, temp);
  }
}
