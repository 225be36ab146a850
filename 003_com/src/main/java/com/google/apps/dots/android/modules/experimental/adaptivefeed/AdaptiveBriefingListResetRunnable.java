/*
 * Resets an AdaptiveBriefingList: it clears the current account's recently viewed cards, drops any
 * pending fresh request, and wipes the stored "adaptive_feed" collection on the disk queue. Once
 * that wipe succeeds, it freshens the list.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

/**
 * Clears the locally stored data and calls freshen on the list.
 */
public final class AdaptiveBriefingListResetRunnable implements Runnable {

  private final AdaptiveBriefingList list;

  public AdaptiveBriefingListResetRunnable(AdaptiveBriefingList list) {
    this.list = list;
  }

  @Override
  public void run() {
    // Clear the locally stored recency list.
    Preferences prefs = NSInject.get(Preferences.class);
    prefs.clearRecentlyViewedCards(prefs.getAccount());

    // Clear any currently stored data, chain on to trigger a freshen.
    list.freshRequestFuture.cancel(false);
    // freshenIfNeeded gives up while this future is not done, so replacing it with a completed one
    // lets the freshen that follows go ahead.
    list.freshRequestFuture = Async.immediateFuture(null);
    AsyncToken token = NSAsyncScope.currentUserScope().token();

    Async.addCallback(Queues.impl.disk.submit(() ->
        list.adaptiveBriefingCollectionStore.reset(token, "adaptive_feed")),
        new NullingCallback<Object>() {
          @Override
          public void onSuccess(Object v) {
            // Runs only after the store reset succeeds, asking for a freshen that ignores the
            // enabled state and uses a maximum age of 0.
            list.freshenIfNeeded(true, 0, false);
          }
        }, token);
  }
}
