/*
 * A greeting card that expands to show a multi-day weather forecast. fillInData builds the item
 * from a time-based greeting and, if the forecast is present and valid, weather fields from
 * WeatherUtil. It also adds an accessibility description joining the two. After inflation, a click
 * on the greeting area calls toggleWeatherVisibility. That method shows or hides the forecast and
 * turns the dropdown arrow. While the forecast is open, it also freezes a header image rotator
 * found elsewhere in the enclosing RecyclerView.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.animation.NSItemAddAnimator;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.newsstand.util.GreetingUtil;
import com.google.apps.dots.android.newsstand.util.WeatherUtil;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;
import com.google.apps.dots.android.newsstand.widget.WeatherForecastList;
import com.google.apps.dots.android.newsstand.widget.WidgetUtil;
import com.google.apps.dots.android.newsstand.widget.sectionheader.WeatherHeader;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$PersonalizedHeader;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

public class CardPersonalizedCover extends CardLinearLayout {

  public static final int LAYOUT = R.layout.card_personalized_cover;

  private static final int DK_GREETING = R.id.CardPersonalizedCover_greeting;
  private static final int DK_CONTENT_DESCRIPTION = R.id.CardPersonalizedCover_contentDescription;

  /**
   * Greeting, location and current temperature are the fields the bind adapter is told to compare
   * for this item.
   */
  public static final int[] EQUALITY_FIELDS = {
      DK_GREETING,
      WeatherHeader.DK_LOCATION,
      WeatherHeader.DK_CURRENT_TEMP,
  };

  private ViewGroup personalizedGreetingCard;
  private ViewGroup weatherForecastListContainer;
  private WeatherForecastList weatherForecastList;
  private ImageView dropdownToggle;
  /**
   * Not set at inflation; toggleWeatherVisibility looks it up lazily from the enclosing
   * RecyclerView.
   */
  private ImageRotatorView imageRotatorView;

  public CardPersonalizedCover(Context context) {
    super(context);
  }

  public CardPersonalizedCover(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardPersonalizedCover(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    personalizedGreetingCard = (ViewGroup) findViewById(R.id.personalized_greeting_card);
    weatherForecastListContainer = (ViewGroup) findViewById(R.id.weather_forecast_list_container);
    weatherForecastList = (WeatherForecastList) findViewById(R.id.list_view);
    dropdownToggle = (ImageView) findViewById(R.id.dropdown_toggle);
    // The listener is attached to personalizedGreetingCard, so this must run after the
    // findViewById calls above.
    setupClickListener();
  }

  private void setupClickListener() {
    personalizedGreetingCard.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleWeatherVisibility();
      }
    });
  }

  public static void fillInData(Context context, Data data,
      DotsShared$PersonalizedHeader personalizedHeader, int index) {
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    String greeting = GreetingUtil.getGreetingForTime(personalizedHeader.personalizedGreeting);
    data.put(DK_GREETING, greeting);
    data.put(NSItemAddAnimator.DK_ADD_ANIMATION_TYPE, 1);
    FlowDataAdapter$LayoutTransform transform =
        new FlowDataAdapter$LayoutTransform()
            .setFlow(0)
            .setLineWrap(0);
    data.put(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM, transform);

    DotsShared$MultiDayWeatherForecast multiDayForecast = personalizedHeader.multiDayForecast;
    // Without a valid forecast no weather keys are written, and the content description falls back
    // to the greeting alone.
    if (multiDayForecast != null && WeatherUtil.isValidMultiDayForecast(multiDayForecast)) {
      WeatherUtil.fillMultiDayWeatherData(context, data, personalizedHeader.multiDayForecast,
          index, true);
    }
    data.put(DK_CONTENT_DESCRIPTION, createContentDescription(greeting,
        personalizedHeader.multiDayForecast));
  }

  public void toggleWeatherVisibility() {
    // The container's current visibility is the toggle state, and anything other than VISIBLE
    // opens it. Starting from GONE, the first click shows the container and list and turns the
    // arrow to 180 degrees. The next click sets the container GONE, the list INVISIBLE and the
    // arrow back to 0.
    boolean showWeather = (weatherForecastListContainer.getVisibility() != View.VISIBLE);
    weatherForecastListContainer.setVisibility(showWeather ? View.VISIBLE : View.GONE);
    weatherForecastList.setVisibility(showWeather ? View.VISIBLE : View.INVISIBLE);
    dropdownToggle.animate().rotation(showWeather ? 180 : 0);

    // The rotator lies outside this card, so it is searched for under the nearest RecyclerView
    // ancestor by header_image_rotator, the id CardPersonalizedCoverBackground also uses. Once
    // found it is cached; while it is not found, the search repeats on every toggle.
    if (imageRotatorView == null) {
      imageRotatorView = (ImageRotatorView) WidgetUtil.findTypedAncestor(this, RecyclerView.class)
                          .findViewById(R.id.header_image_rotator);
    }

    if (imageRotatorView != null) {
      // Rotation is frozen while the forecast is open and released when it closes.
      imageRotatorView.setFrozen(showWeather);
    }

    // Only expansion is announced, and only when touch exploration is on.
    if (A11yUtil.isTouchExplorationEnabled(getContext()) && showWeather) {
      A11yUtil.announceEvent(weatherForecastList, NSDepend.getStringResource(R.string.weather_forecast_expanded));
    }
  }

  private static String createContentDescription(String greeting,
      DotsShared$MultiDayWeatherForecast multiDayForecast) {
    // For example, greeting "Good morning" with current-conditions text C gives "Good morning, C";
    // a null or invalid forecast gives just the greeting.
    if (multiDayForecast == null || !WeatherUtil.isValidMultiDayForecast(multiDayForecast)) {
      return greeting;
    }
    String currentConditions = WeatherUtil.getCurrentConditionsContentDescription(multiDayForecast);
    return greeting + ", " + currentConditions;
  }

  @Override
  public void prepareForRecycling() {
    // Recycling is forwarded only to the forecast list.
    weatherForecastList.prepareForRecycling();
  }
}
