/*
 * Wraps a PublisherAdView in a layout that pauses the ad while it is off-window and resumes it on
 * attach. It also reports a single impression and any taps as native article ad events. Both
 * reports look up this post's renderer listener in DfpAdViewProvider.adListeners, and nothing is
 * reported when no listener is registered. The impressionTracked flag keeps the card-seen callback
 * from reporting more than once for this layout.
 */
package com.google.apps.dots.android.newsstand.reading.nativerendering;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.widgets.card.AnalyticsOnCardSeenListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeArticleAdClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeArticleAdImpressionEvent;
import com.google.apps.dots.android.newsstand.card.OnCardSeenClient;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;

/**
 * Adds rudimentary analytics reporting to a layout through its lifecycle. Reports impressions and
 * clicks.
 */
final class AnalyticsReportingFrameLayout extends OnCardSeenClient {
  public final String postId;
  private final MotionHelper motionHelper;
  public boolean impressionTracked;

  public AnalyticsReportingFrameLayout(Context context, PublisherAdView adView,
                                       String id, String unit,
                                       String postId, PlayNewsstand$AdInfo adInfo) {
    super(context);
    // A layout being built is normally not yet attached, so the ad starts paused;
    // onAttachedToWindow resumes it once the layout is shown.
    if (!ViewCompat.isAttachedToWindow(this)) {
      adView.pause();
    }
    addView(adView);
    motionHelper = new MotionHelper(context);
    this.postId = postId;

    // Tag this layout as an ad element for analytics.
    A2Path adElement = NSDepend.a2Elements().createAdElementWithData(
        DotsConstants$ElementType.NATIVE_ARTICLE_DFP_AD, id, unit, postId, adInfo);
    NSDepend.a2TaggingUtil().updateCardA2Tag(this, adElement);

    // The listener is registered under a fixed key, and it reads the postId passed to this
    // constructor.
    registerOnCardSeenListener("AnalyticsOnCardSeenListener", new AnalyticsOnCardSeenListener() {
      @Override
      public void onCardSeen(View view, Data data) {
        if (impressionTracked) {
          return;
        }
        NativeArticleRenderer$2 analyticsListener =
            DfpAdViewProvider.adListeners.get(postId);
        if (analyticsListener != null) {
          NativeArticleRenderer renderer = analyticsListener.this$0;
          new NativeArticleAdImpressionEvent(renderer.readingEdition, renderer.postId)
              .fromView(AnalyticsReportingFrameLayout.this).track$ar$ds$26e7d567_0(true);
        }
        // The flag is set even when no listener was found, so an impression missed on the first
        // sighting is never reported later.
        impressionTracked = true;
      }
    });
  }

  /**
   * Returns the ad only when it is still the first child; otherwise it returns null and the attach
   * and detach hooks do nothing.
   */
  private PublisherAdView getAdView() {
    if (getChildCount() > 0) {
      View child = getChildAt(0);
      if (child instanceof PublisherAdView) {
        return (PublisherAdView) child;
      }
    }
    return null;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    PublisherAdView adView = getAdView();
    if (adView != null) {
      adView.resume();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // The ad is paused before the superclass detaches the view.
    PublisherAdView adView = getAdView();
    if (adView != null) {
      adView.pause();
    }

    super.onDetachedFromWindow();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    motionHelper.onStartTouchEvent(event);
    // A tap counts only on ACTION_UP, when total movement stays within touch slop and the press is
    // shorter than the long-press timeout. A quick 100 ms touch with no drag is reported, but a
    // scroll or a long press is not.
    if (event.getAction() == MotionEvent.ACTION_UP
        && !motionHelper.getTotalDeltaDistanceExceedsTouchSlop(event)
        && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
      NativeArticleRenderer$2 analyticsListener =
          DfpAdViewProvider.adListeners.get(postId);
      if (analyticsListener != null) {
        NativeArticleRenderer renderer = analyticsListener.this$0;
        new NativeArticleAdClickEvent(renderer.readingEdition, renderer.postId)
            .fromView(this).track$ar$ds$26e7d567_0(true);
      }
    }
    // The helper is updated at the start and end of every event, so it can measure movement across
    // the gesture.
    motionHelper.onEndTouchEvent(event);
    // Interception is left to the superclass, and reporting a click does not change that decision.
    return super.onInterceptTouchEvent(event);
  }
}
