/*
 * Keeps an ascending list of adapter positions whose items hold a continuation loader, and asks
 * the loaders inside a lookahead window around the visible rows to load. Subclasses supply the
 * visible range, the items, the async token and the attach and detach hooks. startListening runs
 * the attach hook before rebuilding indices and preloading, and onDataChanged repeats those last
 * two steps. Every public entry point first checks that it runs on the main thread.
 */
package com.google.apps.dots.android.modules.model.traversal.continuation;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseContinuationPreloadListener {
  /**
   * Ascending because one forward scan fills it; the preload loop relies on that order to stop
   * early.
   */
  private final List<Integer> continuationLoaderIndices = new ArrayList<>();
  /**
   * Lets stopListening run the detach hook only once after a start; startListening never reads it.
   */
  private boolean isListening;

  protected abstract Logd logd();

  protected abstract void onStartListening();

  protected abstract void onStopListening();

  protected abstract AsyncToken getLoadAsyncToken();

  protected abstract int getFirstVisibleAdapterPosition();

  protected abstract int getLastVisibleAdapterPosition();

  protected abstract int getItemCount();

  protected abstract Data getItem(int index);

  protected BaseContinuationPreloadListener() {}

  public final void startListening() {
    AsyncUtil.checkMainThread();
    onStartListening();
    updateContinuationLoaderIndices();
    preloadVisibleAndAdjacentRange$ar$ds();
    isListening = true;
  }

  public final void stopListening() {
    AsyncUtil.checkMainThread();
    if (isListening) {
      onStopListening();
      isListening = false;
    }
  }

  /** Screens to preload past the visible range; 3.5 unless a subclass says otherwise. */
  public float getLookaheadScreenCount$ar$ds() {
    return 3.5f;
  }

  /** Recomputes the loader indices and preloads the current range after a data change. */
  protected final void onDataChanged() {
    AsyncUtil.checkMainThread();
    updateContinuationLoaderIndices();
    preloadVisibleAndAdjacentRange$ar$ds();
  }

  public final void preloadVisibleAndAdjacentRange$ar$ds() {
    AsyncUtil.checkMainThread();

    List<Integer> continuationLoaderIndices = this.continuationLoaderIndices;
    if (continuationLoaderIndices.isEmpty()) {
      return;
    }

    int firstVisibleAdapterPosition = getFirstVisibleAdapterPosition();
    int lastVisibleAdapterPosition = getLastVisibleAdapterPosition();

    // Preload within a few screens of the visible range, clamped to the list and the known loaders.
    int itemsPerScreen = 1 + lastVisibleAdapterPosition - firstVisibleAdapterPosition;
    // Example: with rows 10 to 14 visible, itemsPerScreen is 5 and the distance is round(17.5) =
    // 18. With 100 items and loaders at 3, 40 and 90, start is max(0, 3) = 3 and end is min(99,
    // 32, 90) = 32, so only the loader at 3 is asked to load.
    int offscreenItemsDistance = Math.round(itemsPerScreen * getLookaheadScreenCount$ar$ds());
    int start =
        Math.max(
            Math.max(0, firstVisibleAdapterPosition - offscreenItemsDistance),
            continuationLoaderIndices.get(0).intValue());
    int end =
        Math.min(
            Math.min(
                getItemCount() - 1,
                lastVisibleAdapterPosition + offscreenItemsDistance),
            continuationLoaderIndices.get(continuationLoaderIndices.size() - 1)
                .intValue());

    // False when no loader can fall in the window, such as when the first loader lies past the
    // window's end.
    if (start <= end) {
      AsyncToken token = getLoadAsyncToken();
      for (int continuationLoaderIndex : continuationLoaderIndices) {
        if (continuationLoaderIndex < start) {
          continue;
        }
        if (continuationLoaderIndex > end) {
          // Indices are ascending, so every later one is past the window too.
          return;
        }
        logd()
            .d(
                "Possibly loading continuation at index %d (itemsPerScreen %d, offscreen distance %d).",
                Integer.valueOf(continuationLoaderIndex),
                Integer.valueOf(itemsPerScreen),
                Integer.valueOf(offscreenItemsDistance));
        Data data = getItem(continuationLoaderIndex);
        ContinuationLoader continuationLoader =
            data.get(CardContinuationStatus.DK_CONTINUATION_LOADER);
        if (continuationLoader != null) {
          // Neither forced nor fresh, so the loader starts a request only if it has none, though
          // it still sends its load event.
          continuationLoader.loadIfNeeded$ar$ds(token, false, false);
        } else {
          logd().w(
              "Didn't find expected loader at index %d. Data: %s",
              Integer.valueOf(continuationLoaderIndex),
              data);
        }
      }
    }
  }

  /**
   * Rebuilds from scratch so that moved or removed loaders drop out; null items are skipped, and
   * the item count is read again on each pass.
   */
  public final void updateContinuationLoaderIndices() {
    AsyncUtil.checkMainThread();

    List<Integer> continuationLoaderIndices = this.continuationLoaderIndices;
    continuationLoaderIndices.clear();

    for (int i = 0; i < getItemCount(); i++) {
      Data data = getItem(i);
      if ((data != null)
          && (data.get(CardContinuationStatus.DK_CONTINUATION_LOADER) != null)) {
        continuationLoaderIndices.add(Integer.valueOf(i));
      }
    }
  }
}
