/*
 * Shows a bottom-sheet dialog built from the forecast field, which the caller sets. Once the view
 * is inflated, onViewCreated turns the forecast proto into one Data object and binds it to the
 * layout in a single call. Current conditions, a list of per-day rows, an optional severe weather
 * alert and an optional attribution link are each written under their own keys. Temperatures are
 * converted from the unit stored in each forecast to the account's display unit, and dates and
 * numbers use the account's app locale. The forecast must be assigned before the view is created,
 * or the dialog dismisses itself.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.proto.DotsSevereWeather$SevereWeatherAlert;
import com.google.apps.dots.proto.DotsSevereWeather$SevereWeatherAlert$Metadata;
import com.google.apps.dots.proto.DotsSevereWeather$SevereWeatherAlert$Metadata$PublisherInfo;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast$DatedWeatherForecast;
import com.google.apps.dots.proto.DotsShared$WeatherForecast;
import com.google.apps.dots.proto.DotsShared$WeatherForecast$TempUnit;
import com.google.common.base.Strings;

import dagger.hilt.android.AndroidEntryPoint;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.DesugarDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/*
 * WeatherBottomSheetFragment displays the multi-day forecast weather data and optional severe weather alerts in a bottom drawer.
 */
@AndroidEntryPoint
public final class WeatherBottomSheetFragment extends Hilt_WeatherBottomSheetFragment {

  /**
   * Data keys named after view ids; the attribution text and click handler are written under them
   * only when the forecast carries an attribution link.
   */
  static final Data$Key<String> DK_ATTRIBUTION_TEXT =
      new Data$Key<>(R.id.Weather_attributionText);
  static final Data$Key<View.OnClickListener> DK_ATTRIBUTION_ON_CLICK_LISTENER =
      new Data$Key<>(R.id.Weather_attributionOnClickListener);

  // The forecast to display.
  public DotsShared$MultiDayWeatherForecast forecast;

  /**
   * Injected by Hilt; supplies the preferences used for display unit and locale, and is captured
   * by the attribution click handler.
   */
  @Inject
  public WeatherUtil weatherUtil;

