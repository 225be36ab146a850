/*
 * Drives a collapsing app-bar header that greets by time of day and shows the current weather.
 * refresh sets up views and listeners once, then rewrites the greeting and requests a forecast
 * whose current conditions pick a background, icons and temperatures. A toolbar state listener
 * switches between two runnables. One tints the toolbar white, hides the collapsed image and title
 * and applies the stored status bar color; the other restores them and the default color.
 * statusBarColor is written by updateBackgroundColor and read by the tint runnable, so it must be
 * set before that runnable first runs.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.widgets.actionbar.ActionBarUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.search.SearchToolbar;
import com.google.apps.dots.android.modules.service.awareness.AwarenessApiWrapper;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.util.WeatherResourceUtil;
import com.google.apps.dots.android.newsstand.util.WeatherUtil;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.newsstand.widget.design.NSCollapsingToolbarLayout;
import java.util.Calendar;
import com.google.apps.dots.proto.DotsShared$MultiDayWeatherForecast;
import com.google.apps.dots.proto.DotsShared$WeatherForecast;
import com.google.apps.dots.android.modules.preferences.Preferences$TemperatureUnit;

/**
 * Controller for the Contextual Landing Page header, which handles filling data and colors based on
 * time or weather and integrates it with the SearchToolbar.
 */
public class ContextualHeaderController {

  private static final Logd LOGD = Logd.get(ContextualHeaderController.class);

  /**
   * Scrim fade duration in milliseconds, handed to the collapsing toolbar during setup.
   */
  private static final int SCRIM_ANIMATION_DURATION = 300;

  /**
   * Delay before a tint change takes effect, used for any state change that does not start from
   * state 0.
   */
  private static final int TOOLBAR_TINT_DELAY_MS = 150;

  private static final int DEFAULT_STATUS_BAR_COLOR =
      NSDepend.getColorResource(R.color.status_bar_color_light);

  private NSCollapsingToolbarLayout collapsingToolbar;
  private AppBarLayout appBarLayout;
  private SearchToolbar toolbar;

  private CacheableAttachmentView expandedBackgroundImageView;
  private CacheableAttachmentView collapsedImageView;
  private CacheableAttachmentView weatherIcon;

  private TextView collapsedTitleText;

  private TextView expandedTitleText;
  private TextView expandedSubtitleText;
  private TextView weatherDescriptionTempText;
  private TextView weatherDescriptionHighLowText;

  private final View root;
  private final AsyncToken token;

  private AwarenessApiWrapper awarenessApi;

  /**
   * Last status bar color chosen for the header. It is null until the first setup and is pushed to
   * the window only while the toolbar is in state 1, the tinted state.
   */
  private Integer statusBarColor;

  private Runnable setToolbarTintedRunnable = new Runnable() {
    @Override
    public void run() {
      setStatusBarColor(statusBarColor);
      ActionBarUtil.setToolbarTint(toolbar, Color.WHITE);
      toolbar.setTitleTextColor(Color.TRANSPARENT);
      collapsedImageView.setAlpha(0);
      collapsedTitleText.setAlpha(0);
    }
  };

  private Runnable removeToolbarTintRunnable = new Runnable() {
    @Override
    public void run() {
      setStatusBarColor(DEFAULT_STATUS_BAR_COLOR);
      ActionBarUtil.setToolbarTint(toolbar, null);
      collapsedImageView.setAlpha(1);
      collapsedTitleText.setAlpha(1);
    }
  };

  /**
   * State 2 removes the tint and raises the app bar to elevation 12. State 1 applies the tint with
   * no elevation, and other states change nothing. Each branch first cancels the opposite pending
   * runnable, so a quick reversal within the delay leaves only the latest one to run.
   */
  private NSCollapsingToolbarLayout.StateChangeListener stateChangeListener =
      new NSCollapsingToolbarLayout.StateChangeListener() {
        @Override
        public void onStateChanged(int oldState, int newState) {
          // Leaving the initial state applies the tint at once; later changes wait briefly.
          int shortWaitBeforeToolbarVisible = oldState == 0 ? 0 : TOOLBAR_TINT_DELAY_MS;
          if (newState == 2) {
            toolbar.removeCallbacks(setToolbarTintedRunnable);
            toolbar.postDelayed(removeToolbarTintRunnable, shortWaitBeforeToolbarVisible);
            ViewCompat.setElevation(appBarLayout, 12f);
          } else if (newState == 1) {
            toolbar.removeCallbacks(removeToolbarTintRunnable);
            toolbar.postDelayed(setToolbarTintedRunnable, shortWaitBeforeToolbarVisible);
            ViewCompat.setElevation(appBarLayout, 0f);
          }
        }
      };


  /**
   * Only stores its arguments. root must be an AppBarLayout, because findViews casts it on the
   * first refresh.
   */
  public ContextualHeaderController(View root, AsyncToken token) {
    this.root = root;
    this.token = token;
  }

