/*
 * Shows a weather section header on top of a logo image. transformData keeps a header's weather
 * only if it was written within the last hour, switching the item layout and filling the binding
 * data. populateHeader either hides the weather views or binds that data, recording the result in
 * hasWeather. performFinalTransition reads hasWeather to slide the logo frame down and fade in the
 * weather logo and then the other weather views. cleanUpAnimation resets the frame's translation,
 * so a view that has already animated starts again from rest.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.android.play.animation.PlayInterpolators;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.datasource.SectionHeaderList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.util.WeatherUtil;
import com.google.apps.dots.android.newsstand.widget.RoundedCacheableAttachmentView;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;

/**
 * Weather layout for section headers.
 */
public class WeatherHeader extends BaseSectionHeader {
  private static final int ANIMATION_DURATION = 300;
  /**
   * One hour is 3600 seconds times 1000, which is 3,600,000 ms.
   */
  private static final long MAX_WEATHER_DATA_AGE_MS = 3600 * 1000L;  // 1hr in ms
  private static final Logd LOGD = Logd.get(WeatherHeader.class);

  public static final int DK_LOCATION = R.id.WeatherHeader_location;
  public static final int DK_DAY = R.id.WeatherHeader_day;
  public static final int DK_TEMP_UNITS = R.id.WeatherHeader_tempUnits;
  public static final int DK_CURRENT_TEMP = R.id.WeatherHeader_currentTemp;
  public static final int DK_HIGH_TEMP = R.id.WeatherHeader_highTemp;
  public static final int DK_LOW_TEMP = R.id.WeatherHeader_lowTemp;
  public static final int DK_CONDITIONS_ATTACHMENT_ID = R.id.WeatherHeader_conditionsAttachmentId;
  public static final int DK_CONTENT_DESCRIPTION = R.id.WeatherHeader_contentDescription;
  public static final int DK_TEXT_COLOR_PRIMARY = R.id.WeatherHeader_textColorPrimary;
  public static final int DK_TEXT_COLOR_SECONDARY = R.id.WeatherHeader_textColorSecondary;
  public static final int DK_ATTRIBUTION_TEXT = R.id.WeatherHeader_attributionText;
  public static final int DK_ATTRIBUTION_ON_CLICK_LISTENER =
      R.id.WeatherHeader_attributionOnClickListener;

  private boolean hasWeather;

  private final BindingFrameLayout weatherView;

  private final RoundedCacheableAttachmentView imageLogo;
  private final View weatherLogo;
  private final View logoFrame;
  /**
   * Gathered once in the constructor; these views are hidden together when there is no weather and
   * faded in together after the weather logo.
   */
  private final Set<View> weatherChildViews = Sets.newHashSet();

  WeatherHeader(BindingFrameLayout headerFrame) {
    super(headerFrame, headerFrame.findViewById(R.id.weather_header_image_logo));
    weatherView = headerFrame;

    imageLogo = (RoundedCacheableAttachmentView) headerFrame.findViewById(
        R.id.weather_header_image_logo);

    weatherLogo = headerFrame.findViewById(R.id.weather_header_logo);
    // Must run after weatherLogo is assigned, because it tints that view's background.
    applyWeatherLogoBackground();

    logoFrame = headerFrame.findViewById(R.id.weather_header_logo_frame);

    weatherChildViews.add(headerFrame.findViewById(R.id.weather_header_location_text));
    weatherChildViews.add(headerFrame.findViewById(R.id.weather_header_conditions));
    weatherChildViews.add(headerFrame.findViewById(R.id.weather_header_high_and_low_temps));
  }

  /**
   * Day, units, colors, content description and attribution are left out, so a change to only
   * those fields does not make two headers unequal.
   */
  @Override
  public Collection<Integer> getEqualityFields() {
    // Only the primary fields are compared.
    return Lists.newArrayList(DK_LOCATION, DK_CURRENT_TEMP, DK_HIGH_TEMP, DK_LOW_TEMP,
        DK_CONDITIONS_ATTACHMENT_ID);
  }

  @Override
  public boolean shouldRefresh() {
    return true;
  }