  @Override
  protected final Integer getDialogTitleStringResForAccessibility() {
    return R.string.weather_forecast_expanded;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    return new NSBottomSheetDialog(getContext());
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the dialog fragment attaches the returned view itself.
    return inflater.inflate(R.layout.weather_dialog, container, false /* attachToRoot */);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Nothing here restores forecast from savedInstanceState, so it is null unless the caller
    // assigned it; returning right after dismiss keeps the code below from dereferencing it.
    if (forecast == null) {
      // Dismiss the dialog if we have no forecast data.
      dismiss();
      return;
    }

    BindingLinearLayout bindingLayout = view.findViewById(R.id.bottom_sheet_container);
    Resources resources = getResources();
    Preferences preferences = weatherUtil.preferences;
    // Every binding goes into this one Data, which is handed to the layout only at the end.
    Data data = new Data();
    String location = forecast.location_;
    data.put(SingleDayWeatherView.DK_LOCATION, location);

    // Current conditions.
    DotsShared$MultiDayWeatherForecast$DatedWeatherForecast currentConditions =
        forecast.currentConditions_ == null
            ? DotsShared$MultiDayWeatherForecast$DatedWeatherForecast.DEFAULT_INSTANCE
            : forecast.currentConditions_;
    // Missing submessages are replaced by default instances so field reads below never hit null; a
    // default forecast yields zero temperatures and default strings.
    DotsShared$WeatherForecast currentForecast = currentConditions.forecast_;
    if (currentForecast == null) {
      currentForecast = DotsShared$WeatherForecast.DEFAULT_INSTANCE;
    }
    data.put(SingleDayWeatherView.DK_CONDITIONS_ATTACHMENT_ID, currentForecast.conditionsAttachmentId_);
    Preferences$TemperatureUnit displayUnit = preferences.forCurrentAccount().getTemperatureUnit();
    // A unit number of 0 is replaced by 1 before the lookup, the same substitution the day loop
    // makes, so both paths resolve the source unit the same way.
    int tempUnit = DotsShared$WeatherForecast$TempUnit.forNumber$ar$edu$1353b1d5_0(currentForecast.tempUnit_);
    Preferences$TemperatureUnit forecastUnit =
        WeatherUtil.getTemperatureUnit$ar$edu(tempUnit == 0 ? 1 : tempUnit);
    WeatherUtil.fillInTempUnits$ar$ds(data, resources, displayUnit);
    // The converted value, not the stored one, feeds both the displayed text and the content
    // description below.
    int currentTemp =
        WeatherUtil.convertTemperatureToUnit(currentForecast.currentTemp_, forecastUnit, displayUnit);
    // Formatting with the app locale instead of the device default keeps the digits consistent
    // with the rest of the app's localized text.
    data.put(SingleDayWeatherView.DK_CURRENT_TEMP,
        String.format(preferences.forCurrentAccount().getAppLocale(), "%d", currentTemp));
    data.put(SingleDayWeatherView.DK_WEATHER_CONTENT_DESCRIPTION,
        WeatherUtil.getCurrentWeatherContentDescription(
            resources, currentForecast.conditionsDescription_, location, currentTemp, displayUnit));

    // Future days.
    List<Data> futureDays = new ArrayList<>();
    // One row per forecasts_ entry, in the proto's order; an empty list still writes the list
    // keys, just with no rows.
    for (DotsShared$MultiDayWeatherForecast$DatedWeatherForecast datedForecast : forecast.forecasts_) {
      Data dayData = new Data();
      // Each row names its own layout through DK_VIEW_RES_ID so the list adapter can inflate it.
      dayData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.single_day_weather_view_future);
      Locale appLocale = preferences.forCurrentAccount().getAppLocale();
      Instant instant = Instant.ofEpochMilli(datedForecast.date_);
      Date date = DesugarDate.from(instant);

      // Days more than six days ahead show day and month, nearer ones the weekday.
      String dayLabel;
      // The cutoff is measured from the current instant, not from midnight. Example: with now at
      // noon, a date stamped six days later at 13:00 is after the cutoff and shows day and month,
      // while one at 11:00 shows a weekday.
      if (instant.isAfter(Instant.now().plus(Duration.ofDays(6L)))) {
        dayLabel = resources.getString(R.string.day_and_month,
            new SimpleDateFormat("d", appLocale).format(date),
            new SimpleDateFormat("M", appLocale).format(date));
      } else {
        dayLabel = new SimpleDateFormat("E", appLocale).format(date);
      }
      dayData.put(SingleDayWeatherView.DK_DAY, dayLabel);
      // The content description always spells out the full weekday, standalone month name and day
      // number, whichever short label was chosen above.
      String dayContentDescription = resources.getString(R.string.day_and_month_content_description,
          new SimpleDateFormat("EEEE", appLocale).format(date),
          new SimpleDateFormat("LLLL", appLocale).format(date),
          new SimpleDateFormat("d", appLocale).format(date));

      DotsShared$WeatherForecast dayForecast = datedForecast.forecast_;
      if (dayForecast == null) {
        dayForecast = DotsShared$WeatherForecast.DEFAULT_INSTANCE;
      }
      dayData.put(SingleDayWeatherView.DK_CONDITIONS_ATTACHMENT_ID, dayForecast.conditionsAttachmentId_);
      Preferences$TemperatureUnit dayDisplayUnit = preferences.forCurrentAccount().getTemperatureUnit();
      int dayTempUnit = DotsShared$WeatherForecast$TempUnit.forNumber$ar$edu$1353b1d5_0(dayForecast.tempUnit_);
      if (dayTempUnit == 0) {
        dayTempUnit = 1;
      }
      Preferences$TemperatureUnit dayForecastUnit = WeatherUtil.getTemperatureUnit$ar$edu(dayTempUnit);
      WeatherUtil.fillInTempUnits$ar$ds(dayData, resources, dayDisplayUnit);
      int highTemp =
          WeatherUtil.convertTemperatureToUnit(dayForecast.highTemp_, dayForecastUnit, dayDisplayUnit);
      int lowTemp =
          WeatherUtil.convertTemperatureToUnit(dayForecast.lowTemp_, dayForecastUnit, dayDisplayUnit);
      // Kelvin uses its own format string; every other display unit shares the degree format.
      int tempStringRes = dayDisplayUnit.equals(Preferences$TemperatureUnit.KELVIN)
          ? R.string.weather_temp_kelvin
          : R.string.weather_temp_degrees;
      dayData.put(SingleDayWeatherView.DK_LOW_TEMP, resources.getString(tempStringRes, lowTemp));
      dayData.put(SingleDayWeatherView.DK_HIGH_TEMP, resources.getString(tempStringRes, highTemp));

      // Ordinal 0 is Fahrenheit, 2 is Kelvin, anything else Celsius.
      int unitOrdinal = dayDisplayUnit.ordinal();
      int contentDescriptionRes = unitOrdinal != 0
          ? unitOrdinal != 2
              ? R.string.weather_forecast_content_description_celsius
              : R.string.weather_forecast_content_description_kelvin
          : R.string.weather_forecast_content_description_fahrenheit;
      // The chosen resource takes the day description, conditions text, high and low, in that
      // order.
      dayData.put(SingleDayWeatherView.DK_WEATHER_CONTENT_DESCRIPTION,
          resources.getString(contentDescriptionRes, dayContentDescription,
              dayForecast.conditionsDescription_, highTemp, lowTemp));
      // The forecast date is the primary key of each day.
      dayData.putInternal(0, datedForecast.date_);
      futureDays.add(dayData);
    }
    Data listData = new Data();
    listData.put(WeatherForecastListView.DK_WEATHER_LIST, futureDays);
    // The 0 stored under DK_PRIMARY_KEY matches the internal key that each row's date was written
    // to in the loop.
    listData.put(WeatherForecastListView.DK_PRIMARY_KEY, 0);
    // putAll copies the list keys into the main Data instead of nesting them, so the list view
    // reads them from the same object.
    data.putAll(listData);

