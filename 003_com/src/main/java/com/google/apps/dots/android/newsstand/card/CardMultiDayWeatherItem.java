/*
 * A weather card that shows a multi-day forecast by passing its bound Data to an inner
 * WeatherForecastList. fillMultiDayData marks the item with this card's layout and lets
 * WeatherUtil write the forecast fields. updateBoundData and prepareForRecycling then forward to
 * the list found in onFinishInflate.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.util.WeatherUtil;
import com.google.apps.dots.android.newsstand.widget.WeatherForecastList;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;

/**
 * Card displaying the weather.
 */
public class CardMultiDayWeatherItem extends CardLinearLayout {
  private static final Logd LOGD = Logd.get(CardMultiDayWeatherItem.class);
  private static final int LAYOUT = R.layout.card_multi_day_weather_item;
  private WeatherForecastList weatherForecastList;

  public CardMultiDayWeatherItem(Context context) {
    this(context, null);
  }

  public CardMultiDayWeatherItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardMultiDayWeatherItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    weatherForecastList = (WeatherForecastList) findViewById(R.id.list_view);
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // The superclass sees every bind, including null, but the forecast list is only updated with
    // non-null data.
    if (data != null) {
      weatherForecastList.updateBoundData(data);
    }
  }

  public static void fillMultiDayData(Context context, Data data,
      DotsShared$MultiDayWeatherForecast multiDayForecast, int index) {
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    // The final false is the same flag that CardPersonalizedCover passes as true; what it changes
    // is decided inside WeatherUtil.
    WeatherUtil.fillMultiDayWeatherData(context, data, multiDayForecast, index, false);
  }

  @Override
  public void prepareForRecycling() {
    // Recycling is forwarded only to the forecast list.
    weatherForecastList.prepareForRecycling();
  }
}
