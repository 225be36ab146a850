/*
 * Picks which RecyclerView item may play video and pauses the others. attach caches the adapter
 * and builds a map from adapter position to each item's playback-behavior integer, rebuilt on
 * every data change. Scroll events and visibility changes post a delayed runnable on the main
 * thread. When playback is allowed, it finds the first laid-out child with behavior 2 that is not
 * cut off. If that differs from the current item, it pauses all behavior-2 children and plays the
 * new one. play and pause reach Pausable views by walking each item's view tree. detach expects a
 * prior attach, since it uses the adapter without a null check.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.molecule.R;
import android.support.v7.widget.RecyclerView$LayoutManager;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

/**
 * Video playback-related logic for managing {@link VideoPlayer} and {@link RecyclerViewAdapter}.
 * Given a {@link VideoPlayer} and {@link RecyclerView}, it will observe and manage the video
 * playback for both. Visibility must be updated manually.
 */
public class VideoPlaybackManager {
  /**
   * Data key holding each item's playback behavior; only the value 2 is treated as playable, and
   * items without the key read as 0.
   */
  public static final int DK_PLAYBACK_BEHAVIOR = R.id.VideoPlaybackManager_playbackBehavior;

  private VideoPlayer videoPlayer;
  private RecyclerView recyclerView;
  private Provider<Boolean> playbackAllowedProvider;

  // Observes the data-list so that the positionToPlaybackMap is up-to-date.
  private RecyclerViewAdapter adapter;
  /**
   * Null before attach and after detach, and pauseAllPlayback skips pausing while it is null.
   */
  private SparseIntArray positionToPlaybackMap;

  // Updates the playing video based on what's on screen.
  private final DelayedRunnable delayedPlaybackRunnable = new DelayedRunnable(
      AsyncUtil.mainThreadHandler(),
      new Runnable() {
    @Override
    public void run() {
      resumePlaybackIfNecessary(recyclerView);
    }
  });

