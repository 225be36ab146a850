package com.google.apps.dots.android.molecule.api;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.logging.Logd;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds logic for dealing with when a certain area of a card is seen. For more information see
 * {@link SupportsOnCardSeenListener}.
 * While the {@code cardView} is attached to the window, a
 * {@code ViewTreeObserver.OnScrollChangedListener} checks whether enough of the card is visible.
 * <p>
 * {@link #onAttachedToWindow()} and {@link #reset()} reset the {@link OnCardSeenListener#setSuppress}
 * state of all registered listeners.
 */
public class OnCardSeenHelper {
  private static final Logd LOGD = Logd.get(OnCardSeenHelper.class);

  private final View cardView;
  /**
   * Keyed by listener name. Each key also has a runnable in notifyListenersIfNeededRunnable; both
   * maps gain and lose entries together.
   */
  private Map<String, OnCardSeenListener> onCardSeenListeners = new HashMap<>();

  private final Map<String, DelayedRunnable> notifyListenersIfNeededRunnable = new HashMap<>();

  /**
   * {@link #attached} tracks whether {@link #cardView} is attached to the window, and
   * {@link #isScrollListenerAdded} whether {@link #onScrollListener} is currently registered.
   * Keeping both lets us tell when the listener has to be added or removed.
   */
  private boolean isScrollListenerAdded;
  private boolean attached;

  protected ViewTreeObserver.OnScrollChangedListener onScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
    @Override
    public void onScrollChanged() {
      maybeScheduleAreaTest();
    }
  };

  public OnCardSeenHelper(View cardView) {
    this.cardView = cardView;
  }

  /**
   * The runnable tests visibility again when it fires, so a card that scrolled away during the
   * delay is not reported. After reporting, the listener stays suppressed until reset or the next
   * attach.
   */
  private DelayedRunnable createNotifyListenerRunnable(final OnCardSeenListener listener, final String name) {
    return new DelayedRunnable(AsyncUtil.mainThreadHandler(), new Runnable() {
      @Override
      public void run() {
        Data data = null;
        if (cardView instanceof DataView) {
          data = ((DataView) cardView).getData();
        }
        if (!listener.isSuppressed() && listener.isEnoughOfCardOnScreen(cardView)) {
          LOGD.d("onCardSeen %s", name);
          listener.onCardSeen(cardView, data);
          listener.setSuppress(true);
        }
      }
    });
  }

  /** Explicitly recheck to see if enough of an element is onScreen to trigger the OnCardSeenListeners. */
  public void checkOnScreen() {
    maybeScheduleAreaTest();
  }

  public boolean registerOnCardSeenListener(String name, OnCardSeenListener onCardSeenListener) {
    // On a duplicate name, put has already replaced the listener before the throw, and the
    // runnable map still holds the runnable built for the earlier listener.
    boolean registered = onCardSeenListeners.put(name, onCardSeenListener) == null;
    if (!registered) {
      throw new IllegalStateException("Can't have 2 listeners with the same name " + name);
    }
    notifyListenersIfNeededRunnable.put(name, createNotifyListenerRunnable(onCardSeenListener, name));
    return registered;
  }

  public boolean unregisterOnCardSeenListener(String name) {
    // The pending check is cancelled so it cannot fire for a removed listener. Returns false for
    // an unknown name.
    DelayedRunnable runnable = notifyListenersIfNeededRunnable.remove(name);
    if (runnable != null && runnable.isScheduled()) {
      runnable.cancel();
    }
    return onCardSeenListeners.remove(name) != null;
  }

  private void updateOnScrollChangedListener() {
    if (attached && !isScrollListenerAdded) {
      // Attached but not yet listening: start watching scroll changes.
      cardView.getViewTreeObserver().addOnScrollChangedListener(onScrollListener);
      isScrollListenerAdded = true;
    } else if (isScrollListenerAdded && !attached) {
      cardView.getViewTreeObserver().removeOnScrollChangedListener(onScrollListener);
      isScrollListenerAdded = false;
    }
  }

  /**
   * This only schedules checks. A listener that is suppressed or already has a pending check is
   * skipped, so repeated scroll events do not restart its delay.
   */
  final void maybeScheduleAreaTest() {
    if (!onCardSeenListeners.isEmpty()) {

      for(String name : onCardSeenListeners.keySet()) {
        final OnCardSeenListener listener = onCardSeenListeners.get(name);
        final DelayedRunnable runnable = notifyListenersIfNeededRunnable.get(name);

        if (!listener.isSuppressed() && !runnable.isScheduled()) {
          if (listener.isEnoughOfCardOnScreen(cardView)) {
            // Recheck after a delay before notifying the listener.
            runnable.postDelayed(400, 0);
          }
        }
      }
    }
  }

  /**
   * Pending checks are cancelled so no listener hears about a card that has left the window.
   * Suppression is kept until the next attach clears it.
   */
  public void onDetachedFromWindow() {
    attached = false;
    updateOnScrollChangedListener();
    for(DelayedRunnable notifyRunnable : notifyListenersIfNeededRunnable.values()) {
      if (notifyRunnable.isScheduled()) {
        notifyRunnable.cancel();
      }
    }
  }

  public void onAttachedToWindow() {
    attached = true;

    // Allow the listeners to fire again.
    for (OnCardSeenListener listener : onCardSeenListeners.values()) {
      listener.setSuppress(false);
    }

    // Start listening for scroll changes now that we're attached.
    updateOnScrollChangedListener();
  }

  /**
   * Resets the listeners' suppression state and cancels any pending checks.
   */
  public void reset() {
    // Allow the listeners to fire again.
    for (OnCardSeenListener listener : onCardSeenListeners.values()) {
      listener.setSuppress(false);
    }

    // reset does not change attached, so this only brings the scroll listener in line with the
    // current attach state.
    updateOnScrollChangedListener();

    // Cancel any scheduled checks.
    for (DelayedRunnable notifyRunnable : notifyListenersIfNeededRunnable.values()) {
      if (notifyRunnable.isScheduled()) {
        notifyRunnable.cancel();
      }
    }
  }
}
