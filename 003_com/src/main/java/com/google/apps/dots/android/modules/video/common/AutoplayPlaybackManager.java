package com.google.apps.dots.android.modules.video.common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.video.streaming.AutoValue_VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;

import j$.util.Objects;

import java.util.concurrent.TimeUnit;

/**
 * Facility for managing autoplay and pausing of video playback within a {@link RecyclerView}.
 *
 * <p>The basic flow for managing video playback within a recycler view list:
 *
 * <ul>
 *   <li>Call {@link #attach} with the activity and the recycler view to manage.
 *   <li>Identify which videos will autoplay on the data item level, in the
 *       {@link #DK_PLAYBACK_BEHAVIOR} data key of each data item.
 *   <li>Call {@link #onVisibilityChanged} as the visibility of your user interface changes,
 *       otherwise autoplay videos may continue to play when the app is in the background.
 *   <li>Call {@link #detach} when done.
 * </ul>
 */
public final class AutoplayPlaybackManager {

  /**
   * Behavior values: 0 or absent means not a playback item. 1 and 3 play muted, 2 and 4 with
   * audio. 4 always autoplays, 2 and 3 autoplay subject to the provider, and 1 never autoplays.
   */
  public static final Data$Key<Integer> DK_PLAYBACK_BEHAVIOR =
      new Data$Key<>(R.id.AutoplayPlaybackManager_playbackBehavior);

  /** Lets an individual item change the bounds at which its view counts as cut off. */
  public static final Data$Key<AutoplayPlaybackManager$CustomBoundsProvider>
      DK_CUSTOM_BOUNDS_PROVIDER =
          new Data$Key<>(R.id.AutoplayPlaybackManager_customBoundsProvider);

