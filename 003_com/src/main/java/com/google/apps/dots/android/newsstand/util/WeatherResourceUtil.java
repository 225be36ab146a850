/*
 * Maps a free-text weather description and an hour of day to a WeatherResources bundle holding an
 * icon name, candidate background image names and gradient colors. getWeatherResources first
 * reduces the description to an integer type with parseWeatherType, then looks that type up in the
 * night table or the day table, both filled once in the static block. The returned objects are
 * shared static instances, so the lazily created Random in each one is shared by every caller that
 * gets that type.
 */
package com.google.apps.dots.android.newsstand.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;

import java.util.Random;
import com.google.apps.dots.android.modules.util.color.ColorHelper;

public class WeatherResourceUtil {
  // Weather description keywords.
  public static final String[] WEATHER_DESCRIPTIONS = { "partly cloudy", "cloudy", "fog",
      "freezing", "heavy rain", "thunderstorms", "rain", "mist", "snow", "hot", "sun", "wind" };

  /**
   * Keyed by the integer type from parseWeatherType; holds types 1, 2, 3, 4, 6, 7, 8, 9, 10 and
   * 11, so any other type, including 0 and 5, finds no entry.
   */
  private static final SparseArray<WeatherResources> TYPE_TO_RES_MAP_DAY =
      new SparseArray<WeatherResources>(12);
  /**
   * Holds only types 1, 2, 4, 6, 7, 8, 9 and 11; for types 3 and 10 getWeatherResources falls back
   * to the day entry even at night.
   */
  private static final SparseArray<WeatherResources> TYPE_TO_RES_MAP_NIGHT =
      new SparseArray<WeatherResources>(12);

