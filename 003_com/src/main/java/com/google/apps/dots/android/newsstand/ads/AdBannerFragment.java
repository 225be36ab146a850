/*
 * Shows one rotating DFP banner in a fragment once it has been configured, marked eligible and
 * made visible to the user. configure applies a random display roll and the banner parameters,
 * then showAd creates a PublisherAdView, adds it to the container and loads a request. When an ad
 * loads, the listener fades the view in, logs a seen event and schedules rotation and expiration
 * timers on configuredScope; rotation replaces the ad and expiration removes it. Scrolling, the
 * close button, visibility changes and eligibility changes all tear the view down through closeAd,
 * and showAd and closeAd check that they run on the main thread.
 */
package com.google.apps.dots.android.newsstand.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.newsstanddev.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.BannerAdClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.BannerAdSeenEvent;
import com.google.apps.dots.android.newsstand.analytics2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.analytics2.A2Path;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.nativeads.DfpAdUtil;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Random;
import com.google.apps.dots.proto.DotsShared$AdConfig;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class AdBannerFragment extends NSFragment {

  private static final Logd LOGD = Logd.get(AdBannerFragment.class);
  private static final AdSize AD_SIZE = AdSize.BANNER;

  static {
    setStrictModeLimits(AdBannerFragment.class, 3);
  }

  /**
   * Scope for the rotation and expiration timers; it comes from lifetimeScope in the constructor
   * and is restarted on each configure.
   */
  private AsyncScope configuredScope;

  private ViewGroup adContainer;
  private View closeButton;
  private final Random random = new Random();

  /**
   * Set by the first configure and never cleared; showAd needs it, along with eligibility and the
   * absence of a current ad view.
   */
  private boolean configured;
  /**
   * Starts false, so no ad appears until setEligibleToShowAds(true) is called.
   */
  private boolean eligibleToShowAd;
  private boolean isVisibleToUser;

  private String adUnitId;
  private Edition readingEdition;
  private DotsShared$PostSummary postSummary;
  private boolean showCloseButton;
  /**
   * Both delays are in milliseconds from the banner parameters; 0 turns off rotation or
   * expiration.
   */
  private int cycleTime;
  private int expirationTime;
  /**
   * Scroll offset past which the banner closes: 1500 when the config asks the banner to disappear
   * on scroll, otherwise 0, which turns the check off.
   */
  private int hideOnScrollThresholdPx;

  /**
   * True while a fade-out runs, so a second animated close does not start another fade.
   */
  private boolean animating;
  /**
   * These two flags keep at most one pending expiration timer and one pending rotation timer per
   * configuration.
   */
  private boolean expirationScheduled;
  private boolean nextRotationScheduled;
  /**
   * The live ad view, or null when none is shown; showAd creates one only while this is null.
   */
  private PublisherAdView currentAdView;

  public AdBannerFragment() {
    configuredScope = lifetimeScope.inherit();
  }

  @Override
  public View doOnCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.ad_banner_fragment, container, false);
    setRootView(rootView);
    adContainer = (ViewGroup) rootView.findViewById(R.id.ad_container);
    closeButton = rootView.findViewById(R.id.close_button);
    closeButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        closeAd(true);
      }
    });
    return rootView;
  }

  /**
   * Configures this fragment with the provided {@link DotsShared$AdConfig}.
   */
  public boolean configure(DotsShared$AdConfig adConfig, Edition readingEdition,
      DotsShared$PostSummary optPostSummary, boolean isVisibleToUser) {
    Preconditions.checkNotNull(adConfig);
    Preconditions.checkNotNull(readingEdition);
    DotsShared$AdConfig.DisplayParameters.BannerAd bannerAdParams = null;
    if (adConfig.displayParameters != null) {
      bannerAdParams = adConfig.displayParameters.bannerAdParams;
    }
    // nextFloat is in [0, 1), so with a display probability of 0.25 a draw of 0.6 skips the ad and
    // returns false, while 0.1 shows it; a probability of 1 always passes, and without banner
    // params no roll is made.
    if (bannerAdParams != null && (random.nextFloat() > bannerAdParams.getDisplayProbability())) {
      return false;
    }
    // Missing banner params fall back to no close button and no expiration, rotation or scroll
    // hiding.
    boolean showCloseButton = (bannerAdParams == null) ? false :
        bannerAdParams.getShowCloseButton();
    int expirationTime = (bannerAdParams == null) ? 0 : bannerAdParams.getExpirationTimeMs();
    int cycleTime = (bannerAdParams == null) ? 0 : bannerAdParams.getCycleTimeMs();
    int hideOnScrollThresholdPx =
        (bannerAdParams != null && bannerAdParams.getDisappearOnScroll()) ? 1500 : 0;
    configure(DfpAdUtil.getAdUnit(adConfig), readingEdition, optPostSummary,
        showCloseButton, expirationTime, cycleTime, hideOnScrollThresholdPx, isVisibleToUser);
    return true;
  }

  private void configure(String adUnitId, Edition readingEdition,
      DotsShared$PostSummary optPostSummary,
      boolean showCloseButton, int expirationTime, int cycleTime, int hideOnScrollThresholdPx,
      boolean isVisibleToUser) {
    // Reconfiguring removes the old ad at once, so showAd can build a new one for the new ad unit.
    if (configured) {
      closeAd(false);
    }
    configured = true;
    configuredScope.restart();
    // Cleared so that the first ad loaded under this configuration can schedule its own timers.
    expirationScheduled = false;
    nextRotationScheduled = false;
    // An empty or null ad unit throws IllegalArgumentException, after the old ad has already been
    // closed.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(adUnitId));
    this.adUnitId = adUnitId;
    this.readingEdition = readingEdition;
    this.postSummary = optPostSummary;
    this.showCloseButton = showCloseButton;
    this.expirationTime = expirationTime;
    this.cycleTime = cycleTime;
    this.hideOnScrollThresholdPx = hideOnScrollThresholdPx;
    // setUserVisibleHint shows the ad only when visibility changes, so the explicit showAd below
    // covers a fragment that was already visible; a second call does nothing because currentAdView
    // is then set.
    setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      showAd();
    }
  }

  public void setEligibleToShowAds(boolean eligibleToShowAds) {
    // Only a change has an effect: becoming eligible shows the ad if visible, and losing
    // eligibility removes it without animation.
    if (eligibleToShowAd != eligibleToShowAds) {
      eligibleToShowAd = eligibleToShowAds;
      if (eligibleToShowAd && isVisibleToUser) {
        showAd();
      }
      if (!eligibleToShowAd) {
        closeAd(false);
      }
    }
  }

  /**
   * Signals to this fragment that the content it's displayed in has scrolled to the specified
   * offset. If this fragment has signaled that it should disappear upon scrolling past a certain
   * point, it will do so at the appropriate time.
   */
  public void onParentContentScrolled(int absoluteScrollOffsetPx) {
    // With the 1500 px threshold, an offset of 1501 fades the ad out; a threshold of 0 never hides
    // it.
    if (currentAdView != null &&
        hideOnScrollThresholdPx > 0 &&
        absoluteScrollOffsetPx > hideOnScrollThresholdPx) {
      closeAd(true);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Repeating the same hint does nothing.
    if (isVisibleToUser != this.isVisibleToUser) {
      if (isVisibleToUser) {
        showAd();
      } else {
        closeAd(false);
      }
      this.isVisibleToUser = isVisibleToUser;
    }
  }

  private void showAd() {
    AsyncUtil.checkMainThread();
    if (configured && currentAdView == null && eligibleToShowAd) {
      LOGD.i("Showing ad with adUnitId: %s", adUnitId);
      // Set up the ad.
      currentAdView = new PublisherAdView(NSDepend.appContext());
      currentAdView.setAdSizes(AD_SIZE);
      currentAdView.setAdUnitId(adUnitId);
      // This listener drives the fade-in, the seen tracking and the timers once this ad loads.
      currentAdView.setAdListener(getAdListener());
      adContainer.addView(currentAdView);
      currentAdView.loadAd(getAdRequest());
    }
  }

  private void closeAd(boolean animate) {
    AsyncUtil.checkMainThread();
    if (currentAdView != null) {
      LOGD.i("Closing ad with adUnitId: %s", adUnitId);
      // A fade-out takes 500 ms before removeAdView runs; during a fade, another animated close
      // does nothing and the pending fade still removes the view.
      if (animate && !animating) {
        animating = true;
        AnimationUtil.fadeOut(getView(), 500, new Runnable() {

          @Override
          public void run() {
            // Remove the ad view.
            removeAdView();
            animating = false;
          }
        });
      }
      // A non-animated close removes the view at once, even during a fade; the fade's later
      // removeAdView then finds no view.
      if (!animate) {
        removeAdView();
      }
    }
  }

  private void removeAdView() {
    if (currentAdView != null) {
      // Hides the whole fragment view and the close button, then detaches and destroys the ad so
      // that the next showAd starts fresh.
      getView().setVisibility(View.GONE);
      closeButton.setVisibility(View.GONE);
      adContainer.removeView(currentAdView);
      currentAdView.destroy();
      currentAdView = null;
    }
  }

  private void scheduleNextAdRotationIfNecessary() {
    AsyncUtil.checkMainThread();
    // Called on every load, so one rotation is pending at a time; it fires cycleTime ms later and,
    // if an ad is still shown, replaces it with a new one whose load schedules the next rotation.
    if (cycleTime > 0 && !nextRotationScheduled) {
      LOGD.i("Scheduling next rotation for ad with adUnitId: %s", adUnitId);
      nextRotationScheduled = true;
      configuredScope.token().postDelayed(new Runnable() {

        @Override
        public void run() {
          nextRotationScheduled = false;
          // If the ad was closed in the meantime, for example by expiration, the rotation ends
          // here.
          if (currentAdView != null) {
            closeAd(false);
            showAd();
          }
        }
      }, cycleTime);
    }
  }

  private void scheduleExpirationIfNecessary() {
    // Scheduled once per configuration, from the first load rather than from each rotated ad: with
    // cycleTime 30000 and expirationTime 90000, ads rotate until about 90 s after the first load,
    // and then the banner is removed.
    if (!expirationScheduled && expirationTime > 0) {
      expirationScheduled = true;
      configuredScope.token().postDelayed(new Runnable() {

        @Override
        public void run() {
          // Stop loading the next ad, if any, i.e. end the rotation.
          if (currentAdView != null) {
            closeAd(false);
          }
        }
      }, expirationTime);
    }
  }

  private AdListener getAdListener() {
    return new AdListener() {

      @Override
      public void onAdLoaded() {
        // The close button appears only after the fade-in completes, and only when the config
        // allows it.
        AnimationUtil.fadeIn(getView(), 500, new Runnable() {

          @Override
          public void run() {
            if (showCloseButton) {
              closeButton.setVisibility(View.VISIBLE);
            }
          }
        });
        new BannerAdSeenEvent(readingEdition, postSummary).fromView(adContainer).track(false);
        scheduleNextAdRotationIfNecessary();
        scheduleExpirationIfNecessary();
      }

      @Override
      public void onAdLeftApplication() {
        // Leaving the app after an ad tap is what counts as a banner click.
        new BannerAdClickEvent(readingEdition, postSummary).fromView(adContainer).track(false);
      }
    };
  }

  private PublisherAdRequest getAdRequest() {
    PublisherAdRequest.Builder builder = DfpAdUtil.getBaseNSPublisherAdRequestBuilder();
    // The post's external URL, when present, is sent as the request's content URL.
    if (postSummary != null && postSummary.hasExternalPostUrl()) {
      builder.setContentUrl(postSummary.getExternalPostUrl());
    }
    return builder.build();
  }

  @Override
  public void onPause() {
    // The ad view is paused before the fragment's own pause and resumed after its resume.
    if (currentAdView != null) {
      currentAdView.pause();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (currentAdView != null) {
      currentAdView.resume();
    }
  }

  @Override
  public void onDestroy() {
    // Destroys any ad view still attached when the fragment goes away.
    if (currentAdView != null) {
      currentAdView.destroy();
    }
    super.onDestroy();
  }

  @Override
  protected A2Context a2Context(A2Path syncPath) {
    // Events from this fragment are tagged as the ad banner element.
    return new A2Context(A2Elements.adBanner());
  }
}
