/*
 * Drives autoplay of video items in a RecyclerView. attach wires up a data observer, a scroll
 * listener and an optional screen-keep-on controller, and caches each position's playback
 * behavior; detach undoes all of it. The observer, the scroll listener and a delayed runnable each
 * pick the first on-screen item with a behavior that is not cut off. They then call resumePlayback
 * or pauseAllPlayback, which reach the AutoplayView inside each item's view tree with the
 * activity's player.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.app.Activity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.molecule.api.VideoPlayerActivity;

import java.util.IdentityHashMap;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.bind.data.Data$Key;
import android.support.v7.widget.RecyclerView$LayoutManager;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

/**
 * Manages playback triggered by the AutoplayView interface in a RecyclerView.
 *
 * Monitors which views should attempt to play back and handles playing and pausing as the current
 * playing view scrolls off or on screen, or the a11y touch exploration is enabled.
 */
public final class AutoplayPlaybackManager {
  // Key to associate with data in the recyclerview that maps positions => playback behaviors
  public static Data$Key<Integer> DK_PLAYBACK_BEHAVIOR =
      Data.key(R.id.AutoplayPlaybackManager_playbackBehavior);
  // Key that can be used to put a custom bounds provider data into a view data. AutoplayPlaybackManager
  // will use this to override default view bounds cutoff configuration.
  public static final int DK_CUSTOM_BOUNDS_PROVIDER = R.id.AutoplayPlaybackManager_customBoundsProvider;

