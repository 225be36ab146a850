/*
 * Card layout that hosts a WeatherForecastListView found after inflation. It forwards bound Data
 * to that view and, when recycled, recycles the inner list's item views.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

public class CardMultiDayWeatherItem extends CardLinearLayout {

  private WeatherForecastListView weatherForecastListView;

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
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // Requires a child with id list_view of this exact type; the recycling and binding methods
    // below read this field and fail if it stays null.
    weatherForecastListView = (WeatherForecastListView) findViewById(R.id.list_view);
  }

  @Override
  public final void prepareForRecycling() {
    weatherForecastListView.listView.recycleAllViews();
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data still reaches the superclass so the card can clear its own state, but the forecast
    // list keeps its last contents.
    if (data == null) {
      return;
    }
    weatherForecastListView.updateBoundData(data);
  }
}
