package com.google.apps.dots.android.newsstand.card;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * When scrolling happens on the parent view, delays triggering of listener of "OnCardSeen"
 * till enough of the card is seen for at least 400 ms.
 */
public class OnCardSeenHelper {

  private static final Logd LOGD = Logd.get(OnCardSeenHelper.class);

  private final View cardView;
  private boolean attached;
  private boolean isScrollListenerAdded;
  /**
   * Both maps are keyed by listener name and kept in step, so each registered listener has exactly
   * one runnable.
   */
  private Map<String, OnCardSeenListener> onCardSeenListeners = Maps.newHashMap();
  private final Map<String, DelayedRunnable> notifyListenersIfNeededRunnable = Maps.newHashMap();

  public OnCardSeenHelper(View cardView) {
    this.cardView = cardView;
  }

  // Runnable that notifies the cardview's listener if the card is on screen.
  private DelayedRunnable createNotifyListenerRunnable(final OnCardSeenListener listener,
      final String name) {
    // Posted on the main thread. The area is tested again when it runs, because the card may have
    // scrolled away during the 400 ms wait.
    return new DelayedRunnable(AsyncUtil.mainThreadHandler(), new Runnable() {
      @Override
      public void run() {
        // When the runnable gets released it's possible that the view does not maintain a ViewData
        // anymore so we have to fetch the data here.
        Data cardData = null;
        if (cardView instanceof DataView) {
          cardData = ((DataView) cardView).getData();
        }
        if (!listener.isSuppressed() && listener.isEnoughOfCardOnScreen(cardView)) {
          LOGD.d("onCardSeen %s", name);
          listener.onCardSeen(cardView, cardData);
          // Suppressing after firing makes each listener fire at most once, until
          // onAttachedToWindow or reset clears the flag.
          listener.setSuppress(true);
        }
      }
    });
  }

  /**
   * Use to notify the card view to check if it's on screen (e.g. when a card is first added to
   * the screen).
   */
  public void checkOnScreen() {
    maybeScheduleAreaTest();
  }

  /**
   * Register a callback for when the cardView is on screen for at least 400 ms.
   */
  public boolean registerOnCardSeenListener(String name, OnCardSeenListener listener) {
    // A duplicate name throws, so a normal return is always true.
    boolean result = onCardSeenListeners.put(name, listener) == null;
    if (!result) {
      throw new IllegalStateException("Can't have 2 listeners with the same name " + name);
    }
    notifyListenersIfNeededRunnable.put(name, createNotifyListenerRunnable(listener, name));

    return result;
  }

  public boolean unregisterOnCardSeenListener(String name) {
    // Cancel any pending check so a removed listener is never called back.
    DelayedRunnable runnable = notifyListenersIfNeededRunnable.remove(name);
    if (runnable != null && runnable.isScheduled()) {
      runnable.cancel();
    }
    return onCardSeenListeners.remove(name) != null;
  }

  private void updateOnScrollChangedListener() {
    // The scroll listener is added at most once while attached and removed once detached;
    // isScrollListenerAdded tracks which applies.
    if (attached && !isScrollListenerAdded) {
      cardView.getViewTreeObserver().addOnScrollChangedListener(onScrollListener);
      isScrollListenerAdded = true;
    } else if (isScrollListenerAdded && !attached) {
      cardView.getViewTreeObserver().removeOnScrollChangedListener(onScrollListener);
      isScrollListenerAdded = false;
    }
  }

  protected ViewTreeObserver.OnScrollChangedListener onScrollListener =
      new ViewTreeObserver.OnScrollChangedListener() {

        @Override
        public void onScrollChanged() {
          maybeScheduleAreaTest();
        }
      };

  final void maybeScheduleAreaTest() {
    if (!onCardSeenListeners.isEmpty()) {
      for (String listenerName : onCardSeenListeners.keySet()) {
        OnCardSeenListener listener = onCardSeenListeners.get(listenerName);
        DelayedRunnable runnable = notifyListenersIfNeededRunnable.get(listenerName);
        // Schedule a card seen event if this is not suppressed, there isn't one scheduled and
        // sufficient area is viewable for this card.
        if (!listener.isSuppressed() && !runnable.isScheduled() &&
            listener.isEnoughOfCardOnScreen(cardView)) {
          // Steady scrolling never pushes the timer back, because a check that is already
          // scheduled keeps its original 400 ms deadline.
          runnable.postDelayed(400, 0);
        }
      }
    }
  }

  public void onDetachedFromWindow() {
    attached = false;
    updateOnScrollChangedListener();

    // Pending checks are dropped, since a detached view can't be seen.
    for (DelayedRunnable runnable : notifyListenersIfNeededRunnable.values()) {
      if (runnable.isScheduled()) {
        runnable.cancel();
      }
    }
  }

  public void onAttachedToWindow() {
    attached = true;
    // Re-attaching re-arms every listener, so a card that was seen before can fire again.
    for (OnCardSeenListener listener : onCardSeenListeners.values()) {
      listener.setSuppress(false);
    }
    updateOnScrollChangedListener();
  }

  /**
   * Reset the state of this helper (e.g. when the card view is recycled).
   */
  public void reset() {
    for (OnCardSeenListener listener : onCardSeenListeners.values()) {
      listener.setSuppress(false);
    }

    updateOnScrollChangedListener();

    for (DelayedRunnable runnable : notifyListenersIfNeededRunnable.values()) {
      if (runnable.isScheduled()) {
        runnable.cancel();
      }
    }
  }
}
