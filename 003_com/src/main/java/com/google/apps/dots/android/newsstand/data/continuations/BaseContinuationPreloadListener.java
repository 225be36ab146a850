/*
 * Starts loading continuation cards that lie inside the visible item range, widened by a lookahead
 * distance. Subclasses supply adapter positions, items, the async token and the lookahead value.
 * This class caches the indices of items that carry a continuation loader and visits only those.
 * startListening and onDataChanged rebuild that cache before preloading, while
 * preloadVisibleAndAdjacentRange can also be called alone, for example on scroll. Every entry
 * point checks that it runs on the main thread.
 */
package com.google.apps.dots.android.newsstand.data.continuations;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.card.CardContinuationStatus;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseContinuationPreloadListener {

  protected abstract Logd logd();
  public abstract AsyncToken getLoadAsyncToken();
  protected abstract int getFirstVisibleAdapterPosition();
  protected abstract int getLastVisibleAdapterPosition();
  public abstract float getLookaheadScreenCount$51662RJ4E9NMIP1FCDNMST35DPQ2UGRFDPQ6AU3K7CKKC___0();
  protected abstract int getItemCount();
  protected abstract Data getItem(int index);
  protected abstract void onStartListening();
  protected abstract void onStopListening();

  /**
   * Holds item indices that have a loader, in ascending order because they are added by a forward
   * scan. Preloading uses the first and last entries as bounds and relies on the order to stop its
   * loop early.
   */
  private final List<Integer> continuationLoaderIndices = new ArrayList<>();
  private final Context context;
  private boolean isListening;

  protected BaseContinuationPreloadListener(Context context) {
    this.context = context;
  }

  /**
   * Starts listening for continuation preload related events. Calls
   * {@link #preloadVisibleAndAdjacentRange(boolean)} with {@code false}.
   */
  public final void startListening() {
    AsyncUtil.checkMainThread();
    onStartListening();
    updateContinuationLoaderIndices();
    preloadVisibleAndAdjacentRange(false);
    // The flag is set only after the hooks and the first preload have run. stopListening checks
    // it, so onStopListening runs at most once per start.
    isListening = true;
  }

  /**
   * Stops listening for continuation related events.
   */
  public final void stopListening() {
    AsyncUtil.checkMainThread();
    if (isListening) {
      onStopListening();
      isListening = false;
    }
  }

  /**
   * Notifies that data changed, recomputing the loader indices and preloading the current range.
   */
  protected final void onDataChanged() {
    AsyncUtil.checkMainThread();
    updateContinuationLoaderIndices();
    preloadVisibleAndAdjacentRange(false);
  }

  /**
   * Ensures that all continuation loaders in the loading range have their {@link
   * ContinuationLoader#loadIfNeeded(AsyncToken, boolean)} method called.
   */
  public final void preloadVisibleAndAdjacentRange(boolean fromScroll) {
    AsyncUtil.checkMainThread();
    if (continuationLoaderIndices.isEmpty()) {
      return;
    }

    // Calculates the range of items to load.
    int firstVisibleItem = getFirstVisibleAdapterPosition();
    int lastVisibleItem = getLastVisibleAdapterPosition();
    int visibleItemsPerScreen = lastVisibleItem - firstVisibleItem + 1;
    int offscreenRange = Math.round(visibleItemsPerScreen
        * getLookaheadScreenCount$51662RJ4E9NMIP1FCDNMST35DPQ2UGRFDPQ6AU3K7CKKC___0());
    // Example: first visible item 10 and last 14 give 5 items per screen. With a lookahead of 1.5,
    // the offscreen range is round(7.5) = 8. Then min = max(0, 2, first loader index) and max =
    // min(itemCount - 1, 22, last loader index).
    int min = Ints.max(0, firstVisibleItem - offscreenRange, continuationLoaderIndices.get(0));
    int max = Ints.min(getItemCount() - 1, lastVisibleItem + offscreenRange,
        continuationLoaderIndices.get(continuationLoaderIndices.size() - 1));
    // The window is empty, for example when every loader lies outside the widened range, so there
    // is nothing to load.
    if (min > max) {
      return;
    }

    // Loads all loaders in the range.
    AsyncToken token = getLoadAsyncToken();
    // The list is ascending, so indices below min are skipped and the first index above max ends
    // the loop.
    for (int i : continuationLoaderIndices) {
      if (i < min) {
        continue;
      }
      if (i > max) {
        break;
      }
      logd().d("Possibly loading continuation at index %d "
          + "(itemsPerScreen %d, offscreen distance %d).", i, visibleItemsPerScreen,
          offscreenRange);
      Data data = getItem(i);
      ContinuationLoader loader = data.get(CardContinuationStatus.DK_CONTINUATION_LOADER);
      if (loader != null) {
        // userRequested is false here, so a loader whose earlier load failed is not retried. Only
        // a loader with no load yet starts a request.
        loader.loadIfNeeded(token, false);
      } else {
        logd().w(null, "Didn't find expected loader at index %d. Data: %s", i, data);
      }
    }
  }

  private void updateContinuationLoaderIndices() {
    AsyncUtil.checkMainThread();
    continuationLoaderIndices.clear();
    // Scans every item, so the cost grows with the item count. Items whose Data is null are
    // skipped.
    for (int i = 0; i < getItemCount(); i++) {
      Data data = getItem(i);
      if (data != null && data.get(CardContinuationStatus.DK_CONTINUATION_LOADER) != null) {
        continuationLoaderIndices.add(i);
      }
    }
  }
}
