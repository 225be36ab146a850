/*
 * Plays a video in a layer drawn above a RecyclerView and keeps the player aligned with the list
 * row that holds its source. The static play measures that row and the view inside it into a
 * LayoutState and hands it to the private play, which reuses or creates a player view, starts it
 * and advances playbackState. The scroll listener then moves the player with its row, the touch
 * dispatch lets an upward drag fling it away, and dismissPlayingVideo stops it. Fullscreen means
 * landscape orientation, and switching into it defers playback until the next global layout. State
 * survives recreation through SavedState.
 */
package com.google.apps.dots.android.modules.video.common;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import com.google.apps.dots.android.modules.util.ViewGroupIterator;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoTreeEvent;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedTreeEvent;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoView;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.molecule.api.ArticleView;
import com.google.apps.dots.android.molecule.api.ArticleView$2;
import com.google.apps.dots.android.newsstand.analytics.VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener;

public final class VideoOverlayView extends FrameLayout {
  private final boolean retainPlaybackState;
  private LayoutState layoutState;
  /**
   * Maps adapter positions to the VideoSource shown there; while it is null,
   * findViewForVideoSource finds nothing and the global layout listener never replays.
   */
  public SparseArray positionsToVideoSources;
  /**
   * Values used here: 0 after a dismissal, 1 while waiting for layout before fullscreen playback,
   * 3 while a player is being set up, 2 once it is started and placed.
   */
  public int playbackState;
  public VideoPlayerView videoView;
  public VideoSource videoSource;
  public RecyclerView recyclerView;
  public VideoOverlayView$VideoSourceMap videoSourceMap;
  /**
   * Set when play is asked to enter fullscreen, so the global layout listener replays the current
   * source.
   */
  public boolean layoutDirty;
  public ArticleView$2 eventListener;
  /**
   * 0 for normal playback, 1 for muted preview; preview skips the top clamp and the shadow.
   */
  private int playbackBehavior;
  public View errorView;
  private View shadowView;
  private final DragHelper dragHelper;
  private boolean inPreviewMode;
  public VideoPlayer videoPlayer;
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
  public final RecyclerView.OnScrollListener scrollListener;
  /**
   * Seek position parked across the deferred fullscreen start; -1 means none, and the static play
   * consumes it and resets it.
   */
  private long seekToTimeOnPlay = -1;

