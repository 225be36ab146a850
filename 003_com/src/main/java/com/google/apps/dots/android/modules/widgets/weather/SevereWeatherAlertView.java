/*
 * Declares the keys that fill a severe weather alert and provides the standard view constructors,
 * while rendering and binding come from BoundAlertLayout. The DK_ keys carry the title, location,
 * summary, issued time with source, and a click listener in a Data row. The PropertyKey constants
 * name the alert's title, body, icon, color and dismiss slots by resource id.
 */
package com.google.apps.dots.android.modules.widgets.weather;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;

import unnamed.BoundAlertLayout;
import unnamed.PropertyKey;

public class SevereWeatherAlertView extends BoundAlertLayout {

  // Data keys its callers fill and read (ZB).
  public static final Data$Key<String> DK_SEVERE_WEATHER_TITLE = Data.key(R.id.SevereWeatherAlertView_severeWeatherTitle);
  public static final Data$Key<String> DK_SEVERE_WEATHER_LOCATION = Data.key(R.id.SevereWeatherAlertView_severeWeatherLocation);
  public static final Data$Key<String> DK_SEVERE_WEATHER_SUMMARY = Data.key(R.id.SevereWeatherAlertView_severeWeatherSummary);
  /**
   * This key is declared without a type argument, so no value type is checked when it is put or
   * read.
   */
  public static final Data$Key DK_SEVERE_WEATHER_RELATIVE_ISSUED_TIME_AND_SOURCE = Data.key(R.id.SevereWeatherAlertView_severeWeatherRelativeIssuedTimeAndSource);
  public static final Data$Key<android.view.View.OnClickListener> DK_SEVERE_WEATHER_ALERT_ON_CLICK_LISTENER = Data.key(R.id.SevereWeatherAlertView_severeWeatherAlertOnClickListener);

  public static final PropertyKey titleKey =
      new PropertyKey(R.id.property_alert_title);
  public static final PropertyKey bodyKey =
      new PropertyKey(R.id.property_alert_body);
  public static final PropertyKey iconKey =
      new PropertyKey(R.id.property_alert_icon);
  public static final PropertyKey colorKey =
      new PropertyKey(R.id.property_alert_color);
  public static final PropertyKey dismissKey =
      new PropertyKey(R.id.property_alert_dismiss);

  public SevereWeatherAlertView(Context context) {
    this(context, null);
  }

  public SevereWeatherAlertView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The one and two argument constructors reach this one with a null attribute set and a zero
   * default style.
   */
  public SevereWeatherAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