  /**
   * Initialize and update the contents of the contextual header based on the time of day and
   * weather. The views are set up only on the first call.
   */
  public void refresh() {
    setupIfNeeded();
    updateTitleText();
    updateWeather();
  }

  /**
   * A null collapsingToolbar marks the first call, since findViews assigns it. The initial
   * background must be set before setupToolbar. setupToolbar runs the tint runnable, which unboxes
   * statusBarColor, so running them the other way round would throw a NullPointerException.
   */
  private void setupIfNeeded() {
    if (collapsingToolbar == null) {
      findViews(root);
      setupCollapsingToolbar();
      // Example: at hour 21 useNightTheme is true and grey_700 is used; at hour 19 it is false and
      // grey_500 is used. The status bar color is that grey blended with black by a factor of
      // 0.025.
      int colorRes = useNightTheme() ? R.color.grey_700 : R.color.grey_500;
      int solidColor = NSDepend.getColorResource(colorRes);
      // Called without animation because no background exists yet. It also stores statusBarColor,
      // so every later weather update crossfades.
      updateBackgroundColor(
          ColorHelper.blendColors(solidColor, Color.BLACK, 0.025f),
          new ColorDrawable(solidColor),
          false);
      setupToolbar();
    }
  }

  private void findViews(View root) {
    appBarLayout = (AppBarLayout) root;
    collapsingToolbar = (NSCollapsingToolbarLayout) root.findViewById(R.id.collapsing_toolbar);
    toolbar = (SearchToolbar) root.findViewById(R.id.search_toolbar);

    expandedBackgroundImageView = (CacheableAttachmentView) root.findViewById(R.id.header_bg);
    collapsedImageView = (CacheableAttachmentView) root.findViewById(R.id.collapsed_header_image);
    weatherIcon = (CacheableAttachmentView) root.findViewById(R.id.weather_icon);

    collapsedTitleText = (TextView) root.findViewById(R.id.collapsed_subtitle);

    expandedTitleText = (TextView) root.findViewById(R.id.expanded_title);
    expandedSubtitleText = (TextView) root.findViewById(R.id.expanded_subtitle);
    weatherDescriptionTempText = (TextView) root.findViewById(R.id.weather_title);
    weatherDescriptionHighLowText = (TextView) root.findViewById(R.id.weather_subtitle);
  }