  static {
    // Clear day
    TYPE_TO_RES_MAP_DAY.put(1,
        new WeatherResources("mostly_sunny", new String[] { "02-mostly-sunny-beach-reading_bg" },
            new int[] { -15293985, -14371612, -16277791 }));
    TYPE_TO_RES_MAP_NIGHT.put(1,
        new WeatherResources("mostly_clear_night", new String[] {
            "07-partly-cloudy-night-home-inside_bg", "06-mostly-clear-creek-stars_bg",
            "06-mostly-clear-hill-camping_bg", "06-mostly-clear-hill-telescope_bg",
            "06-mostly-clear-home-lounging_bg", "06-mostly-clear-rooftop-telescope_bg" },
            new int[] { -7704080, -7636501, -9213727 }));

    // Bright day
    TYPE_TO_RES_MAP_DAY.put(2,
        new WeatherResources("sunny", new String[] { "01-sunny-beach-sunscreen_bg",
            "02-mostly-sunny-citypark-picnic_bg", "02-mostly-sunny-creek-swimming_bg",
            "02-mostly-sunny-home-laundry_bg" }, new int[] { -15293985, -14371612, -16277791 }));
    TYPE_TO_RES_MAP_NIGHT.put(2,
        new WeatherResources("clear_night", new String[] { "05-clear-creek-stars_bg",
            "05-clear-hill-camping_bg", "05-clear-home-lounging_bg", "05-clear-rooftop-telescope_bg" },
            new int[] { -8368899, -7182594, -9153025 }));
    // Haze, Fog, Dust, Smoke
    TYPE_TO_RES_MAP_DAY.put(3,
        new WeatherResources("haze_fog_dust_smoke", new String[] { "" }, new int[] { -3820108,
            -6778225, -7699069 }));
    // Mostly cloudy
    TYPE_TO_RES_MAP_DAY.put(4,
        new WeatherResources("cloudy", new String[] { "04-mostly-cloudy-day-citypark-picnic_bg",
            "04-mostly-cloudy-day-creek-feet_bg", "04-mostly-cloudy-day-field-biking_bg",
            "04-mostly-cloudy-day-hill-painting_bg" }, new int[] { -4929061, -7885625,
            -8806472 }));
    TYPE_TO_RES_MAP_NIGHT.put(4,
        new WeatherResources("mostly_cloudy_night", new String[] {
            "08-mostly-cloudy-night-hill-smores_bg", "08-mostly-cloudy-night-home-inside_bg",
            "08-mostly-cloudy-night-rooftop-dinner_bg" }, new int[] { -6643742, -8022069,
            -9007174 }));
    // Partly cloudy
    TYPE_TO_RES_MAP_DAY.put(11,
        new WeatherResources("partly_cloudy", new String[] {
            "03-partly-cloudy-day-beach-shells_bg", "03-partly-cloudy-day-citypark-picnic_bg",
            "03-partly-cloudy-day-field-biking_bg", "03-partly-cloudy-day-hill-painting_bg",
            "03-partly-cloudy-day-home-flowers_bg" }, new int[] { -9917479, -10373920,
            -11293990 }));
    TYPE_TO_RES_MAP_NIGHT.put(11,
        new WeatherResources("partly_cloudy_night", new String[] {
            "07-partly-cloudy-night-home-inside_bg", "06-mostly-clear-creek-stars_bg",
            "06-mostly-clear-hill-camping_bg", "06-mostly-clear-hill-telescope_bg",
            "06-mostly-clear-home-lounging_bg", "06-mostly-clear-rooftop-telescope_bg" },
            new int[] { -7237914, -8091175, -9208891 }));
    // Showers, rain
    TYPE_TO_RES_MAP_DAY.put(6,
        new WeatherResources("showers_rain", new String[] { "11-rain-home-laundry_bg",
            "11-rain-orchard-reading_bg", "10-drizzle-home-laundry_bg" }, new int[] { -13858584,
            -14646563, -11949320 }));
    TYPE_TO_RES_MAP_NIGHT.put(6,
        new WeatherResources("scattered_showers_night", new String[] { "11-rain-home-laundry_bg",
            "11-rain-orchard-reading_bg", "10-drizzle-home-laundry_bg" }, new int[] { -13858584,
            -14646563, -11949320 }));
    // Heavy rain
    TYPE_TO_RES_MAP_DAY.put(7,
        new WeatherResources("heavy_rain", new String[] { "11-rain-home-laundry_bg",
            "11-rain-orchard-reading_bg", "10-drizzle-home-laundry_bg" }, new int[] { -15373845,
            -14779174, -12871426 }));
    TYPE_TO_RES_MAP_NIGHT.put(7,
        new WeatherResources("scattered_showers_night", new String[] { "11-rain-home-laundry_bg",
            "11-rain-orchard-reading_bg", "10-drizzle-home-laundry_bg" }, new int[] { -15373845,
            -14779174, -12871426 }));
    // Scattered thunderstorms
    TYPE_TO_RES_MAP_DAY.put(9,
        new WeatherResources("isolated_scattered_tstorms_day", new String[] {
            "22-iso-thunderstorms-home-inside_bg", "24-strong-thunderstorms-home-inside_bg" },
            new int[] { -7251827, -6921331, -7645058 }));
    TYPE_TO_RES_MAP_NIGHT.put(9,
        new WeatherResources("isolated_scattered_tstorms_night", new String[] {
            "22-iso-thunderstorms-home-inside_bg", "24-strong-thunderstorms-home-inside_bg" },
            new int[] { -7251827, -6921331, -7645058 }));
    // Breezy, windy
    TYPE_TO_RES_MAP_DAY.put(10,
        new WeatherResources("windy_breezy", new String[] { "25-breezy-windy-home-laundry_bg" },
            new int[] { -8096348, -8884332, -9279617 }));
    // Flurries, snow, snow showers
    TYPE_TO_RES_MAP_DAY.put(8, new WeatherResources("snow_showers_snow_showers_day", new String[] {
        "15-snow-showers-snow-citypark-snowman_bg", "14-scattered-snow-showers-citypark-snowman_bg" },
        new int[] { -5852985, -6709084, -8549742 }));

    TYPE_TO_RES_MAP_NIGHT.put(8, new WeatherResources("scattered_snow_showers_night", new String[] {
        "15-snow-showers-snow-citypark-snowman_bg", "14-scattered-snow-showers-citypark-snowman_bg" },
        new int[] { -5852985, -6709084, -8549742 }));
  }

