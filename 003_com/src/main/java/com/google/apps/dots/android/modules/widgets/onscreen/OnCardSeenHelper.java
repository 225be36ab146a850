/*
 * Tracks whether a card view stays mostly on screen, and calls each registered OnCardSeenListener
 * once it has. Each name maps to a listener and to a delayed runnable on the main thread. A scroll
 * change in the view tree runs maybeScheduleAreaTest, which posts that runnable when the card is
 * at least three quarters visible. The runnable checks visibility again, then calls onCardSeen and
 * sets the listener's suppress flag. Nothing here watches attach state itself, so
 * onAttachedToWindow and onDetachedFromWindow must be called from outside; reset clears suppress
 * so a card can be reported again.
 */
package com.google.apps.dots.android.modules.widgets.onscreen;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.logging.Logd;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Makes a {@link View} call back if it's considered visible after 400ms. */
public final class OnCardSeenHelper {

  private static final Logd LOGD = Logd.get(OnCardSeenHelper.class);

  public final View cardView;
  private boolean attached;
  private boolean isScrollListenerAdded;

  /**
   * Listeners keyed by name. registerOnCardSeenListener and unregisterOnCardSeenListener write
   * this map and notifyListenersIfNeededRunnable together, so a name present here also has a
   * runnable there.
   */
  private final Map onCardSeenListeners = new HashMap();
  private final Map notifyListenersIfNeededRunnable =
      new HashMap();
  /**
   * Registered on the view tree only while attached, so every scroll anywhere in that tree runs
   * the visibility test again.
   */
  protected final ViewTreeObserver.OnScrollChangedListener onScrollListener =
      new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
          maybeScheduleAreaTest();
        }
      };

  public OnCardSeenHelper(View view) {
    cardView = view;
  }

  /**
   * Adds the scroll listener when attached and not yet added, and removes it when added and no
   * longer attached. isScrollListenerAdded keeps the observer from getting a listener twice, or a
   * removal for one it never had.
   */
  private final void updateOnScrollChangedListener() {
    if (attached && !isScrollListenerAdded) {
      cardView.getViewTreeObserver().addOnScrollChangedListener(onScrollListener);
      isScrollListenerAdded = true;
    } else if (isScrollListenerAdded && !attached) {
      cardView.getViewTreeObserver().removeOnScrollChangedListener(onScrollListener);
      isScrollListenerAdded = false;
    }
  }

  public final void maybeScheduleAreaTest() {
    if (!onCardSeenListeners.isEmpty()) {
      Iterator iterator = onCardSeenListeners.keySet().iterator();
      while (iterator.hasNext()) {
        String name = (String) iterator.next();
        OnCardSeenListener onCardSeenListener = (OnCardSeenListener) onCardSeenListeners.get(name);
        DelayedRunnable notifyListenersIfNeeded =
            (DelayedRunnable) notifyListenersIfNeededRunnable.get(name);
        // A listener that already fired stays quiet. A runnable already waiting is not posted
        // again, so repeated scroll events don't restart the wait. The card must be at least 75%
        // visible: for a 100x200 card, 15000 of its 20000 px.
        if (!onCardSeenListener.suppress
            && !notifyListenersIfNeeded.isScheduled()
            && onCardSeenListener.isEnoughOfCardOnScreen(cardView)) {
          // Posts the check with a delay argument of 400, the wait named in the class comment; the
          // runnable decides again at that point whether to notify.
          notifyListenersIfNeeded.postDelayed$ar$ds(400, 0);
        }
      }
    }
  }

  public final void onAttachedToWindow() {
    attached = true;
    Iterator iterator = onCardSeenListeners.values().iterator();
    while (iterator.hasNext()) {
      OnCardSeenListener onCardSeenListener = (OnCardSeenListener) iterator.next();
      // Clearing suppress on attach re-arms every listener, so a card attached again can be
      // reported again.
      onCardSeenListener.suppress = false;
    }
    // No area test runs here; the first test waits for a scroll change or an outside call to
    // maybeScheduleAreaTest.
    updateOnScrollChangedListener();
  }

  public final void onDetachedFromWindow() {
    attached = false;
    updateOnScrollChangedListener();
    // Cancels every pending check so no onCardSeen fires for a view that has left the window.
    Iterator iterator = notifyListenersIfNeededRunnable.values().iterator();
    while (iterator.hasNext()) {
      DelayedRunnable notifyListenersIfNeeded = (DelayedRunnable) iterator.next();
      notifyListenersIfNeeded.cancel();
    }
  }

  public final void registerOnCardSeenListener(
      String name, final OnCardSeenListener onCardSeenListener) {
    // Registering an existing name replaces both its listener and its runnable entry.
    onCardSeenListeners.put(name, onCardSeenListener);
    DelayedRunnable notifyListenersIfNeeded =
        new DelayedRunnable(
            AsyncUtil.mainThreadHandler,
            new Runnable() {
              public final void run() {
                // data stays null unless the card view is a DataView.
                Data data = null;
                if (cardView instanceof DataView) {
                  data = ((DataView) cardView).getData();
                }
                // Visibility is tested again after the delay, so a card scrolled away during the
                // wait is not reported. suppress is set after the callback, so each listener fires
                // at most once until reset or re-attach.
                if (!onCardSeenListener.suppress
                    && onCardSeenListener.isEnoughOfCardOnScreen(cardView)) {
                  onCardSeenListener.onCardSeen(cardView, data);
                  onCardSeenListener.suppress = true;
                }
              }
            });
    notifyListenersIfNeededRunnable.put(name, notifyListenersIfNeeded);
  }

  /**
   * Re-arms all listeners and cancels pending checks without changing attached, so the scroll
   * listener stays registered or unregistered as before.
   */
  public final void reset() {
    Iterator iterator = onCardSeenListeners.values().iterator();
    while (iterator.hasNext()) {
      OnCardSeenListener onCardSeenListener = (OnCardSeenListener) iterator.next();
      onCardSeenListener.suppress = false;
    }
    updateOnScrollChangedListener();
    Iterator iterator2 = notifyListenersIfNeededRunnable.values().iterator();
    while (iterator2.hasNext()) {
      DelayedRunnable notifyListenersIfNeeded = (DelayedRunnable) iterator2.next();
      notifyListenersIfNeeded.cancel();
    }
  }

  public final void unregisterOnCardSeenListener(String name) {
    DelayedRunnable notifyListenersIfNeeded =
        (DelayedRunnable) notifyListenersIfNeededRunnable.remove(name);
    // remove returns null for an unknown name, and then there is nothing to cancel.
    if (notifyListenersIfNeeded != null) {
      notifyListenersIfNeeded.cancel();
    }
    onCardSeenListeners.remove(name);
  }
}