  // The amount of time the screen is kept on while video is playing
  public static final long SCREEN_ON_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);

  /**
   * Public so the listener and runnable classes can read it; null while detached, which makes
   * allowAutoPlayback return false.
   */
  public RecyclerView recyclerView;
  public RecyclerViewAdapter adapter;
  private VideoPlayer videoPlayer;
  private boolean isPaused;
  private AutoplayPlaybackManager$ScreenKeepOnStateController screenKeepOnStateController;

  /**
   * Consulted only for behaviors 2 and 3; a null provider counts as allowing playback, while
   * behavior 4 plays without asking it.
   */
  public Provider<Boolean> playbackAllowedProvider;

  /**
   * Posted from onVisibilityChanged with a 500 ms delay; cancelled in detach.
   */
  private final DelayedRunnable delayedPlaybackRunnable =
      new DelayedRunnable(AsyncUtil.mainThreadHandler, new AutoplayPlaybackManager$1(this));

  private final AutoplayPlaybackManager$ScrollListener scrollListener =
      new AutoplayPlaybackManager$ScrollListener(this);

  /** Adapter position of the item currently being played, or -1 if none. */
  public int currentPlaybackItemPosition = -1;

  /** Map of cached position => playback behavior */
  public SparseIntArray positionToPlaybackMap;

  private boolean isUserVisible = true;

  /* Listen for data changes to start / stop background video playback. */
  private final DataObserver dataObserver = new AutoplayPlaybackManager$2(this);

  /**
   * Builds the position to behavior cache. Items without DK_PLAYBACK_BEHAVIOR are left out, so
   * they read as 0, which callers treat as no playback. A null adapter or data list yields an
   * empty map, not null.
   */
  static SparseIntArray positionToPlaybackMap(RecyclerViewAdapter adapter) {
    SparseIntArray map = new SparseIntArray();
    DataList dataList = adapter == null ? null : adapter.dataList;
    if (dataList != null) {
      for (int position = 0; position < dataList.getCount(); position++) {
        Integer behavior = dataList.getData(position).getAsInteger(DK_PLAYBACK_BEHAVIOR);
        if (behavior != null) {
          map.put(position, behavior);
        }
      }
    }
    return map;
  }

  /**
   * Maps each item's VideoSource object, compared by reference, to its adapter position. The
   * EmbedVideoView key is checked before the YouTubeEmbedContainerView key; if one object sits at
   * two positions, the later put wins.
   */
  static IdentityHashMap<VideoSource, Integer> videoSourceToPositionsMap(RecyclerViewAdapter adapter) {
    IdentityHashMap<VideoSource, Integer> map = new IdentityHashMap<>();
    DataList dataList = adapter == null ? null : adapter.dataList;
    if (dataList != null) {
      for (int position = 0; position < dataList.getCount(); position++) {
        Data data = dataList.getData(position);
        VideoSource videoSource = (VideoSource) data.get(EmbedVideoView.DK_VIDEO_SOURCE);
        if (videoSource == null) {
          videoSource = data.get(YouTubeEmbedContainerView.DK_VIDEO_SOURCE);
        }
        if (videoSource != null) {
          map.put(videoSource, position);
        }
      }
    }
    return map;
  }

  /**
   * Makes position current and plays it. A new position is recorded first and every other attached
   * child is paused, so only one item is told to play; repeating the same position skips the
   * pause. Only the attached child at that position is played.
   */
  public final void resumePlayback(RecyclerView recyclerView, int position) {
    if (position != currentPlaybackItemPosition) {
      currentPlaybackItemPosition = position;
      pauseAllViews(recyclerView);
    }

    RecyclerView$LayoutManager manager = recyclerView.getLayoutManager();
    if (manager != null) {
      int n = manager.getChildCount();
      for (int m = 0; m < n; m++) {
        View v = manager.getChildAt(m);
        int idx = recyclerView.getChildAdapterPosition(v);
        int behavior = positionToPlaybackMap.get(idx);
        // Behaviors 1 and 3 carry permission to autoplay; 2 and 4 do not.
        boolean havePermissionToAutoplay = (behavior == 3 || behavior == 1);

        if (idx == position) {
          togglePlayback(v, true /* shouldPlay */, havePermissionToAutoplay);
          break;
        }
      }
    }
    if (screenKeepOnStateController != null) {
      screenKeepOnStateController.updateKeepScreenOn(currentPlaybackItemPosition != -1);
    }
  }

  /** Returns true if auto playback is currently allowed. */
  final boolean allowAutoPlayback() {
    // All must hold: visible, not paused, attached to a RecyclerView that is in a window, and
    // touch exploration off.
    return isUserVisible && !isPaused && recyclerView != null
           && !A11yUtil.isTouchExplorationEnabled(recyclerView.getContext())
           && ViewCompat.isAttachedToWindow(recyclerView);
  }

  /** Pauses playback of all views and resets the current playback position. */
  public final void pauseAllPlayback() {
    // Reset before pausing so that pauseAllViews treats no child as current and pauses all of
    // them.
    currentPlaybackItemPosition = -1;
    if (recyclerView != null && positionToPlaybackMap != null) {
      pauseAllViews(recyclerView);
    }
  }

  /**
   * Pauses each attached child except the current item. Behavior 3 is paused with autoplay
   * permission, 2 and 4 without it, and 0 and 1 are left alone; a child reporting position -1
   * reads as 0.
   */
  private final void pauseAllViews(RecyclerView recyclerView) {
    RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
    int n = layoutManager.getChildCount();
    for (int m = 0; m < n; m++) {
      View v = layoutManager.getChildAt(m);
      int pos = recyclerView.getChildAdapterPosition(v);

      if (pos != currentPlaybackItemPosition) {
        int behavior = positionToPlaybackMap.get(pos);
        switch (behavior) {
          case 3:
            togglePlayback(v, false /* shouldPlay */, true /* havePermissionToAutoplay */);
            break;
          case 2:
          case 4:
            togglePlayback(v, false /* shouldPlay */, false /* havePermissionToAutoplay */);
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * Searches the view tree depth first and plays or pauses each AutoplayView it finds, without
   * descending into an AutoplayView; other leaf views are ignored.
   */
  private final void togglePlayback(View view, boolean shouldPlay, boolean havePermissionToAutoplay) {

    if (view instanceof AutoplayView) {
      if (shouldPlay) {
        ((AutoplayView) view).play(videoPlayer, 2, havePermissionToAutoplay);

      } else {
        ((AutoplayView) view).pause(videoPlayer, 2);
      }
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      int n = group.getChildCount();
      for (int m = 0; m < n; m++) {
        View child = group.getChildAt(m);
        togglePlayback(child, shouldPlay, havePermissionToAutoplay);
      }
    }
  }

  /**
   * Stores both flags, then either schedules a selection pass 500 ms later or pauses everything at
   * once; the screen is kept on only while visible and not paused.
   */
  public final void onVisibilityChanged(boolean isVisible, boolean isPaused) {
    isUserVisible = isVisible;
    this.isPaused = isPaused;
    if (screenKeepOnStateController != null) {
      screenKeepOnStateController.updateKeepScreenOn(isVisible && !isPaused);
    }
    if (allowAutoPlayback()) {
      delayedPlaybackRunnable.postDelayed(500, 1);
    } else {
      pauseAllPlayback();
    }
  }

  /**
   * Requires an Activity because the screen-keep-on controller takes its window from it. Registers
   * the data observer before building the behavior cache, then adds the scroll listener. An
   * existing controller is kept rather than replaced.
   */
  public final void attach(VideoPlayerActivity videoPlayerActivity, RecyclerView recyclerView,
      boolean disableScreenKeepup) {
    Util.checkPrecondition(videoPlayerActivity instanceof Activity);
    videoPlayer = videoPlayerActivity.videoPlayer();
    this.recyclerView = recyclerView;
    adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
    adapter.registerDataObserver(dataObserver);
    // Construct cache of position to playback behavior flags.
    positionToPlaybackMap = positionToPlaybackMap(adapter);

    // Listen for scroll changes.
    recyclerView.addOnScrollListener(scrollListener);

    if (!disableScreenKeepup) {
      Activity activity = (Activity) videoPlayerActivity;
      if (screenKeepOnStateController == null) {
        screenKeepOnStateController = new AutoplayPlaybackManager$ScreenKeepOnStateController(activity.getWindow());
      }
    }
  }

  /**
   * Undoes attach: drops the player, cancels a pending pass, and removes the listener, the
   * observer and the cache. The screen flag is cleared before the controller is dropped so the
   * window is not left forced on.
   */
  public final void detach(RecyclerView recyclerView) {
    videoPlayer = null;
    delayedPlaybackRunnable.cancel();
    recyclerView.removeOnScrollListener(scrollListener);
    this.recyclerView = null;
    if (adapter != null) {
      adapter.unregisterDataObserver(dataObserver);
    }
    adapter = null;
    positionToPlaybackMap = null;
    currentPlaybackItemPosition = -1;

    if (screenKeepOnStateController != null) {
      screenKeepOnStateController.updateKeepScreenOn(false);
      screenKeepOnStateController = null;
    }
  }

  public final boolean isAttached() {
    return recyclerView != null && adapter != null && videoPlayer != null;
  }

  /**
   * Decides whether a child lies too far outside its parent along the scroll axis. A provider
   * replaces both defaults, which let 25% hang off the start and require 10% visible at the end.
   * With size 400 and parent 1000, a start of -100 passes and -101 is cut off; 950 to 1350 gives
   * 1350 - 360 = 990, which passes, while 970 to 1370 gives 1010 > 1000, cut off.
   */
  static boolean isCutOff(int childStart, int childEnd, int childSize, int parentWidth,
      AutoplayPlaybackManager$CustomBoundsProvider boundsProvider) {
    float lowerBoundCutoffPct = 0.75f;
    if (boundsProvider != null) {
      lowerBoundCutoffPct = boundsProvider.lowerBoundCutoffPct;
    }

    float upperBoundCutoffPct = 0.1f;
    if (boundsProvider != null) {
      upperBoundCutoffPct = boundsProvider.upperBoundCutoffPct;
    }

    boolean startIsCutOff = childStart < -1 * childSize * (1f - lowerBoundCutoffPct);
    boolean endIsCutOff = childEnd - (childSize * (1f - upperBoundCutoffPct)) > parentWidth;
    return startIsCutOff || endIsCutOff;
  }
}