  private void setupCollapsingToolbar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      appBarLayout.setStateListAnimator(null);
    }
    collapsingToolbar.setStateChangeListener(stateChangeListener);
    collapsingToolbar.setScrimAnimationDuration(SCRIM_ANIMATION_DURATION);
  }

  private void updateTitleText() {
    expandedTitleText.setText(getTimeOfDayTitle());
    expandedSubtitleText.setText(getTimeOfDaySubtitle());
    // The collapsed title starts with a fixed place name, which is replaced by the forecast's
    // location once weather arrives.
    collapsedTitleText.setText("Cambridge");
  }

  private void setupToolbar() {
    // Runs the tint directly instead of posting it, so the header starts tinted before any state
    // change. It also hides the action bar's own title.
    setToolbarTintedRunnable.run();
    AndroidUtil.getNSActivityFromView(root).getSupportActionBar().setDisplayShowTitleEnabled(false);
  }

  /**
   * If the forecast or its current conditions are missing, nothing happens, and the time-of-day
   * background and greeting stay in place.
   */
  private void updateWeather() {
    token.addCallback(WeatherUtil.getMultiDayForecast(token),
        new UncheckedCallback<DotsShared$MultiDayWeatherForecast>() {
          @Override
          public void onSuccess(DotsShared$MultiDayWeatherForecast forecast) {
            if (forecast != null && forecast.currentConditions_ != null) {
              onWeatherUpdated(forecast.currentConditions_.forecast_, forecast.getLocation());
            }
          }
        });
  }

  private void onWeatherUpdated(DotsShared$WeatherForecast forecast, String location) {
    Calendar now = Calendar.getInstance();
    // Resources are picked by the device's current hour, not by a time taken from the forecast,
    // together with the conditions description.
    final int forecastHour = now.get(Calendar.HOUR_OF_DAY);
    final WeatherResourceUtil.WeatherResources resources =
        WeatherResourceUtil.getWeatherResources(forecastHour, forecast.conditionsDescription_);

    // With no matching resources, the header keeps its previous background, icons and text.
    if (resources == null) {
      LOGD.e("No weather resources found for forecast " + forecast);
      return;
    }

    // Crossfades when a status bar color and background have already been stored. Otherwise the
    // new background is swapped in directly.
    updateBackgroundColor(resources.getStatusBarColor(),
        resources.getBackgroundDrawable(forecastHour), statusBarColor != null);
    expandedBackgroundImageView.setAttachmentId(resources.getBackgroundUrl());
    expandedBackgroundImageView.setFadeInDuration(600);
    weatherIcon.setAttachmentId(resources.getDarkIconUrl());

    // Both flags go to WeatherUtil for each reading: whether the user's preferred unit is Celsius,
    // and whether the forecast's tempUnit_ equals 1.
    boolean useCelsiusDefault = NSDepend.prefs().getTemperatureUnit()
        == Preferences$TemperatureUnit.CELSIUS;
    boolean useCelsiusSystem = forecast.tempUnit_ == 1;
    int temperature = WeatherUtil.getTempInDisplayUnit(forecast.currentTemp_, useCelsiusDefault,
        useCelsiusSystem);
    int highTemp = WeatherUtil.getTempInDisplayUnit(forecast.highTemp_, useCelsiusDefault,
        useCelsiusSystem);
    int lowTemp = WeatherUtil.getTempInDisplayUnit(forecast.lowTemp_, useCelsiusDefault,
        useCelsiusSystem);

    // Each temperature is formatted as a plain integer, so 21 becomes "21", and placed in the
    // degrees string. The high and low strings are then joined with a slash.
    String temperatureString = String.format("%d", temperature);
    String highTempString = String.format("%d", highTemp);
    String lowTempString = String.format("%d", lowTemp);

    Resources appResources = NSDepend.resources();

    weatherDescriptionTempText.setText(appResources.getString(R.string.weather_header_temp_degrees,
        temperatureString));
    weatherDescriptionHighLowText.setText(
        appResources.getString(R.string.weather_header_temp_degrees, highTempString) + "/"
        + appResources.getString(R.string.weather_header_temp_degrees, lowTempString));

    // Gives the collapsed header the light icon and clears its background. The alpha set by the
    // tint runnables still decides whether it shows.
    collapsedImageView.setAttachmentId(resources.getLightIconUrl());
    collapsedImageView.setVisibility(View.VISIBLE);
    collapsedImageView.setBackgroundDrawable(null);
    collapsedTitleText.setText(location);
  }

  /**
   * When animating is true, a TransitionDrawable crossfades from the current toolbar background to
   * the new one over 900 ms. The color reaches the status bar at once only in state 1. Otherwise
   * it is only stored, and the tint runnable applies it later.
   */
  private void updateBackgroundColor(int statusBarColor, Drawable backgroundDrawable, boolean animating) {
    if (animating) {
      TransitionDrawable transition = new TransitionDrawable(
          new Drawable[]{collapsingToolbar.getBackground(), backgroundDrawable});
      transition.setCrossFadeEnabled(true);
      transition.startTransition(900);

      collapsingToolbar.setBackgroundDrawable(transition);
    } else {
      collapsingToolbar.setBackgroundDrawable(backgroundDrawable);
    }
    if (collapsingToolbar.getState() == 1) {
      setStatusBarColor(statusBarColor);
    }
    this.statusBarColor = statusBarColor;
  }

  /**
   * Sets status bar color.
   */
  private void setStatusBarColor(int color) {
    Activity activity = AndroidUtil.getActivityFromView(collapsingToolbar);
    Window window = activity.getWindow();
    // The translucent status flag is cleared so that the solid color set next is what shows.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(Integer.MIN_VALUE);
    window.setStatusBarColor(color);
  }

  /**
   * Needs refresh to have run first, since collapsingToolbar is only assigned there. Detaching the
   * listener stops state changes from posting more tint runnables. The awareness wrapper is
   * disconnected and dropped if one is set.
   */
  public void destroy() {
    collapsingToolbar.setStateChangeListener(null);
    if (awarenessApi != null) {
      awarenessApi.disconnect();
      awarenessApi = null;
    }
  }

  /**
   * Night means hours 20 through 23 on the 24-hour clock.
   */
  private boolean useNightTheme() {
    Calendar cal = Calendar.getInstance();
    int hour = cal.get(Calendar.HOUR_OF_DAY);
    return hour > 19;
  }

  /**
   * Example: hour 3 or 23 gives Good Night, hour 8 gives Good Morning, hour 18 gives Good
   * Afternoon, and hours 19 through 22 give Good Evening.
   */
  private static String getTimeOfDayTitle() {
    Calendar now = Calendar.getInstance();
    final int hour = now.get(Calendar.HOUR_OF_DAY);
    if (hour > 22 || hour < 4) {
      return "Good Night";
    }
    if (hour < 12) {
      return "Good Morning";
    }
    if (hour <= 18) {
      return "Good Afternoon";
    }
    return "Good Evening";
  }

  /**
   * Uses the same night window as the title. Hours 4 to 8 get the wake-up line, 9 to 11 the
   * stay-in-the-know line, 12 to 18 the headlines line, and 19 to 22 the missed-stories line.
   */
  private static String getTimeOfDaySubtitle() {
    Calendar now = Calendar.getInstance();
    final int hour = now.get(Calendar.HOUR_OF_DAY);
    if (hour > 22 || hour < 4) {
      return "Can't sleep? Get caught up on your reading";
    }
    if (hour <= 8) {
      return "Wake up with today's top stories";
    }
    if (hour < 12) {
      return "Stay in the know with the day's news";
    }
    if (hour <= 18) {
      return "Get caught up with the latest headlines";
    }
    return "Here are some stories you may have missed";
  }
}