  @Override
  public void transformData(Data data, EditionSummary editionSummary) {
    if (data != null) {
      // If we have a weather header, use it to populate weather data.
      DotsShared$SectionHeader sectionHeader =
          sectionHeader(data);
      if (sectionHeader != null && sectionHeader.getWeatherHeader() != null) {
        // Age is measured from when the header was written. A header written 30 minutes ago has an
        // age of 1,800,000 ms, which is kept. One written 61 minutes ago is dropped, and its data
        // is left unchanged.
        long weatherAgeMs = System.currentTimeMillis() -
            data.getAsLong(SectionHeaderList.DK_SECTION_HEADER_WRITE_TIME);

        // Filter out very old weather headers.
        if (weatherAgeMs <= MAX_WEATHER_DATA_AGE_MS) {
          // The weather layout is chosen only for fresh weather, so stale data keeps whatever
          // layout it already had.
          data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.weather_header);
          WeatherUtil.populateWeatherData(data,
              data.get(SectionHeaderList.DK_SECTION_HEADER).getWeatherHeader(), null, true);
        }
      }
    }
  }

  @Override
  void populateHeader(Context context, DotsShared$SectionHeader sectionHeader,
      EditionSummary summary, int headerType,  Data data, AsyncScope scope) {
    // Only Read Now editions get the rounded, app-colored highlights icon. Other editions keep
    // whatever image imageLogo already shows.
    if (summary.edition instanceof ReadNowEdition) {
      imageLogo.setUseRoundedMask(true);
      imageLogo.setBackgroundPaintColor(NSDepend.resources().getColor(R.color.app_color_material));
      Bitmap appLogoBitmap =
          BitmapFactory.decodeResource(NSDepend.resources(), R.drawable.ic_categories_highlights);
      imageLogo.setImageBitmap(appLogoBitmap);
    }

    imageLogo.setVisibility(View.VISIBLE);
    // Without the current temperature key, the header is treated as having no weather, even if the
    // section header carries a weather message.
    if (data == null || !data.containsKey(DK_CURRENT_TEMP) || sectionHeader == null
        || sectionHeader.getWeatherHeader() == null) {
      hasWeather = false;
      // An invisible weather logo is also what lets performFinalTransition run for this header
      // later.
      weatherLogo.setVisibility(View.INVISIBLE);
      for (View view : weatherChildViews) {
        view.setVisibility(View.INVISIBLE);
      }
      // Clears any downward offset left from an earlier transition on this reused view.
      cleanUpAnimation();
    } else {
      hasWeather = true;
      weatherView.onDataUpdated(data);
    }
  }

  @Override
  public void performFinalTransition(Context context, final AsyncScope scope) {
    // A visible weather logo means the transition already ran, so this returns instead of
    // animating twice.
    if (!hasWeather || weatherLogo.getVisibility() == View.VISIBLE) {
      return;
    }
    cleanUpAnimation();
    final AsyncToken token = scope.token();

    int locationTextHeight = context.getResources().getDimensionPixelSize(
        R.dimen.weather_header_location_text_height);
    // Slides the frame down by half the location text height. For example, 40 px gives 20 px, and
    // 41 px also gives 20 because the division is on integers.
    ObjectAnimator logoAnimation = ObjectAnimator.ofFloat(logoFrame, "translationY",
        locationTextHeight / 2).setDuration(ANIMATION_DURATION);
    logoAnimation.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        // If the scope was destroyed before the animation started, nothing fades in.
        if (token.isDestroyed()) {
          return;
        }
        // The weather logo fades first. The child views fade in only from the runnable passed to
        // this fadeIn, and that runnable checks the token again.
        AnimationUtil.fadeIn(weatherLogo, ANIMATION_DURATION, new Runnable() {
          @Override
          public void run() {
            if (token.isDestroyed()) {
              return;
            }
            for (View view : weatherChildViews) {
              AnimationUtil.fadeIn(view, ANIMATION_DURATION, null);
            }
          }
        });
      }
    });

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      logoAnimation.setInterpolator(PlayInterpolators.slowOutFastIn(context));
    }
    // The animation is started under the scope's token, which the listeners also check.
    AnimationUtil.startAnimation(token, logoAnimation);
  }

  private void cleanUpAnimation() {
    // reset the translation
    logoFrame.setTranslationY(0);
  }

  private void applyWeatherLogoBackground() {
    // The background must be a LayerDrawable with a solid_circle layer that is a GradientDrawable,
    // or these casts throw.
    LayerDrawable weatherLogoDrawable = (LayerDrawable) weatherLogo.getBackground();
    GradientDrawable gradientDrawable = (GradientDrawable) weatherLogoDrawable
        .findDrawableByLayerId(R.id.solid_circle);
    gradientDrawable.setColor(NSDepend.appContext().getResources().getColor(
            R.color.app_color_material));
  }
}