  /**
   * Immutable apart from the random field; the constructor keeps the passed arrays as they are, so
   * the arrays must not be changed after construction.
   */
  public static final class WeatherResources {
    private final String icon;
    private final String[] backgroundImages;
    private final int[] colors;
    /**
     * Created on the first getBackgroundUrl call and reused for later picks.
     */
    private Random random;

    WeatherResources(String icon, String[] backgroundImages, int[] colors) {
      this.icon = icon;
      this.backgroundImages = backgroundImages;
      this.colors = colors;
    }

    /**
     * Appends the stored icon name and a dark-color 96dp suffix to a fixed icon path;
     * getLightIconUrl differs only in the suffix.
     */
    public String getDarkIconUrl() {
      return "https://gstatic.com/images/icons/material/apps/weather/2x/"
          + icon + "_dark_color_96dp.png";
    }

    public String getLightIconUrl() {
      return "https://gstatic.com/images/icons/material/apps/weather/2x/"
          + icon + "_light_color_96dp.png";
    }

    /**
     * Starts from the first color, the top of the gradient, and passes it with black and a 0.05
     * ratio to ColorHelper.blendColors.
     */
    public int getStatusBarColor() {
      return ColorHelper.blendColors(colors[0], Color.BLACK, .05f);
    }

    /**
     * The gradient runs top to bottom through the stored colors in array order.
     */
    public Drawable getBackgroundDrawable(int greyDp) {
      return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }

    /**
     * Returns null when the entry has one image or none, so callers receive null for type 1 by day
     * and for types 3 and 10.
     */
    public String getBackgroundUrl() {
      String ref = null;
      if (random == null) {
        random = new Random();
      }
      if (backgroundImages.length > 1) {
        // nextInt(length) yields 0 to length - 1, for example 0 to 3 for the four sunny images, so
        // each image is equally likely.
        int i = random.nextInt(backgroundImages.length);
        ref = "https://ssl.gstatic.com/onebox/weather/doodle/temp/"
                + backgroundImages[i] + ".png";
      }
      return ref;
    }
  }

  /**
   * Throws NullPointerException if weather is null, since parseWeatherType calls contains on it;
   * returns null when the type has no entry in either table.
   */
  public static WeatherResources getWeatherResources(int hourOfDay, String weather) {
    int type = parseWeatherType(weather);
    // Hours 0 to 4 and 20 to 23 count as night; for example hour 19 is still day and hour 20 is
    // night.
    boolean isNight = hourOfDay < 5 || hourOfDay > 19;

    WeatherResources weatherResources = null;
    if (isNight) {
      weatherResources = TYPE_TO_RES_MAP_NIGHT.get(type);
    }
    // Reached for day hours and for night types without a night entry, such as fog (3) looked up
    // at hour 22.
    if (weatherResources == null) {
      weatherResources = TYPE_TO_RES_MAP_DAY.get(type);
    }
    return weatherResources;
  }

  /**
   * Checks run in a fixed order and the first match wins, so a phrase is tested before the shorter
   * words it contains: "partly cloudy" returns 11 before the plain "cloudy" test could return 4,
   * and "heavy rain" returns 7 before "rain" returns 6. Matching is case-sensitive, so "Cloudy"
   * matches nothing and gives 0.
   */
  private static int parseWeatherType(String weather) {
    if (weather.contains("partly cloudy")) {
      return 11;
    } else if (weather.contains("cloudy")) {
      return 4;
    } else if (weather.contains("fog")) {
      return 3;
    } else if (weather.contains("freezing")) {
      // This test runs before the rain and snow tests, so "freezing rain" returns 5 here; neither
      // table holds 5, so getWeatherResources returns null for it.
      return 5;
    } else if (weather.contains("heavy") && weather.contains("rain")) {
      return 7;
    } else if(weather.contains("thunderstorms")) {
      return 9;
    } else if(weather.contains("rain") || weather.contains("mist")) {
      return 6;
    } else if(weather.contains("snow") || weather.contains("sleet") || weather.contains("freezing")) {
      return 8;
    } else if(weather.contains("hot")) {
      return 2;
    } else if(weather.contains("sun")) {
      return 1;
    } else if(weather.contains("wind")) {
      return 10;
    }
    // 0 means no keyword matched; neither table has an entry for it.
    return 0;
  }
}