  public static final long SCREEN_ON_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);

  private VideoPlayer videoPlayer;
  public RecyclerView recyclerView;
  public RecyclerViewAdapter adapter;
  public SparseIntArray positionToPlaybackMap;
  private final DelayedRunnable delayedPlaybackRunnable =
      new DelayedRunnable(AsyncUtil.mainThreadHandler, new AutoplayPlaybackManager$1(this));
  private final AutoplayPlaybackManager$ScrollListener scrollListener =
      new AutoplayPlaybackManager$ScrollListener(this);
  /**
   * -1 means no item is chosen; otherwise this is the adapter position that pauseAllViews leaves
   * alone.
   */
  private int currentPlaybackItemPosition = -1;
  /**
   * The user paused the current video (kept across the screen's recreation): it is not resumed
   * automatically until another item becomes the current one.
   */
  public boolean isCurrentVideoManuallyPausedByUser;
  public Provider playbackAllowedProvider;

  /**
   * By default, do not apply any truncation.
   */
  private final boolean truncateProviderVideos;

  /** Whether {@link #pauseAllPlayback} also pauses the video player itself. */
  private final boolean forceVideoPlayerPause;

  private boolean isUserVisible = true;
  private boolean isAllAutoplayStopped;

  private final DataObserver dataObserver = new AutoplayPlaybackManager$2(this);

  public AutoplayPlaybackManager() {
    this(false);
  }

  public AutoplayPlaybackManager(boolean truncateProviderVideos) {
    // Always true, so pauseAllPlayback also pauses the player whenever its video view is in this
    // list's window.
    this(truncateProviderVideos, true);
  }

  public AutoplayPlaybackManager(boolean truncateProviderVideos, boolean forceVideoPlayerPause) {
    this.forceVideoPlayerPause = forceVideoPlayerPause;
    this.truncateProviderVideos = truncateProviderVideos;
  }

  public void attach(Activity activity, RecyclerView recyclerView) {
    attach(activity, recyclerView, false);
  }

  public void attach(Activity activity, RecyclerView recyclerView, boolean preventScreenKeepOn) {
    videoPlayer = NSInject.get(VideoPlayer.class);
    this.recyclerView = recyclerView;
    // The adapter must be a RecyclerViewAdapter set before attach; the cast or
    // registerDataObserver fails otherwise.
    adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
    adapter.registerDataObserver(dataObserver);
    positionToPlaybackMap = positionToPlaybackMap(adapter);
    recyclerView.addOnScrollListener(scrollListener);
    // The controller is created once and kept across repeated attach calls. With
    // preventScreenKeepOn and no prior controller, the screen flag is never touched.
    if (!preventScreenKeepOn && screenKeepOnStateController == null) {
      screenKeepOnStateController =
          new AutoplayPlaybackManager$ScreenKeepOnStateController(activity.getWindow());
    }
  }

  public void detach(RecyclerView view) {
    videoPlayer = null;
    // Cancel first so a pending playback check cannot run against the fields cleared below.
    delayedPlaybackRunnable.cancel();
    view.removeOnScrollListener(scrollListener);
    recyclerView = null;
    if (adapter != null) {
      adapter.unregisterDataObserver(dataObserver);
    }
    adapter = null;
    positionToPlaybackMap = null;
    currentPlaybackItemPosition = -1;
    if (screenKeepOnStateController != null) {
      // Clear keep-screen-on before dropping the controller, since nothing here clears it once the
      // controller is gone.
      screenKeepOnStateController.updateKeepScreenOn(false);
      screenKeepOnStateController = null;
    }
  }

  public boolean isAttached() {
    return recyclerView != null && adapter != null && videoPlayer != null;
  }

  public void onVisibilityChanged(boolean viewVisible, boolean allAutoplayStopped) {
    isUserVisible = viewVisible;
    isAllAutoplayStopped = allAutoplayStopped;
    // The screen stays on only while the list is visible and autoplay is not stopped.
    if (screenKeepOnStateController != null) {
      screenKeepOnStateController.updateKeepScreenOn(viewVisible && !allAutoplayStopped);
    }

    if (allowAutoPlayback()) {
      delayedPlaybackRunnable.postDelayed$ar$ds(500, 1);
    } else {
      pauseAllPlayback();
    }
  }

  private AutoplayPlaybackManager$ScreenKeepOnStateController screenKeepOnStateController;

  /** Returns whether it is appropriate to autoplay given the current app state. */
  private boolean allowAutoPlayback() {
    return isUserVisible
        && !isAllAutoplayStopped
        && recyclerView != null
        && !A11yUtil.isTouchExplorationEnabled(recyclerView.getContext())
        && recyclerView.isAttachedToWindow();
  }

  /**
   * Returns whether it is appropriate to autoplay given the item-level playback behavior.
   * Behavior 4 always plays, behaviors 2 and 3 play if the provider allows it (or there is no
   * provider), and anything else never plays.
   */
  public static boolean allowItemAutoPlayback(
      int playbackBehavior, Provider playbackAllowedProvider) {
    boolean allowConditionally = false;
    switch (playbackBehavior) {
      case 2:
      case 3:
        allowConditionally = true;
        break;
      case 4:
        return true;
      default:
    }

    boolean result;
    if (allowConditionally) {
      // Apply further checks if client provided.
      if (playbackAllowedProvider != null) {
        // The provider must return a non-null Boolean; null fails on unboxing.
        result = (Boolean) playbackAllowedProvider.get();
      } else {
        result = true;
      }
    } else {
      result = false;
    }
    return result;
  }

  public void pauseAllPlayback() {
    // Reset before pauseAllViews so the previously playing item is not skipped and is paused too.
    currentPlaybackItemPosition = -1;
    if (recyclerView != null && positionToPlaybackMap != null) {
      pauseAllViews(recyclerView);
    }
    if (forceVideoPlayerPause) {
      // The player is paused only when its attached view shares this list's window, so playback in
      // other windows is left alone.
      if (videoPlayer != null
          && videoPlayer.getAttachedVideoView() != null
          && Objects.equals(
          recyclerView.getWindowId(), ((View) videoPlayer.getAttachedVideoView()).getWindowId())) {
        if (videoPlayer.exoPlayer != null) {
          videoPlayer.pause();
        }
      }
    }
  }

  private void pauseAllViews(RecyclerView recyclerView) {
    final RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
    final int childCount = layoutManager.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = layoutManager.getChildAt(i);
      final int position = recyclerView.getChildAdapterPosition(view);
      if (position == currentPlaybackItemPosition) {
        // The current playback item is left alone.
        continue;
      }
      // Positions without a behavior default to 0 and are skipped. Behaviors 1 and 3 pause muted,
      // 2 and 4 with audio.
      final int playbackBehavior = positionToPlaybackMap.get(position, 0);
      switch (playbackBehavior) {
        case 1:
        case 3:
          togglePlayback(view, /* playing= */ false, /* muted= */ true);
          break;
        case 2:
        case 4:
          togglePlayback(view, /* playing= */ false, /* muted= */ false);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Pauses or resumes playback of any currently playing videos if necessary.
   *
   * <p>This method is called when the adapter's data changes; an explicit call is only necessary
   * if views within the recycler view change dynamically (e.g. ads) without a data change.
   */
  public void resumePlaybackIfNecessary(RecyclerView recyclerView) {
    // Must run on the main thread because it walks and toggles views.
    AsyncUtil.checkMainThread();
    if (!allowAutoPlayback()) {
      return;
    }
    final int currentItem = firstCompletelyVisiblePlaybackItem(recyclerView);
    if (currentItem == -1
        || !allowAutoPlayback()
        || !allowItemAutoPlayback(
        positionToPlaybackMap.get(currentItem, 0), playbackAllowedProvider)) {
      currentPlaybackItemPosition = -1;
      pauseAllPlayback();
      return;
    }

    // Other views are paused only when the chosen item changes, so a video that stays current
    // keeps playing without a pause and restart.
    final int prevItemPosition = currentPlaybackItemPosition;
    currentPlaybackItemPosition = currentItem;
    if (currentPlaybackItemPosition != prevItemPosition) {
      pauseAllViews(recyclerView);
      if (prevItemPosition != -1) {
        isCurrentVideoManuallyPausedByUser = false;
      }
    }
    if (isCurrentVideoManuallyPausedByUser) {
      return;
    }
    View viewToPlay = null;
    final RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager != null && currentItem != -1) {
      // Find the view of the current item among the laid-out children.
      int layoutChildCount = layoutManager.getChildCount();
      for (int i = 0; i < layoutChildCount; i++) {
        View view = layoutManager.getChildAt(i);
        if (recyclerView.getChildAdapterPosition(view) == currentItem) {
          viewToPlay = view;
          break;
        }
      }
    }
    if (viewToPlay != null) {
      final int dataSourceBehavior = positionToPlaybackMap.get(currentItem, 0);
      final boolean alwaysMute = (dataSourceBehavior == 3 || dataSourceBehavior == 1);
      togglePlayback(viewToPlay, /* playing= */ true, alwaysMute);
    }
    if (screenKeepOnStateController != null) {
      // An item has been chosen by this point, so the screen is kept on.
      screenKeepOnStateController.updateKeepScreenOn(currentPlaybackItemPosition != -1);
    }
  }

  /** The adapter position of the item that plays now (-1 when none does). */
  public int findCurrentPlaybackItemPosition(RecyclerView recyclerView) {
    return firstCompletelyVisiblePlaybackItem(recyclerView);
  }

  /** The laid-out child showing the given adapter position, or null when none does. */
  public View getViewAtAdapterPosition(RecyclerView recyclerView, int adapterPosition) {
    final RecyclerView$LayoutManager layoutManager =
        recyclerView == null ? null : recyclerView.getLayoutManager();
    if (layoutManager == null || adapterPosition == -1) {
      return null;
    }
    int layoutChildCount = layoutManager.getChildCount();
    for (int i = 0; i < layoutChildCount; i++) {
      View view = layoutManager.getChildAt(i);
      if (recyclerView.getChildAdapterPosition(view) == adapterPosition) {
        return view;
      }
    }
    return null;
  }

  /**
   * Returns the adapter position of the first laid-out child, in child order, that has a behavior
   * and is not cut off. Returns -1 if there is none or the map is empty.
   */
  private int firstCompletelyVisiblePlaybackItem(RecyclerView recyclerView) {
    if (positionToPlaybackMap == null || positionToPlaybackMap.size() == 0) {
      return -1;
    }
    final RecyclerView$LayoutManager layoutManager = recyclerView.getLayoutManager();
    // Find the first playback item whose view is not mostly cut off.
    int layoutChildCount = layoutManager.getChildCount();
    for (int i = 0; i < layoutChildCount; i++) {
      View view = layoutManager.getChildAt(i);
      int position = recyclerView.getChildAdapterPosition(view);
      if (positionToPlaybackMap.get(position, 0) != 0) {
        ViewGroup parent = (ViewGroup) view.getParent();

        AutoplayPlaybackManager$CustomBoundsProvider cbp = null;
        if (view instanceof DataView && (((DataView) view).getData() != null)) {
          DataView dataView = (DataView) view;
          cbp =
              dataView.getData().get(DK_CUSTOM_BOUNDS_PROVIDER);
        }

        // Measure along the scroll axis: left and right for horizontal layouts, top and bottom
        // otherwise.
        if (layoutManager.canScrollHorizontally()
            ? !isCutOff(
            view.getLeft(), view.getRight(), view.getWidth(), parent.getWidth(), cbp)
            : !isCutOff(
            view.getTop(), view.getBottom(), view.getHeight(), parent.getHeight(), cbp)) {
          return position;
        }
      }
    }
    return -1;
  }

  /**
   * Determines if a view (either horizontally or vertically) is mostly cut off. Note: by "cut off"
   * we mean that more than 25% of it is gone. With a non-null custom bounds provider, the view only
   * counts as cut off once it is entirely outside the parent.
   *
   * @param position The Left (horizontal) or Top (vertical) position
   * @param otherPosition The Right (horizontal) or Bottom (vertical) position
   * @param size The Width (horizontal) or Height (vertical) size
   * @param parentSize The Width (horizontal) or Height (vertical) size of the parent
   * @param cbp A custom bounds provider; when present, only a fully hidden view is cut off
   * @return if the view is considered cut off or not
   */
  static boolean isCutOff(int position, int otherPosition, int size, int parentSize,
      AutoplayPlaybackManager$CustomBoundsProvider cbp) {
    float cutoffRatioDefault = 0.75f;

    // Example: a view of size 400 in a parent of 1000. By default it is cut off when top < -100 or
    // bottom - 100 > 1000, i.e. more than 100 px (25%) is hidden. With a provider the margin is
    // 400, so top < -400 or bottom > 1400.
    boolean result =
        position < -size * (1.0f - ((cbp != null) ? 0.0f : cutoffRatioDefault))
            || otherPosition - size * (1.0f - ((cbp != null) ? 0.0f : cutoffRatioDefault))
            > parentSize;

    return result;
  }

  /**
   * Keys are adapter positions at build time, so the map must be rebuilt on every data change.
   * Items without DK_PLAYBACK_BEHAVIOR are left out, and a null adapter or list gives an empty
   * map.
   */
  static SparseIntArray positionToPlaybackMap(RecyclerViewAdapter adapter) {
    SparseIntArray positionToPlaybackMap = new SparseIntArray();

    DataList dataList = adapter == null ? null : adapter.dataList;
    if (dataList != null) {
      for (int i = 0; i < dataList.getCount(); i++) {
        Integer playbackBehavior = dataList.getData(i).getAsInteger(DK_PLAYBACK_BEHAVIOR);
        if (playbackBehavior != null) {
          positionToPlaybackMap.put(i, playbackBehavior);
        }
      }
    }
    return positionToPlaybackMap;
  }

  /**
   * Searches depth first for AutoplayView descendants and toggles each one. The children of an
   * AutoplayView are not visited.
   */
  private void togglePlayback(View view, boolean isPlaying, boolean isAlwaysPlayingMuted) {
    if (view instanceof AutoplayView) {
      boolean allowAudio = !isAlwaysPlayingMuted;

      if (isPlaying) {
        AutoValue_VideoPlaybackPolicy videoPlaybackPolicy =
            new AutoValue_VideoPlaybackPolicy(allowAudio, truncateProviderVideos);
        ((AutoplayView) view).play(videoPlayer, 2, videoPlaybackPolicy);
      } else {
        ((AutoplayView) view).pause(videoPlayer, 2);
      }
    } else if (view instanceof ViewGroup) {
      int count = ((ViewGroup) view).getChildCount();
      for (int i = 0; i < count; i++) {
        View child = ((ViewGroup) view).getChildAt(i);
        togglePlayback(child, isPlaying, isAlwaysPlayingMuted);
      }
    }
  }
}
