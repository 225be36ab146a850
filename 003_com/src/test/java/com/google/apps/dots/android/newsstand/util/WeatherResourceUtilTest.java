/*
 * Checks getWeatherResources through the dark icon URL and the backdrop URL it returns for a
 * forecast text at a given hour, and checks that unmatched text returns null.
 */
package com.google.apps.dots.android.newsstand.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The weather header picks its icon and backdrop from the forecast text (longer phrases first)
 * and the hour: night (before 5, after 19) uses the night entry when there is one.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class WeatherResourceUtilTest {
  /**
   * Common prefix of every expected icon URL.
   */
  private static final String ICONS = "https://gstatic.com/images/icons/material/apps/weather/2x/";

  /**
   * Calls getDarkIconUrl directly, so it is only used where a match exists; the null cases call
   * getWeatherResources themselves.
   */
  private static String icon(int hourOfDay, String weather) {
    return WeatherResourceUtil.getWeatherResources(hourOfDay, weather).getDarkIconUrl();
  }

  @Test
  public void theForecastTextAndTheHourPickTheEntry() {
    // "partly cloudy" gets its own icon rather than the cloudy one, which shows the longer phrase
    // wins.
    assertEquals(ICONS + "partly_cloudy_dark_color_96dp.png", icon(12, "partly cloudy"));
    assertEquals(ICONS + "cloudy_dark_color_96dp.png", icon(12, "cloudy"));
    assertEquals(ICONS + "heavy_rain_dark_color_96dp.png", icon(12, "heavy rain"));
    assertEquals(ICONS + "isolated_scattered_tstorms_day_dark_color_96dp.png",
        icon(12, "rain and thunderstorms"));
    assertEquals(ICONS + "showers_rain_dark_color_96dp.png", icon(12, "mist"));
    assertEquals(ICONS + "sunny_dark_color_96dp.png", icon(12, "hot and sunny"));

    // Hours 5 and 19 still count as day, while 4 and 20 count as night.
    assertEquals(ICONS + "mostly_sunny_dark_color_96dp.png", icon(5, "sun"));
    assertEquals(ICONS + "mostly_sunny_dark_color_96dp.png", icon(19, "sun"));
    assertEquals(ICONS + "mostly_clear_night_dark_color_96dp.png", icon(4, "sun"));
    assertEquals(ICONS + "mostly_clear_night_dark_color_96dp.png", icon(20, "sun"));
    // Wind has no night entry: the day one stands in.
    assertEquals(ICONS + "windy_breezy_dark_color_96dp.png", icon(23, "wind"));

    assertNull(WeatherResourceUtil.getWeatherResources(12, "freezing rain"));
    assertNull(WeatherResourceUtil.getWeatherResources(12, "volcanic ash"));
  }

  @Test
  public void onlyEntriesWithSeveralBackdropsGiveABackdrop() {
    assertNull(WeatherResourceUtil.getWeatherResources(12, "wind").getBackgroundUrl());
    // Only the prefix and suffix are compared, so any part between them may vary from call to
    // call.
    String url = WeatherResourceUtil.getWeatherResources(12, "snow").getBackgroundUrl();
    assertTrue(url, url.startsWith("https://ssl.gstatic.com/onebox/weather/doodle/temp/1")
        && url.endsWith("-citypark-snowman_bg.png"));
  }
}