  // Schedules a playback update whenever the list scrolls.
  private class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // Playback is re-chosen 125 ms after a scroll callback, not inside it.
      delayedPlaybackRunnable.postDelayed(125, 1);
    }
  }

  private final ScrollListener scrollListener = new ScrollListener();
  /**
   * NO_POSITION when no item is playing; a resume only toggles views when the newly found position
   * differs from this value.
   */
  private int currentPlaybackItemPosition = RecyclerView.NO_POSITION;

  private boolean isUserVisible = true;
  private boolean isPaused;

  private final DataObserver dataObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      // Positions shift when the list changes, so the whole map is rebuilt from the adapter's data
      // list.
      positionToPlaybackMap = positionToPlaybackMap(adapter);
    }
  };

  public void attach(VideoPlayer videoPlayer, RecyclerView recyclerView) {
    this.videoPlayer = videoPlayer;
    this.recyclerView = recyclerView;

    // The adapter must be a RecyclerViewAdapter or this cast throws; the map is built once here
    // because the observer only fires on later changes.
    adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
    adapter.registerDataObserver(dataObserver);
    positionToPlaybackMap = positionToPlaybackMap(adapter);

    recyclerView.addOnScrollListener(scrollListener);
  }

  public void detach(RecyclerView recyclerView) {
    videoPlayer = null;
    // Drops any scheduled re-evaluation, and the reset below makes a later attach start with no
    // current item.
    delayedPlaybackRunnable.cancel();
    recyclerView.removeOnScrollListener(scrollListener);
    this.recyclerView = null;

    adapter.unregisterDataObserver(dataObserver);
    adapter = null;
    positionToPlaybackMap = null;

    currentPlaybackItemPosition = RecyclerView.NO_POSITION;
  }

  public boolean isAttached() {
    return recyclerView != null && adapter != null && videoPlayer != null;
  }

  public void setPlaybackAllowedProvider(Provider<Boolean> provider) {
    this.playbackAllowedProvider = provider;
  }

  public void onVisibilityChanged(boolean isUserVisible, boolean isPaused) {
    this.isUserVisible = isUserVisible;
    this.isPaused = isPaused;

    // Pausing happens at once, while resuming waits for the delayed runnable so layout can settle
    // first.
    if (allowPlayback()) {
      resumePlaybackDelayed();
    } else {
      pauseAllPlayback();
    }
  }

  private void resumePlaybackDelayed() {
    // Look for the item to play after a short delay.
    delayedPlaybackRunnable.postDelayed(125, 1);
  }

  private void resumePlaybackIfNecessary(RecyclerView rv) {
    AsyncUtil.checkMainThread();
    if (allowPlayback()) {
      int newPlaybackItemPosition = findCurrentPlaybackItemPosition(rv);
      // If item 3 is already current and is still the first eligible child, nothing is toggled, so
      // an ongoing video is not restarted while scrolling within it.
      if (newPlaybackItemPosition != currentPlaybackItemPosition) {
        // Pause all playback, then play the new item, if any.
        currentPlaybackItemPosition = newPlaybackItemPosition;
        pauseAllViews(rv);
        if (currentPlaybackItemPosition != RecyclerView.NO_POSITION) {
          resumeView(rv, currentPlaybackItemPosition);
        }
      }
    }
  }

  private boolean allowPlayback() {
    return isUserVisible
        && !isPaused
        && recyclerView != null && ViewCompat.isAttachedToWindow(recyclerView)
        && (playbackAllowedProvider == null || playbackAllowedProvider.get());
  }

  public void pauseAllPlayback() {
    // Cleared even when detached, so the next resume treats any found item as new.
    currentPlaybackItemPosition = RecyclerView.NO_POSITION;
    if (recyclerView != null && positionToPlaybackMap != null) {
      pauseAllViews(recyclerView);
    }
  }

  private void pauseAllViews(RecyclerView rv) {
    RecyclerView$LayoutManager layoutManager = rv.getLayoutManager();
    final int numChildren = layoutManager.getChildCount();
    for (int i = 0; i < numChildren; i++) {
      View itemView = layoutManager.getChildAt(i);
      int itemPosition = rv.getChildAdapterPosition(itemView);
      // Children whose position has no entry, including NO_POSITION, read as 0 and are left alone.
      switch (positionToPlaybackMap.get(itemPosition, 0)) {
        case 2:
          togglePlayback(itemView, false);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Plays only a laid-out child at that position; if none matches, nothing plays, but
   * currentPlaybackItemPosition stays set.
   */
  private void resumeView(RecyclerView rv, int playbackViewPosition) {
    RecyclerView$LayoutManager layoutManager = rv.getLayoutManager();
    if (layoutManager == null) {
      return;
    }
    final int numChildren = layoutManager.getChildCount();
    for (int i = 0; i < numChildren; i++) {
      View itemView = layoutManager.getChildAt(i);
      if (rv.getChildAdapterPosition(itemView) == playbackViewPosition) {
        togglePlayback(itemView, true);
        return;
      }
    }
  }

  /**
   * Pause/play the video of the given view (or its child views) depending on play
   */
  private void togglePlayback(View view, boolean play) {
    // Recursion stops at a Pausable, so a Pausable nested inside another Pausable is not reached;
    // 1 is passed as the source.
    if (view instanceof Pausable) {
      Pausable pausable = (Pausable) view;
      if (play) {
        pausable.play(videoPlayer, 1);
      } else {
        pausable.pause(videoPlayer, 1);
      }
    } else if (view instanceof ViewGroup) {
      for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
        togglePlayback(((ViewGroup) view).getChildAt(c), play);
      }
    }
  }

  /**
   * Returns the adapter position of the child view that is eligible to own the VideoPlayer.
   */
  private int findCurrentPlaybackItemPosition(RecyclerView rv) {
    if (positionToPlaybackMap == null || positionToPlaybackMap.size() == 0) {
      return RecyclerView.NO_POSITION;
    }
    RecyclerView$LayoutManager layoutManager = rv.getLayoutManager();
    final int numChildren = layoutManager.getChildCount();
    for (int i = 0; i < numChildren; i++) {
      View itemView = layoutManager.getChildAt(i);
      int itemPosition = rv.getChildAdapterPosition(itemView);
      // Returns the first match in layout-manager child order, not the most visible one.
      if (positionToPlaybackMap.get(itemPosition, 0) == 2
          && !isCutoffByParent(itemView, layoutManager)) {
        return itemPosition;
      }
    }
    return RecyclerView.NO_POSITION;
  }


  private static boolean isCutoffByParent(View view, RecyclerView$LayoutManager layoutManager) {
    ViewGroup parent = (ViewGroup) view.getParent();
    // Only the axis the layout scrolls along is checked.
    return layoutManager.canScrollHorizontally()
        ? isCutOff(view.getLeft(), view.getRight(), view.getWidth(), parent.getWidth())
        : isCutOff(view.getTop(), view.getBottom(), view.getHeight(), parent.getHeight());
  }

  /**
   * With size 400 and parentSize 1000, the view is cut off when start is below -100 (over a
   * quarter hidden before the start) or when end exceeds 1380, that is, when only 5% or less shows
   * past the end.
   */
  private static boolean isCutOff(int start, int end, int size, int parentSize) {
    float deltaPercentage = 0.25f;
    float endPercentage = 0.95f;
    boolean cutOffByStart = start < -1.0f * size * deltaPercentage;
    boolean cutoffByEnd = end - size * endPercentage > parentSize;
    return cutOffByStart || cutoffByEnd;
  }

  private static SparseIntArray positionToPlaybackMap(RecyclerViewAdapter target) {
    SparseIntArray map = new SparseIntArray();
    DataList list = target == null ? null : target.dataList;
    if (list != null) {
      // Data list index i is used directly as the adapter position, and behavior values are stored
      // unchanged.
      for (int i = 0; i < list.getCount(); i++) {
        Data data = list.getData(i);
        Integer behavior = data.getAsInteger(DK_PLAYBACK_BEHAVIOR);
        if (behavior != null) {
          map.put(i, behavior);
        }
      }
    }
    return map;
  }
}