  public VideoOverlayView(Context context) {
    super(context, null, 0);
    this.retainPlaybackState = true;
    this.playbackBehavior = 0;
    this.playbackState = 0;
    this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public final void onGlobalLayout() {
        // Runs after each layout pass; once the deferred source's row is laid out it is played
        // again through the static play, which picks up seekToTimeOnPlay.
        if (layoutDirty && positionsToVideoSources != null) {
          View view = findViewForVideoSource(videoSource);
          if (view != null) {
            play(videoSource, view, null, null, 0);
          }
        }
      }
    };
    this.scrollListener = new RecyclerView.OnScrollListener() {
      private boolean foundMatchingViewOnLastScroll;

      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a playing, non-fullscreen video follows the list.
        if (playbackState == 2 && !inFullscreenMode()) {
          View view = findViewForVideoSource(videoSource);
          if (view != null) {
            // A null offsetLeft leaves the horizontal translation alone; the row's new top becomes
            // the vertical offset.
            updateVideoViewPosition(null, view.getTop());
          }
          // Dismisses with panel state 2 only on the first scroll after the row leaves the screen,
          // and never while the video is pinned at the top.
          if (!isVideoPinnedAtTop() && view == null && foundMatchingViewOnLastScroll) {
            dismissPlayingVideo(2);
          }
          foundMatchingViewOnLastScroll = view != null;
        }
      }
    };
    EventSender.addListener(this, EmbedVideoTreeEvent.class, event -> {
      switch (event.eventType) {
        // Event type 0 hides any error view; type 3 inflates it if needed and shows it over the
        // player.
        case 0:
          if (errorView != null) {
            errorView.setVisibility(GONE);
          }
          break;
        case 3:
          inflateErrorViewIfNecessary();
          errorView.setVisibility(VISIBLE);
          break;
      }
      return EventResult.IGNORE;
    });
    EventSender.addListener(this, YouTubeEmbedTreeEvent.class, event -> {
      switch (event.eventType) {
        // Same handling for the YouTube events, with types 1 and 7.
        case 1:
          if (errorView != null) {
            errorView.setVisibility(GONE);
          }
          break;
        case 7:
          inflateErrorViewIfNecessary();
          errorView.setVisibility(VISIBLE);
          break;
      }
      return EventResult.IGNORE;
    });
    this.dragHelper = new DragHelper(this);
    // A drag far or fast enough to fling the video away ends here, dismissing with panel state 1.
    this.dragHelper.onDismissed = new Runnable() {
      @Override
      public final void run() {
        dismissPlayingVideo(1);
      }
    };
    // Lets drag offsets move the shadow and toggle its visibility.
    this.dragHelper.dragListener = new DragListener(this);
  }

  /**
   * Shared by the static play and state restore; geometry is kept as layoutState and later mutated
   * by updateVideoViewPosition.
   */
  private final void play(VideoSource videoSource, LayoutState geometry, long seekToTime, PlaybackListener genericListener, VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener youtubeVideoAnalyticsPlaybackListener, boolean previewMode, int panelState) {
    Util.checkPrecondition(recyclerView != null);
    // Asking for the source that is already playing is a no-op; a different playing source is
    // stopped first with panel state 4.
    if (videoSource.equals(this.videoSource) && playbackState == 2) {
      return;
    }
    if (this.videoSource != null && playbackState == 2) {
      dismissPlayingVideo(4);
    }
    this.inPreviewMode = previewMode;
    this.videoSource = videoSource;
    this.layoutState = geometry;
    this.playbackBehavior = previewMode ? 1 : 0;
    if (!previewMode) {
      // Normal playback never starts above the list top: a row at top -40 is placed as if at 0.
      geometry.offsetTop = Math.max(0, geometry.offsetTop);
    }

    // Wait for the layout pass before playing in fullscreen.
    boolean entering = !inFullscreenMode() && geometry.inFullscreenMode;
    // Only a switch into landscape defers: the seek time is parked in seekToTimeOnPlay and state 1
    // holds until the global layout listener replays.
    if (entering) {
      this.layoutDirty = true;
      this.seekToTimeOnPlay = seekToTime;
      setPlaybackState(1);
      return;
    }

    // State 3 covers the setup; state 2 is set only after the player is started and placed.
    setPlaybackState(3);
    // Reuse an existing player view that can play this type of video source.
    VideoPlayerView existingPlayer = null;
    ViewGroupIterator it = new ViewGroupIterator(this, VideoPlayerView.class);
    while (it.hasNext()) {
      VideoPlayerView player = (VideoPlayerView) it.next();
      if ((videoSource instanceof YouTubeEmbedVideoSource
              && player instanceof YouTubeEmbedVideoView)
          || (videoSource instanceof UrlVideoSource && player instanceof UrlVideoView)) {
        existingPlayer = player;
        break;
      }
    }
    // Fullscreen fills the overlay; otherwise the player takes the measured size of the source
    // view, and the error view is given the same size.
    int width = inFullscreenMode() ? LayoutParams.MATCH_PARENT : this.layoutState.width;
    int height = inFullscreenMode() ? LayoutParams.MATCH_PARENT : this.layoutState.height;
    updateErrorViewSize(width, height);

    VideoPlayerView player;
    if (existingPlayer != null) {
      player = existingPlayer;
      ViewGroup.LayoutParams params = player.view().getLayoutParams();
      params.width = width;
      params.height = height;
      player.view().requestLayout();
    } else {
      // Without a reusable child of matching type, a new player is created from the source and
      // added.
      player = videoSource.createDefaultVideoPlayer(getContext());
      LayoutParams params = new LayoutParams(width, height);

      addView(player.view(), params);
    }
    videoView = player;
    // Keeps the error view drawn above a newly added player.
    if (errorView != null) {
      errorView.bringToFront();
    }

    if (videoView instanceof YouTubeEmbedVideoView) {
      YouTubeEmbedVideoView ytEmbedView = (YouTubeEmbedVideoView) videoView;
      // YouTube players get the elevation as top and bottom padding of the overlay;
      // isVideoPinnedAtTop accepts a top up to this value for them.
      int padding = (int) Math.ceil(getResources().getDimension(R.dimen.action_bar_article_elevation));
      setPadding(0, padding, 0, padding);
      ytEmbedView.playbackListener = youtubeVideoAnalyticsPlaybackListener;
    } else if (videoView instanceof UrlVideoView) {
      ((UrlVideoView) videoView).playbackListener = genericListener;
    }
    // A parked seek time of -1 becomes 0.
    videoView.seekTo(Math.max(0, seekToTime));
    if (previewMode) {
      videoView.playMuted(videoPlayer, videoSource, panelState);
    } else {
      videoView.play(videoPlayer, videoSource, panelState);
    }
    // Only the active player stays visible; players of other types stay attached but invisible.
    it = new ViewGroupIterator(this, VideoPlayerView.class);
    while (it.hasNext()) {
      VideoPlayerView otherPlayer = (VideoPlayerView) it.next();
      otherPlayer.view().setVisibility((videoView.equals(otherPlayer)) ? VISIBLE : INVISIBLE);
    }
    updateVideoViewPosition(geometry.offsetLeft, geometry.offsetTop);
    setPlaybackState(2);
  }

  public static void play(VideoSource videoSource, View view, PlaybackListener genericListener, VideoAnalyticsUtil$YouTubeVideoAnalyticsPlaybackListener youtubeVideoAnalyticsPlaybackListener, int panelState) {
    // Does nothing when the view is not inside a VideoOverlayView.
    VideoOverlayView videoOverlay = (VideoOverlayView) WidgetUtil.findAncestor(view, VideoOverlayView.class::isInstance);
    if (videoOverlay == null) {
      return;
    }
    ViewGroup recyclerView = ViewUtil.findScrollingParent(view);
    // The row is the ancestor of view whose parent is the scrolling parent; the row's left and top
    // become the offsets, and view's position inside the row becomes the padding, 0 when view is
    // the row itself.
    View recyclerViewChild = ViewUtil.findAncestor(view, (ancestor) -> ancestor.getParent().equals(recyclerView));
    int width = view.getWidth();
    int height = view.getHeight();
    int recyclerViewChildLeft = recyclerViewChild.getLeft();
    int recyclerViewChildTop = recyclerViewChild.getTop();
    int offsetLeft = view == recyclerViewChild ? 0 : ViewUtil.getRelativeLeft(view, (ViewGroup) recyclerViewChild);
    int offsetTop = view == recyclerViewChild ? 0 : ViewUtil.getRelativeTop(view, (ViewGroup) recyclerViewChild);
    // Example: row top 300, view 20 below the row's top, size 640 by 360, gives offsetTop 300 and
    // paddingTop 20, so the player is translated to 320.
    LayoutState geometry = new LayoutState(width, height, recyclerViewChildLeft, recyclerViewChildTop, offsetLeft, offsetTop, inFullscreenMode(view.getResources()));
    // Reads and clears any seek time parked by a deferred fullscreen start.
    long seekToTime = videoOverlay.seekToTimeOnPlay;
    videoOverlay.seekToTimeOnPlay = -1;
    videoOverlay.play(videoSource, geometry, seekToTime, genericListener, youtubeVideoAnalyticsPlaybackListener, false, panelState);
  }

  /**
   * Repeated states are ignored, so listeners see only changes. With an event listener set, any
   * non-zero state pauses other article playback through its manager, then a state-changed event
   * is sent and the article records whether the overlay is fullscreen.
   */
  private final void setPlaybackState(int playbackState) {
    if (this.playbackState != playbackState) {
      this.playbackState = playbackState;
      if (this.eventListener != null) {
        if (playbackState != 0) {
          this.eventListener.this$0.videoPlaybackManager.pauseAllPlayback();
        }
        EventSender.sendEvent(new VideoOverlayStateChangedTreeEvent(), this.eventListener.this$0.videoOverlayView);
        ArticleView articleView = this.eventListener.this$0;
        articleView.isVideoOverlayFullscreen = articleView.videoOverlayView.inFullscreenMode();
      }
    }
  }

  /**
   * No-op before the error view exists.
   */
  private final void updateErrorViewSize(int width, int height) {
    if (errorView != null) {
      ViewGroup.LayoutParams params = errorView.getLayoutParams();
      params.width = width;
      params.height = height;
      errorView.requestLayout();
    }
  }

  /**
   * Panel state passed to stop: 1 after a drag dismissal, 2 when scrolled away, 3 on back, 4 when
   * another source replaces it. The player view is hidden rather than removed, so play can reuse
   * it.
   */
  public final void dismissPlayingVideo(int panelState) {
    if (videoView != null) {
      videoView.stop(this.videoPlayer, panelState);
      videoView.view().setVisibility(INVISIBLE);
    }
    videoSource = null;
    layoutState = null;
    setPlaybackState(0);
    setShadowVisible(false);
    if (errorView != null && errorView.getVisibility() == VISIBLE) {
      errorView.setVisibility(GONE);
    }
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    // Without a playing video the overlay acts as a normal FrameLayout, except that a visible
    // error view also gets each event.
    if (playbackState != 2) {
      if (errorView != null && errorView.getVisibility() == VISIBLE) {
        errorView.dispatchTouchEvent(event);
      }
      return super.dispatchTouchEvent(event);
    }

    // In fullscreen every event goes to the player and the error view and is consumed, skipping
    // drag handling.
    if (inFullscreenMode()) {
      videoView.view().dispatchTouchEvent(event);
      if (errorView != null && errorView.getVisibility() == VISIBLE) {
        errorView.dispatchTouchEvent(event);
      }
    } else {
      DragHelper dragHelper = this.dragHelper;
      // Masking drops the pointer index, leaving the action.
      int touchState = event.getAction() & MotionEvent.ACTION_MASK;
      float x = MotionEventCompat.getX$ar$ds(event);
      float y = MotionEventCompat.getY$ar$ds(event);
      // Every event feeds the velocity tracker that is read on release.
      dragHelper.velocityTracker.addMovement(event);

      // Events that belong to a drag of the video are consumed here and not passed to the children.
      switch (touchState) {
        // dragState 1 marks a candidate drag and 2 an active drag.
        case MotionEvent.ACTION_DOWN:
          dragHelper.touchDownX = x;
          dragHelper.touchDownY = y;
          dragHelper.dragState = 1;
          break;
        case MotionEvent.ACTION_MOVE:
          if (dragHelper.dragState == 1) {
            VideoPlayerView videoView = null;
            int childCount = dragHelper.viewGroup.getChildCount();
            // Scans from the last child, the topmost drawn, for a player with no vertical
            // translation that lies under the finger.
            while (--childCount >= 0) {
              View child = dragHelper.viewGroup.getChildAt(childCount);
              if (child instanceof VideoPlayerView) {
                if (child.getTranslationY() == 0 && DragHelper.isViewUnderCoordinates(child, x, y)) {
                  videoView = (VideoPlayerView) child;
                  break;
                }
              }
            }
            if (videoView != null) {
              float offsetX = Math.abs(x - dragHelper.touchDownX);
              float offsetY = y - dragHelper.touchDownY;
              // Vertical movement is tested first, so with a slop of 8 a move of 10 across and 9
              // down starts a drag; a horizontal move past the slop cancels the candidate only
              // while the vertical move stays under it.
              if (Math.abs(offsetY) >= dragHelper.touchSlopPx) {
                dragHelper.dragState = 2;
                dragHelper.draggingView = videoView;
                return true;
              }
              if (offsetX >= dragHelper.touchSlopPx) {
                dragHelper.resetDragState();
              }
            } else {
              dragHelper.resetDragState();
            }
          } else if (dragHelper.dragState == 2) {
            // Only upward movement translates: touch down at 300 and now at 250 gives -50, while
            // moving down to 350 gives 0.
            float translationY = dragHelper.touchDownY - y;
            float translationY2 = -Math.max(0, translationY);
            dragHelper.draggingView.view().setTranslationY(translationY2);
            if (dragHelper.errorView != null) {
              dragHelper.errorView.setTranslationY(translationY2);
            }
            if (dragHelper.dragListener != null) {
              DragListener dragListener = dragHelper.dragListener;
              dragHelper.draggingView.view();
              // A non-zero offset hides the shadow; the call repeats when an error view exists,
              // with the same result.
              dragListener.onDragged(translationY2);
              if (dragHelper.errorView != null) {
                DragListener dragListener2 = dragHelper.dragListener;
                dragListener2.onDragged(translationY2);
              }
            }
            return true;
          }
          break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          if (dragHelper.dragState == 2) {
            // Velocity in pixels per second, capped at maxVelocity.
            dragHelper.velocityTracker.computeCurrentVelocity(1000, dragHelper.maxVelocity);
            float yVelocity = dragHelper.velocityTracker.getYVelocity();
            // Dismisses when dragged up by more than 40% of its height while moving up faster than
            // 500 px/s, or on any upward fling faster than 2250 px/s. Example: height 200 and
            // translation -100 give 0.5, so velocity -600 dismisses and -400 springs back.
            if (((-dragHelper.draggingView.view().getTranslationY() / dragHelper.draggingView.view().getHeight()) > 0.4 && yVelocity < -500) || yVelocity < -2250) {
              final VideoPlayerView draggingView = dragHelper.draggingView;
              // Slides the player fully off the top in 150 ms, then dismisses and restores
              // translation 0 so a reused player starts unshifted.
              draggingView.view().animate().translationY(-draggingView.view().getHeight()).setDuration(150L).setListener(new Animator.AnimatorListener() {
                @Override
                public final void onAnimationCancel(Animator animator) {
                }

                @Override
                public final void onAnimationEnd(Animator animator) {
                  if (dragHelper.onDismissed != null) {
                    dragHelper.onDismissed.run();
                  }
                  draggingView.view().setTranslationY(0);
                  if (dragHelper.errorView != null) {
                    dragHelper.errorView.setTranslationY(0);
                  }
                  if (dragHelper.dragListener != null) {
                    DragListener dragListener = dragHelper.dragListener;
                    dragListener.onDragged(0);
                  }
                }

                @Override
                public final void onAnimationRepeat(Animator animator) {
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                }
              });
            } else {
              // Otherwise the player and the error view animate back and the shadow is shown
              // again.
              dragHelper.draggingView.view().animate().translationY(0).setListener(null);
              if (dragHelper.errorView != null) {
                dragHelper.errorView.animate().translationY(0);
              }
              if (dragHelper.dragListener != null) {
                DragListener dragListener = dragHelper.dragListener;
                dragHelper.draggingView.view();
                dragListener.onDragged(0);
                if (dragHelper.errorView != null) {
                  DragListener dragListener2 = dragHelper.dragListener;
                  dragListener2.onDragged(0);
                }
              }
            }
            // A release that ends a drag is consumed and never reaches the children.
            dragHelper.resetDragState();
            return true;
          }
          // Any other release just clears a candidate drag and falls through to the children.
          dragHelper.resetDragState();
          break;
      }
      // Events not consumed by the drag logic reach every child, topmost first.
      int childCount = getChildCount();
      while (--childCount >= 0) {
        boolean isVideoPinnedAtTop = false;
        View child = getChildAt(childCount);
        // Only positive translations count here; a player at translation 0 takes the plain path
        // below.
        if ((child instanceof  VideoPlayerView && (child.getTranslationX() > 0 || child.getTranslationY() > 0))
            || child.getId() == R.id.video_error_message) {
          // Translated children get the event in their own coordinates.
          MotionEvent childEvent = MotionEvent.obtain(event);
          childEvent.setLocation(childEvent.getX() - child.getTranslationX(), childEvent.getY() - child.getTranslationY());
          child.dispatchTouchEvent(childEvent);
          childEvent.recycle();
        } else {
          int childTouchState = event.getAction() & MotionEvent.ACTION_MASK;
          float childX = MotionEventCompat.getX$ar$ds(event);
          float childY = MotionEventCompat.getY$ar$ds(event);
          // The flag is reset for each child and is set only for non-player children while the
          // pinned video covers the touch point.
          if (isVideoPinnedAtTop() && !(child instanceof VideoPlayerView) && DragHelper.isViewUnderCoordinates(videoView.view(), childX, childY)) {
            isVideoPinnedAtTop = true;
          }
          // On ACTION_UP, views under the pinned video get a cancel instead, so a tap on
          // the video does not click them.
          if (!isVideoPinnedAtTop || childTouchState != MotionEvent.ACTION_UP) {
            child.dispatchTouchEvent(event);
          } else {
            // Views covered by the pinned video must not receive the click.
            MotionEvent cancelEvent = MotionEvent.obtain(event);
            cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
            child.dispatchTouchEvent(cancelEvent);
            cancelEvent.recycle();
          }
        }
      }
    }
    // While a video plays, the overlay always reports the event as handled.
    return true;
  }

  /**
   * Only rows attached to the layout manager are checked, so a source scrolled off screen yields
   * null; the first matching row wins.
   */
  public final View findViewForVideoSource(VideoSource videoSource) {
    if (this.positionsToVideoSources == null) {
      return null;
    }
    int childCount = this.recyclerView.getLayoutManager().getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = this.recyclerView.getLayoutManager().getChildAt(i);
      int adapterPosition = this.recyclerView.getChildAdapterPosition(child);
      VideoSource videoSourceForPosition = (VideoSource) this.positionsToVideoSources.get(adapterPosition);
      if (videoSourceForPosition != null && videoSourceForPosition.equals(videoSource)) {
        return child;
      }
    }
    return null;
  }

  public final boolean inFullscreenMode() {
    return inFullscreenMode(getResources());
  }

  /**
   * Created at most once and only when a player exists; it is sized and translated like the player
   * so it covers it.
   */
  public final void inflateErrorViewIfNecessary() {
    if (this.errorView != null || videoView == null) {
      return;
    }
    this.errorView = LayoutInflater.from(getContext()).inflate(R.layout.video_error_view, this, false);
    updateErrorViewSize(inFullscreenMode() ? LayoutParams.MATCH_PARENT : layoutState.width, !inFullscreenMode() ? layoutState.height : LayoutParams.MATCH_PARENT);
    errorView.setTranslationX(videoView.view().getTranslationX());
    errorView.setTranslationY(videoView.view().getTranslationY());
    // Added at index 0 and then brought to front, so it ends up drawn over the player.
    addView(errorView, 0);
    errorView.bringToFront();
    if (dragHelper != null) {
      // Registering with the drag helper makes drags move it together with the player.
      dragHelper.errorView = errorView;
    }
    errorView.findViewById(R.id.video_error_retry).setOnClickListener(SafeOnClickListener.from((clickedView, activity) -> {
      // Retry replays the current source in the existing player with panel state 1.
      videoView.play(videoPlayer, videoSource, 1);
      errorView.setVisibility(GONE);
    }));
  }

  /**
   * True when the player's layout top is 0, or for YouTube within the elevation padding, and it
   * has no vertical translation; a drag in progress therefore unpins it.
   */
  public final boolean isVideoPinnedAtTop() {
    return videoView != null
        && (videoView.view().getTop() == 0
            || (videoView instanceof YouTubeEmbedVideoView
                && videoView.view().getTop() <= (int) Math.ceil(getResources().getDimension(R.dimen.action_bar_article_elevation))))
        && videoView.view().getTranslationY() == 0;
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The listener is active only while attached, and detaching removes it so a detached overlay
    // never replays.
    getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back without key repeat during playback dismisses with panel state 3 and consumes the key.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && playbackState == 2) {
      dismissPlayingVideo(3);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable state) {
    // Any other parcel goes straight to FrameLayout.
    if (state instanceof SavedState) {
      SavedState savedState = (SavedState) state;
      super.onRestoreInstanceState(savedState.superState);
      this.playbackState = savedState.playbackState;
      this.playbackBehavior = savedState.playbackBehavior;
      this.layoutState = savedState.layoutState;
      // A video saved while playing is replayed from its saved position and preview mode, with no
      // playback listeners; play's precondition means recyclerView must already be set.
      if (this.playbackState == 2) {
        play(savedState.videoSource, this.layoutState, savedState.currentPlaybackPosition, null, null, savedState.inPreviewMode, 0);
      }
      return;
    }
    super.onRestoreInstanceState(state);
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    // Plain FrameLayout state is saved when not retaining or when idle, so restore finds nothing
    // to replay.
    if (!this.retainPlaybackState || this.playbackState == 0) {
      return super.onSaveInstanceState();
    }
    SavedState savedState = new SavedState(super.onSaveInstanceState());
    savedState.playbackState = this.playbackState;
    savedState.playbackBehavior = this.playbackBehavior;
    savedState.videoSource = this.videoSource;
    savedState.layoutState = this.layoutState;
    savedState.inPreviewMode = this.inPreviewMode;
    // Position 0 when no player exists.
    savedState.currentPlaybackPosition = this.videoView == null ? 0 : this.videoView.getCurrentPosition();
    return savedState;
  }

  public final void setShadowVisible(boolean visible) {
    if (this.shadowView != null) {
      // No-op before the shadow has been created.
      this.shadowView.setAlpha(visible ? 1 : 0);
    }
  }

  public final void updateShadowPosition() {
    // Preview playback has no shadow.
    if (this.playbackBehavior != 0) {
      return;
    }
    // Created lazily: a 12 dp top-to-bottom gradient strip across the full width, inserted at
    // index 1 and kept transparent until shown.
    if (this.shadowView == null) {
      this.shadowView = new View(getContext());
      GradientDrawable shadowGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{570425344, 0});
      shadowGradient.setGradientType(0);
      this.shadowView.setBackgroundDrawable(shadowGradient);
      int shadowHeight = (int) ViewUtil.dpToPx(12.0f, getContext().getResources());
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, shadowHeight);
      addView(this.shadowView, 1, layoutParams);
      this.shadowView.setAlpha(0.0f);
      this.shadowView.setTranslationY(-shadowHeight);
    }
    // Follows the bottom edge of the player, including drag or scroll translation.
    float shadowPos = this.videoView.view().getBottom() + this.videoView.view().getTranslationY();
    this.shadowView.setTranslationY(shadowPos);
  }

  public final void updateVideoViewPosition(Integer offsetLeft, Integer offsetTop) {
    // Fullscreen players fill the overlay unshifted.
    if (inFullscreenMode()) {
      videoView.view().setTranslationX(0);
      videoView.view().setTranslationY(0);
      if (errorView != null) {
        errorView.setTranslationX(0);
        errorView.setTranslationY(0);
      }
      return;
    }

    if (offsetLeft != null) {
      videoView.view().setTranslationX(offsetLeft + this.layoutState.paddingLeft);
      if (errorView != null) {
        errorView.setTranslationX(offsetLeft + this.layoutState.paddingLeft);
      }
      this.layoutState.offsetLeft = offsetLeft;
    }

    int visibleOffsetTop;
    if (this.playbackBehavior == 0) {
      // Normal playback pins the video at the top instead of letting it scroll off: row top -120
      // with paddingTop 16 gives translation 16.
      visibleOffsetTop = Math.max(offsetTop, 0);
    } else {
      visibleOffsetTop = offsetTop;
    }

    videoView.view().setTranslationY(visibleOffsetTop + this.layoutState.paddingTop);
    if (errorView != null) {
      errorView.setTranslationY(visibleOffsetTop + this.layoutState.paddingTop);
    }
    // Stores the unclamped offset, here -120, so later calls and saved state keep the row's real
    // position.
    this.layoutState.offsetTop = offsetTop;

    updateShadowPosition();

    if (shadowView != null) {
      shadowView.animate().cancel();
      // The shadow fades in over 150 ms when the video sits at or above the top and fades out
      // otherwise.
      shadowView.animate().setDuration(150).alpha(visibleOffsetTop <= 0 ? 1 : 0);
    }
  }

  /**
   * Fullscreen is taken from screen orientation alone: landscape is fullscreen, anything else is
   * not.
   */
  private static boolean inFullscreenMode(Resources resources) {
    return DeviceUtil.getScreenOrientation(resources) == Configuration.ORIENTATION_LANDSCAPE;
  }
}
