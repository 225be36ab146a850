package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.card.viewgroup.BindingCardViewGroup;
import com.google.apps.dots.android.modules.util.AndroidUtil;

/**
 * Helper to share common behavior between views and viewgroups that implement {@link BindingCardViewGroup}
 * <p/>
 * This class is responsible for tracking analytics events for views.
 */
public class CardViewGroupHelper {

  /**
   * Fires on every scroll in the view tree. It tracks the card once, when at least 75% of it is
   * visible and it has been attached for the time threshold. Then it unregisters itself until the
   * next attach.
   */
  protected ViewTreeObserver.OnScrollChangedListener onScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
    @Override
    public void onScrollChanged() {
      if (cardViewGroup.getData() != null) {
        if (cardViewGroup instanceof View) {
          View cardView = (View) cardViewGroup;
          Data data = cardViewGroup.getData();
          final AnalyticsEventProvider analyticsProvider =
              (AnalyticsEventProvider) data.get(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER);
          if (analyticsProvider != null) {
            Rect visibleRect = new Rect();
            Point topOffset = new Point();
            // getGlobalVisibleRect returns false when no part of the view is visible, so fully
            // off-screen cards are skipped.
            if (cardView.getParent() != null && cardView.getGlobalVisibleRect(visibleRect, topOffset)) {
              // Example: a 1000x400 card has an area of 400000, so at least 300000 must be
              // visible, such as 1000x300.
              double visibleArea = visibleRect.height() * visibleRect.width();
              double viewArea = cardView.getHeight() * cardView.getWidth();
              // Track once at least 75% of the card is visible.
              if (visibleArea >= 0.75d * viewArea && beenOnScreenForTimeThreshold()) {
                Activity activity = AndroidUtil.getActivityFromView(cardView);
                if (activity != null) {
                  analyticsProvider.get().fromView(cardView).track(false);
                  // Set the flag before updating so the update removes the listener. This limits
                  // tracking to once per attach.
                  suppressAnalytics = true;
                  updateOnScrollChangedListener();
                }
              }
            }
          } else {
            // Without a provider there is nothing to track, so stop receiving scroll callbacks.
            cardView.getViewTreeObserver().removeOnScrollChangedListener(onScrollListener);
          }
        }
      }
    }
  };

  /**
   * Starts at Long.MAX_VALUE so the elapsed time is negative and the threshold fails until an
   * attach sets a real time.
   */
  private long timeAttachedToScreen = Long.MAX_VALUE;
  private final BindingCardViewGroup cardViewGroup;
  private boolean suppressAnalytics;
  /**
   * Guards against registering the same listener twice.
   */
  private boolean isScrollListenerAdded;


  public CardViewGroupHelper(BindingCardViewGroup cardViewGroup) {
    this.cardViewGroup = cardViewGroup;
  }

  public void initialize(Context context, AttributeSet attrs, int defStyle) {
  }

  public void onLayout() {
    // Layout can change visibility without any scroll, so re-run the visibility check.
    if (isScrollListenerAdded) {
      onScrollListener.onScrollChanged();
    }
  }

  /**
   * Checks if we should be tracking when the card is "on-screen". If the card is attached to the window and not
   * temporarily detached, then we want to add the listener to track. Also, we should stop tracking if the view has
   * been marked to suppress analytics. Conversely, if the view is not attached to the window,
   * is temporarily detached, or analytics tracking has been suppressed, we should remove the scroll listener.
   */
  private void updateOnScrollChangedListener() {
    BindingViewGroupHelper bindingViewGroupHelper = cardViewGroup.getBindingViewGroupHelper();
    if (cardViewGroup instanceof View) {
      if (bindingViewGroupHelper.isAttached() && !bindingViewGroupHelper.isTemporarilyDetached() && !suppressAnalytics
          && !isScrollListenerAdded) {
        ((View) cardViewGroup).getViewTreeObserver().addOnScrollChangedListener(onScrollListener);
        isScrollListenerAdded = true;
      } else if (isScrollListenerAdded
          && (suppressAnalytics || !bindingViewGroupHelper.isAttached() || bindingViewGroupHelper.isTemporarilyDetached())) {
        ((View) cardViewGroup).getViewTreeObserver().removeOnScrollChangedListener(onScrollListener);
        isScrollListenerAdded = false;
      }
    }
  }

  /**
   * Return true if we've been attached to the window for a given number of milliseconds.
   */
  protected boolean beenOnScreenForTimeThreshold() {
    final long ON_SCREEN_TIME_BEFORE_TRACKING = 400;
    return System.currentTimeMillis() - timeAttachedToScreen >= ON_SCREEN_TIME_BEFORE_TRACKING;
  }

  /**
   * This method will be called when the cardViewGroup is re-added to the window after being temporarily detached.
   * We want to re-initialize the timer at this point so that we can determine whether the card is visible on the
   * screen.
   */
  public void onFinishTemporaryDetach() {
    timeAttachedToScreen = System.currentTimeMillis();
    suppressAnalytics = false;
    updateOnScrollChangedListener();
  }

  /**
   * This method will be called when the cardViewGroup is temporarily detached from the window.
   * The scroll listener is removed at this point.
   */
  public void onStartTemporaryDetach() {
    // Removal relies on BindingViewGroupHelper already reporting the temporary detach when this
    // runs.
    updateOnScrollChangedListener();
  }

  /**
   * Analytics hooks for regular attach and detaches.
   */
  public void onDetachedFromWindow() {
    updateOnScrollChangedListener();
  }

  public void onAttachedToWindow() {
    timeAttachedToScreen = System.currentTimeMillis();
    // The timestamp and flag reset must happen before the update, or the listener would not be
    // re-added. Each attach allows one new tracking event.
    suppressAnalytics = false;
    updateOnScrollChangedListener();
  }
}