    // Severe weather alert for the current conditions, if any.
    if ((currentForecast.bitField0_ & 0x1000) != 0) {
      // Reached only when the presence bit for the alert is set on the current forecast; each
      // alert field below is written only when its own bit is set, so unset fields leave their
      // keys absent.
      DotsSevereWeather$SevereWeatherAlert alert = currentForecast.severeWeatherAlert_;
      if (alert == null) {
        alert = DotsSevereWeather$SevereWeatherAlert.DEFAULT_INSTANCE;
      }
      Data alertData = new Data();
      alertData.put(BindAdapter.DK_VIEW_RES_ID, R.layout.severe_weather_alert_view);
      if ((alert.bitField0_ & 1) != 0) {
        alertData.put(SevereWeatherAlertView.DK_SEVERE_WEATHER_TITLE, alert.title_);
      }
      if ((alert.bitField0_ & 2) != 0) {
        alertData.put(SevereWeatherAlertView.DK_SEVERE_WEATHER_LOCATION, alert.location_);
      }
      if ((alert.bitField0_ & 8) != 0) {
        alertData.put(SevereWeatherAlertView.DK_SEVERE_WEATHER_SUMMARY, alert.summary_);
      }
      if ((alert.bitField0_ & 4) != 0) {
        DotsSevereWeather$SevereWeatherAlert$Metadata metadata = alert.metadata_;
        if (metadata == null) {
          metadata = DotsSevereWeather$SevereWeatherAlert$Metadata.DEFAULT_INSTANCE;
        }
        // An issued time of zero or less gives no relative time string.
        long issuedTimeSec = metadata.issuedTimeSec_;
        String publisherName = null;
        String relativeIssuedTime;
        if (issuedTimeSec > 0L) {
          relativeIssuedTime = StringUtil.relativePastTimeString(Instant.ofEpochSecond(issuedTimeSec));
        } else {
          relativeIssuedTime = null;
        }
        if ((metadata.bitField0_ & 4) != 0) {
          DotsSevereWeather$SevereWeatherAlert$Metadata$PublisherInfo publisherInfo = metadata.publisherInfo_;
          publisherName = (publisherInfo == null
              ? DotsSevereWeather$SevereWeatherAlert$Metadata$PublisherInfo.DEFAULT_INSTANCE
              : publisherInfo).localizedOfficialName_;
        }
        // Combines whichever of issued time and publisher name are present: both give the joined
        // resource string, one gives that value alone, and neither leaves the key unset.
        if (!Strings.isNullOrEmpty(relativeIssuedTime) && !Strings.isNullOrEmpty(publisherName)) {
          alertData.put(SevereWeatherAlertView.DK_SEVERE_WEATHER_RELATIVE_ISSUED_TIME_AND_SOURCE,
              resources.getString(R.string.relative_past_time_and_publisher_name,
                  relativeIssuedTime, publisherName));
        } else if (!Strings.isNullOrEmpty(relativeIssuedTime)) {
          alertData.put(SevereWeatherAlertView.DK_SEVERE_WEATHER_RELATIVE_ISSUED_TIME_AND_SOURCE,
              relativeIssuedTime);
        } else if (!Strings.isNullOrEmpty(publisherName)) {
          alertData.put(SevereWeatherAlertView.DK_SEVERE_WEATHER_RELATIVE_ISSUED_TIME_AND_SOURCE,
              publisherName);
        }
        if ((metadata.bitField0_ & 2) != 0) {
          // Added only when the metadata bit checked here is set; the handler captures the
          // metadata object for use when clicked.
          alertData.put(SevereWeatherAlertView.DK_SEVERE_WEATHER_ALERT_ON_CLICK_LISTENER,
              new SevereWeatherAlertView$$ExternalSyntheticLambda0(metadata));
        }
      }
      // The alert keys are merged into the main Data the same way as the list keys.
      data.putAll(alertData);
    }

    // Attribution link.
    if ((forecast.bitField0_ & 8) != 0) {
      // A default instance stands in for a null attribution so linkText_ can still be read.
      DotsShared$ClientLink attribution = forecast.attribution_ == null
          ? DotsShared$ClientLink.DEFAULT_INSTANCE
          : forecast.attribution_;
      data.put(DK_ATTRIBUTION_TEXT, attribution.linkText_);
      // The handler captures weatherUtil and the attribution link; what a click does is left to
      // WeatherUtil.
      data.put(DK_ATTRIBUTION_ON_CLICK_LISTENER,
          new WeatherUtil$$ExternalSyntheticLambda0(weatherUtil, attribution));
    }
    // Binding happens once, after every optional section has been added; keys never put stay
    // absent for the bound views.
    bindingLayout.onDataUpdated(data);
  }
}
