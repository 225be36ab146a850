package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.weather.SingleDayWeatherView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.newsstand.util.WeatherUtil;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast$DatedWeatherForecast;
import java.util.ArrayList;
import java.util.List;

/**
 * The days of a multi-day forecast as the forecast list view binds them: one row a day, keyed by
 * its date.
 */
public final class WeatherForecastList {
  /** The day rows, and the key each row is known by, as the forecast list view reads them. */
  public static final Data$Key<List<Data>> DK_WEATHER_LIST =
      Data.key(R.id.WeatherForecastListView_weatherList);
  public static final Data$Key<Integer> DK_PRIMARY_KEY =
      Data.key(R.id.WeatherForecastListView_primaryKey);

  private WeatherForecastList() {}

  /** Puts the rows of forecasts [start, start + count) (as many as there are) into the data. */
  public static void fillInData(Context context, Data out,
      List<DotsShared$MultiDayWeatherForecast$DatedWeatherForecast> forecasts, int start,
      int count, boolean isDarkBackground) {
    List<Data> days = new ArrayList<>();
    for (int i = start; i < Math.min(forecasts.size(), start + count); i++) {
      Data day = new Data();
      SingleDayWeatherView.fillInData(context, day, forecasts.get(i), false);
      WeatherUtil.fillTextColors(day, isDarkBackground);
      day.putInternal(0, forecasts.get(i).getDate());
      days.add(day);
    }
    out.put(DK_WEATHER_LIST, days);
    out.put(DK_PRIMARY_KEY, 0);
  }
}
