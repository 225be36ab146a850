/*
 * Plays a video in an overlay above a RecyclerView and keeps it lined up with the list item that
 * was tapped. The static play entry finds the overlay above the clicked view and measures the item
 * into a LayoutState. The instance play then reuses or creates a VideoPlayerView of the matching
 * type, sizes and translates it, and moves playbackState to SHOW_MEDIA. While media shows,
 * scrolling moves the video with its item and stops it once the item scrolls away, and DragHelper
 * lets an upward drag or fling dismiss it. In landscape the video fills the overlay, and the
 * playback state, layout and position are saved and replayed on instance-state restore.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.util.Predicate;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.molecule.util.ViewGroupIterator;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer;

import android.support.v7.widget.RecyclerView$OnScrollListener;
/**
 * A full-screen overlay that shows child VideoPlayerView instances. To play a
 * video, pass a VideoSource and the view it belongs to.
 */
public class VideoOverlayView extends FrameLayout {

  /**
   * Listener to listen for overlay state change
   */
  public interface EventListener {
    /**
     * Called by setPlaybackState only when the state really changes, with one of the four
     * playbackState constants.
     */
    void onOverlayStateChanged(int overlayState);
  }

  public interface VideoSourceMap {
    SparseArray<VideoSource> positionsToVideoSources();
  }

  /**
   * Geometry of the clicked view, captured at play time. The offsets are the list item's left/top
   * inside the scrolling parent, and the paddings are the clicked view's position inside that
   * item. The video is translated to offset plus padding. The offsets are not final because
   * updateVideoViewPosition rewrites them on scroll and play clamps offsetTop.
   */
  public static class LayoutState implements Parcelable {
    public final int width;
    public final int height;
    public int offsetLeft;
    public int offsetTop;
    public final int paddingLeft;
    public final int paddingTop;
    public final boolean inFullscreenMode;

    public LayoutState(int width, int height, int offsetLeft, int offsetTop, int paddingLeft,
        int paddingTop, boolean inFullscreenMode) {
      this.width = width;
      this.height = height;
      this.offsetLeft = offsetLeft;
      this.offsetTop = offsetTop;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.inFullscreenMode = inFullscreenMode;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      out.writeInt(width);
      out.writeInt(height);
      out.writeInt(offsetLeft);
      out.writeInt(offsetTop);
      out.writeInt(paddingLeft);
      out.writeInt(paddingTop);
      // The boolean travels as the text of String.valueOf and comes back through
      // Boolean.parseBoolean, so the Parcel constructor must read every field in this same order.
      out.writeString(String.valueOf(inFullscreenMode));
    }

    public static final Parcelable.Creator<LayoutState> CREATOR =
        new Parcelable.Creator<LayoutState>() {
          public LayoutState createFromParcel(Parcel in) {
            return new LayoutState(in);
          }

          public LayoutState[] newArray(int size) {
            return new LayoutState[size];
          }
        };

    protected LayoutState(Parcel in) {
      width = in.readInt();
      height = in.readInt();
      offsetLeft = in.readInt();
      offsetTop = in.readInt();
      paddingLeft = in.readInt();
      paddingTop = in.readInt();
      inFullscreenMode = Boolean.parseBoolean(in.readString());
    }
  }

  /**
   * Fullscreen depends only on landscape orientation. In landscape the video is sized MATCH_PARENT
   * and its translation is reset to zero.
   */
  public static boolean inFullscreenMode(Resources resources) {
    return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  /**
   * Handles the drag-to-dismiss gesture separately from the main View code.
   * It tracks the current user touch movement and (if needed) translates the
   * target View up and off of the screen.
   */
  static final class DragHelper {
    /**
     * Gets the dragged view's current translation, which is never positive, or 0 when a drag snaps
     * back.
     */
    static interface DragListener {
      void onDragged(float translationY);
    }

    /**
     * Distance in pixels the finger must travel before a move counts as a drag or as a sideways
     * swipe.
     */
    public final int touchSlopPx;

    /**
     * Obtained once, fed every event and cleared by resetDragState, so each gesture's velocity
     * starts fresh.
     */
    public VelocityTracker velocityTracker;
    public float maxVelocity;

    public DragListener dragListener;

    /**
     * The overlay whose children are searched, topmost first, for a video to drag.
     */
    public ViewGroup viewGroup;
    public VideoPlayerView draggingView;
    /**
     * Run only after the fling-off animation ends, not when a drag snaps back.
     */
    public Runnable onDismissed;
    /**
     * Moves in step with the dragged video. It is set by inflateErrorViewIfNecessary once the
     * overlay's error view exists.
     */
    public View errorView;

    // 0: idle, 1: touched down, 2: dragging.
    public int dragState = 0;
    public float touchDownX = -1;
    public float touchDownY = -1;

    public DragHelper(ViewGroup viewGroup) {
      Context context = viewGroup.getContext();
      this.viewGroup = viewGroup;
      touchSlopPx = ViewConfiguration.get(context).getScaledTouchSlop();
      velocityTracker = VelocityTracker.obtain();
      maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    /**
     * Tracks the gesture and drags or dismisses the video. Returns whether the
     * event should also be passed on to the overlay's children.
     */
    boolean processEvent(MotionEvent ev) {
      // Masking drops the pointer-index bits. Only the first pointer's coordinates are used.
      int action = ev.getAction() & MotionEvent.ACTION_MASK;
      float x = MotionEventCompat.getX(ev, 0);
      float y = MotionEventCompat.getY(ev, 0);
      // The DOWN event is added too, so the velocity read on UP covers the whole gesture.
      velocityTracker.addMovement(ev);
      switch (action) {
        case MotionEvent.ACTION_DOWN:
          touchDownX = x;
          touchDownY = y;
          dragState = 1;
          return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL: {
          boolean passOn = true;
          if (dragState == 2) {
            // A unit of 1000 gives pixels per second, capped at the platform's maximum fling
            // velocity; upward motion is negative.
            velocityTracker.computeCurrentVelocity(1000, maxVelocity);
            float yVelocity = velocityTracker.getYVelocity();
            View view = draggingView.view();
            // The view is dragged upwards, so its translation is negative.
            float draggedFraction = Math.abs(view.getTranslationY()) / view.getHeight();
            // Since && binds before ||, the video is dismissed if it has moved more than 40% of
            // its height and is going up faster than 500 px/s, or if it is going up faster than
            // 2250 px/s at any distance. For a 300px view dragged 150px (0.5) at -600 px/s it is
            // dismissed; at -400 px/s it snaps back; a 30px flick at -2500 px/s still dismisses.
            if (draggedFraction > 0.4 && yVelocity < -500 || yVelocity < -2250) {
              // Slides the view the rest of the way above the top in 150 ms, and only then runs
              // onDismissed.
              view.animate()
                  .translationY(view.getHeight() * -1f)
                  .setDuration(150)
                  .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                      if (onDismissed != null) {
                        onDismissed.run();
                      }
                    }
                  });
            } else {
              // Clearing the listener keeps a dismiss callback set on this view's animator earlier
              // from firing when the snap-back ends.
              view.animate().translationY(0).setListener(null);
              if (errorView != null) {
                errorView.animate().translationY(0);
              }
              if (dragListener != null) {
                dragListener.onDragged(0);
                if (errorView != null) {
                  dragListener.onDragged(0);
                }
              }
            }
            // A finished drag swallows the UP or CANCEL so children don't also treat it as a tap.
            passOn = false;
          }
          // Every UP or CANCEL returns the helper to idle, whether or not a drag happened.
          resetDragState();
          return passOn;
        }
        case MotionEvent.ACTION_MOVE:
          // Touched down but not yet dragging: decide whether this move starts a drag.
          if (dragState == 1) {
            // Find the topmost video that is not translated and lies under the touch.
            VideoPlayerView target = null;
            // isViewUnderCoordinates checks layout bounds, not translation. Together with the
            // translationY == 0 test, this means only a video sitting at its laid-out place, such
            // as one pinned at the top, can be picked up.
            for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
              View child = viewGroup.getChildAt(i);
              if (child instanceof VideoPlayerView && child.getTranslationY() == 0
                  && isViewUnderCoordinates(child, x, y)) {
                target = (VideoPlayerView) child;
                break;
              }
            }
            // No draggable video under the finger, so tracking stops and the rest of the gesture
            // goes to the children.
            if (target == null) {
              resetDragState();
              return true;
            }
            // Vertical travel is checked first, so a diagonal move past the slop on both axes
            // still starts a drag. With a 16px slop, a move of 20px up and 20px sideways drags.
            if (Math.abs(y - touchDownY) >= touchSlopPx) {
              dragState = 2;
              draggingView = target;
              // From here on, false keeps the drag's events away from the children.
              return false;
            }
            // A sideways move past the slop before any vertical one drops the gesture, so
            // horizontal swipes reach the children.
            if (Math.abs(x - touchDownX) >= touchSlopPx) {
              resetDragState();
            }
            return true;
          } else if (dragState == 2) {
            // Only upward travel translates; downward travel is clamped to zero. With a touch down
            // at y=500, y=380 gives -120 and y=560 gives 0.
            float translationY = Math.max(0, touchDownY - y) * -1;
            draggingView.view().setTranslationY(translationY);
            if (errorView != null) {
              errorView.setTranslationY(translationY);
            }
            if (dragListener != null) {
              dragListener.onDragged(translationY);
              if (errorView != null) {
                dragListener.onDragged(translationY);
              }
            }
            return false;
          }
          return true;
        default:
          return true;
      }
    }

    /**
     * Returns to idle with no target and -1 coordinates; called at the end of every gesture and
     * when a move finds no target.
     */
    final void resetDragState() {
      draggingView = null;
      touchDownX = -1;
      touchDownY = -1;
      velocityTracker.clear();
      dragState = 0;
    }

    /**
     * Uses layout edges, so translation is ignored. Left and top are inclusive, right and bottom
     * exclusive.
     */
    static boolean isViewUnderCoordinates(View v, float x, float y) {
      return x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom();
    }
  }

  /**
   * SHOW_CONTENT is the start and after-dismiss state. SHOW_CONTENT_TRANSITION marks a play that
   * waits for layout. HIDE_CONTENT covers a new video being set up. SHOW_MEDIA means a video is on
   * screen.
   */
  private static final int SHOW_CONTENT = 0;
  private static final int SHOW_CONTENT_TRANSITION = 1;
  private static final int SHOW_MEDIA = 2;
  private static final int HIDE_CONTENT = 3;
  public int playbackState = SHOW_CONTENT;

  /**
   * Sticky playback, used when not in preview, clamps the video's top at 0 so it pins to the top
   * of the list. Dismissable preview playback lets it scroll away with its item.
   */
  private static final int BEHAVIOR_STICKY = 0;
  private static final int BEHAVIOR_DISMISSABLE = 1;
  private int playbackBehavior = BEHAVIOR_STICKY;

  // Current playback.
  public VideoSource videoSource;
  private LayoutState layoutState;
  private boolean inPreviewMode;
  /**
   * Sentinel for "no start position"; play clamps it to 0 before seeking.
   */
  private static final long NO_SEEK = -1L;
  /**
   * Start position taken by the next public play call and then reset to NO_SEEK. A deferred play
   * stores its position here.
   */
  public long seekToTimeOnPlay = NO_SEEK;

  public VideoPlayer videoPlayer;
  public VideoPlayerView videoView;
  /**
   * Set when play is deferred for a layout change. While it is true and a source map is present,
   * each global layout searches the list again for the video's item.
   */
  public boolean layoutDirty;
  private boolean retainPlaybackState = true;

  public RecyclerView recyclerView;
  public View errorView;
  private View shadowView;
  public VideoSourceMap videoSourceMap;
  /**
   * Looked up by RecyclerView adapter position in both the layout and scroll listeners. While it
   * is null neither listener finds an item.
   */
  public SparseArray<VideoSource> positionsToVideoSources;
  public EventListener eventListener;
  private DragHelper dragHelper;

  /**
   * After each layout pass, finds the visible list child whose adapter position maps to the
   * current source and replays the video through the static play, which measures that child again.
   * It is registered only while the view is attached.
   */
  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
      new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          if (layoutDirty && positionsToVideoSources != null) {
            // Replay the video from the view that now shows its source.
            View view = null;
            if (positionsToVideoSources != null) {
              // The layout manager's children are the item views currently laid out, so only
              // on-screen items are searched.
              for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
                final View child = recyclerView.getLayoutManager().getChildAt(i);
                VideoSource source = positionsToVideoSources.get(
                    recyclerView.getChildAdapterPosition(child));
                if (source != null && source.equals(videoSource)) {
                  view = child;
                  break;
                }
              }
            }

            if (view != null) {
              // The public play reached from here picks up the position a deferred play left in
              // seekToTimeOnPlay, so playback resumes there. Nothing plays if the item has no
              // VideoOverlayView ancestor.
              play(videoSource, view, null, null, false, 0);
            }
          }
        }
      };

  /**
   * Public so the list's owner can add it to the RecyclerView; it reads positions from that list
   * and moves the video with its item.
   */
  public RecyclerView$OnScrollListener scrollListener = new RecyclerView$OnScrollListener() {
    // Lets a scroll stop the video only when its item goes from found on the last scroll to
    // missing on this one. A video whose item was never found is left alone.
    private boolean foundMatchingViewOnLastScroll;

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // Only in portrait while media shows; in landscape the video fills the overlay and does not
      // follow the list.
      if (playbackState == SHOW_MEDIA && !inFullscreenMode(getResources())) {
        // Find the visible view whose adapter position maps to the current video source.
        RecyclerView list = VideoOverlayView.this.recyclerView;
        View view = null;
        if (positionsToVideoSources != null) {
          for (int i = 0; i < list.getLayoutManager().getChildCount(); i++) {
            final View child = list.getLayoutManager().getChildAt(i);
            VideoSource source = positionsToVideoSources.get(list.getChildAdapterPosition(child));
            if (source != null && source.equals(videoSource)) {
              view = child;
              break;
            }
          }
        }

        if (view != null) {
          // Only the top moves; a null left leaves the horizontal translation as it is. In sticky
          // mode a negative top is clamped so the video pins at 0.
          updateVideoViewPosition(null, view.getTop());
        }

        // A video pinned at the top keeps playing after its item has scrolled away. Any other
        // video stops on the first scroll in which its item is no longer found.
        if (!isVideoPinnedAtTop() && view == null && foundMatchingViewOnLastScroll) {
          // If the video isn't pinned at the top, we found a matching view on the
          // last pass, but we haven't found it on this pass, stop playing.
          dismissPlayingVideo(2);
        }

        foundMatchingViewOnLastScroll = view != null;
      }
    }
  };

  /**
   * Delegates with null attributes to the private constructor.
   */
  public VideoOverlayView(Context context) {
    this(context, null);
  }

  /**
   * Subscribes this view to two embed event types, where one event value hides the error view and
   * another inflates and shows it. It also sets up the drag helper, whose fling-off dismisses the
   * video.
   */
  private VideoOverlayView(Context context, AttributeSet attrs) {
    super(context, null, 0);

    EventSender.addListener(
        this,
        EmbedVideoTreeEvent.class,
        new com.google.apps.dots.android.modules.eventsender.EventListener() {

          @Override
          public EventResult onEvent(Event unusedEvent) {
            EmbedVideoTreeEvent event = (EmbedVideoTreeEvent) unusedEvent;
            switch (event.eventType) {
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
          }
        });

    EventSender.addListener(
        this,
        YouTubeEmbedTreeEvent.class,
        new com.google.apps.dots.android.modules.eventsender.EventListener() {

          @Override
          public EventResult onEvent(Event unusedEvent) {
            YouTubeEmbedTreeEvent event = (YouTubeEmbedTreeEvent) unusedEvent;
            switch (event.eventType) {
              case 0:
                if (errorView != null) {
                  errorView.setVisibility(GONE);
                }
                break;
              case 6:
                inflateErrorViewIfNecessary();
                errorView.setVisibility(VISIBLE);
                break;
            }
            return EventResult.IGNORE;
          }
        });

    // Any drag away from zero hides the shadow, and a return to zero shows it again, with the
    // shadow kept under the video each time.
    dragHelper = new DragHelper(this);
    dragHelper.onDismissed = new Runnable() {
      @Override
      public void run() {
        dismissPlayingVideo(1);
      }
    };
    dragHelper.dragListener = new DragHelper.DragListener() {
      @Override
      public void onDragged(float translationY) {
        updateShadowPosition();
        setShadowVisible(translationY == 0);
      }
    };
  }

  /**
   * Creates the error view once, sized and translated like the current video. It reads videoView
   * and, outside landscape, layoutState, so it needs a video that has already been played.
   */
  final void inflateErrorViewIfNecessary() {
    if (errorView == null) {
      errorView = LayoutInflater.from(getContext()).inflate(R.layout.molecule__video_error_view,
          this, false);
      updateErrorViewSize(
          inFullscreenMode(getResources()) ? ViewGroup.LayoutParams.MATCH_PARENT : layoutState.width,
          inFullscreenMode(getResources()) ? ViewGroup.LayoutParams.MATCH_PARENT : layoutState.height);
      errorView.setTranslationX(videoView.view().getTranslationX());
      errorView.setTranslationY(videoView.view().getTranslationY());
      // Adding at index 0 and then bringing it to the front leaves it as the last child, drawn
      // above the video.
      addView(errorView, 0);
      errorView.bringToFront();
      if (dragHelper != null) {
        dragHelper.errorView = errorView;
      }

      // Hook up retry button.
      errorView.findViewById(R.id.video_error_retry).setOnClickListener(new SafeOnClickListener() {
        @Override
        public void onClickSafely(View v, Activity a) {
          videoView.play(videoPlayer, videoSource, 1);
          errorView.setVisibility(GONE);
        }
      });
    }
  }

  /**
   * Returns false, doing nothing, when clickedView has no VideoOverlayView ancestor. Otherwise it
   * builds a LayoutState from the clicked view and hands off to the overlay.
   */
  public static boolean play(VideoSource videoSource, View clickedView,
      PlaybackListener urlVideoListener,
      final YouTubePlaybackListener youTubePlaybackListener, boolean isPreview, int reason) {
    final VideoOverlayView videoOverlay = ViewUtil.findTypedAncestor(clickedView,
        VideoOverlayView.class);
    if (videoOverlay != null) {
      // Let the YouTubePlaybackListener take its a2 context from the clicked view.
      if (youTubePlaybackListener != null) {
        youTubePlaybackListener.setA2ContextFromView(clickedView);
      }

      final ViewGroup recyclerView = ViewUtil.findScrollingParent(clickedView);

      // The list item is the ancestor of clickedView, or clickedView itself, whose parent is the
      // scrolling parent.
      View albumContainerClicked = ViewUtil.findAncestor(clickedView, new Predicate() {
        @Override
        public boolean apply(Object view) {
          return ((View) view).getParent().equals(recyclerView);
        }
      });

      final int width = clickedView.getWidth();
      final int height = clickedView.getHeight();
      final int offsetLeft = albumContainerClicked.getLeft();
      final int offsetTop = albumContainerClicked.getTop();
      final int paddingLeft;
      final int paddingTop;
      // For a view nested in its item, the padding is its position inside the item. An item at top
      // 400 whose clicked view sits 24px down gives offsetTop 400 and paddingTop 24, so the video
      // is placed at 424.
      if (clickedView == albumContainerClicked) {
        paddingLeft = 0;
        paddingTop = 0;
      } else {
        paddingLeft = ViewUtil.getRelativeLeft(clickedView, (ViewGroup) albumContainerClicked);
        paddingTop = ViewUtil.getRelativeTop(clickedView, (ViewGroup) albumContainerClicked);
      }
      boolean inFullscreenMode = inFullscreenMode(clickedView.getResources());
      LayoutState layoutState =
          new LayoutState(width, height, offsetLeft, offsetTop, paddingLeft, paddingTop,
              inFullscreenMode);

      videoOverlay.play(videoSource, layoutState, urlVideoListener,
          youTubePlaybackListener, isPreview, reason);
      return true;
    }
    return false;
  }

  /**
   * Uses the pending seek position once and resets it, so later plays start from 0 unless a
   * deferred play sets it again.
   */
  public final boolean play(VideoSource videoSource, LayoutState layoutState,
      PlaybackListener urlVideoListener, YouTubePlaybackListener youTubePlaybackListener,
      boolean isPreview, int reason) {
    long startPositionMs = seekToTimeOnPlay;
    seekToTimeOnPlay = NO_SEEK;
    return play(videoSource, layoutState, startPositionMs, urlVideoListener,
        youTubePlaybackListener, isPreview, reason);
  }

  /**
   * Returns true only when a video is actually shown. It returns false when the same source is
   * already showing and when playback is deferred for layout. recyclerView must be set first.
   */
  private boolean play(VideoSource videoSource, LayoutState layoutState, long startPositionMs,
      PlaybackListener urlVideoListener, YouTubePlaybackListener youTubePlaybackListener,
      boolean isPreview, int reason) {
    Util.checkPrecondition(recyclerView != null);
    if (videoSource.equals(this.videoSource) && playbackState == SHOW_MEDIA) return false;

    // A different playing source is stopped before the new one is set up.
    if (this.videoSource != null && playbackState == SHOW_MEDIA) {
      // When replacing a playing Video, simply dismiss the previous Video before
      // playing the new Video.
      dismissPlayingVideo(4);
    }

    inPreviewMode = isPreview;
    this.videoSource = videoSource;
    this.layoutState = layoutState;
    // Preview is dismissable and anything else sticky. Sticky playback clamps a negative item top,
    // so an item starting 50px above the list's top plays at 0.
    playbackBehavior = isPreview ? BEHAVIOR_DISMISSABLE : BEHAVIOR_STICKY;
    if (playbackBehavior == BEHAVIOR_STICKY) {
      // Clamp the top offset when not in preview mode.
      layoutState.offsetTop = Math.max(0, layoutState.offsetTop);
    }

    // Defers only when the layout was measured in landscape but the device is now portrait,
    // because the measured position no longer applies. The start position is kept, layoutDirty is
    // set, and the layout listener replays once the item is found.
    if (inFullscreenMode(getResources()) || !layoutState.inFullscreenMode) {
      setPlaybackState(HIDE_CONTENT);
    } else {
      layoutDirty = true;
      this.seekToTimeOnPlay = startPositionMs;
      setPlaybackState(SHOW_CONTENT_TRANSITION);
      return false;
    }

    // Set up the new VideoView, reusing an existing one of the matching type.
    VideoPlayerView videoView = null;
    // Reuses the first existing child whose type matches the source's kind. The reset after each
    // mismatch leaves videoView null when none match.
    for (ViewGroupIterator<VideoPlayerView> iter =
        new ViewGroupIterator<VideoPlayerView>(this, VideoPlayerView.class); iter.hasNext(); ) {
      videoView = iter.next();
      if (videoSource instanceof YouTubeEmbedVideoSource && videoView instanceof YouTubeEmbedVideoView ||
          videoSource instanceof UrlVideoSource && videoView instanceof UrlVideoView) {
        break;
      }
      videoView = null;
    }

    final int width;
    final int height;

    // Landscape fills the overlay; portrait uses the clicked view's measured size.
    if (inFullscreenMode(getResources())) {
      width = LayoutParams.MATCH_PARENT;
      height = LayoutParams.MATCH_PARENT;
    } else {
      width = this.layoutState.width;
      height = this.layoutState.height;
    }

    updateErrorViewSize(width, height);

    // A reused view only gets new size params. Otherwise the source creates a default player,
    // which is added as a child.
    if (videoView != null) {
      ViewGroup.LayoutParams layoutParams = videoView.view().getLayoutParams();
      layoutParams.width = width;
      layoutParams.height = height;
      videoView.view().requestLayout();
    } else {
      videoView = videoSource.createDefaultVideoPlayer(getContext());
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
      addView(videoView.view(), layoutParams);
    }

    this.videoView = videoView;
    // Keeps an existing error view drawn above a newly added video.
    if (errorView != null) {
      errorView.bringToFront();
    }
    if (this.videoView instanceof YouTubeEmbedVideoView) {
      // Pad the overlay by the action bar elevation.
      YouTubeEmbedVideoView youTubeView = (YouTubeEmbedVideoView) this.videoView;
      // The overlay is padded top and bottom by the elevation dimension, rounded up to whole
      // pixels.
      int actionBarHeight = (int) Math.ceil(getResources().getDimension(
          R.dimen.action_bar_article_elevation));
      setPadding(0, actionBarHeight, 0, actionBarHeight);
      youTubeView.setPlaybackListener(youTubePlaybackListener);
    } else if (this.videoView instanceof UrlVideoView) {
      ((UrlVideoView) this.videoView).playbackListener = urlVideoListener;
    }

    // Clamps NO_SEEK (-1) to 0, so playback without a saved position starts at the beginning.
    this.videoView.seekTo(Math.max(0, startPositionMs));
    // Preview playback is muted; any other playback uses normal play.
    if (isPreview) {
      this.videoView.playMuted(videoPlayer, videoSource, reason);
    } else {
      this.videoView.play(videoPlayer, videoSource, reason);
    }

    // Only the current player stays visible. Players kept from earlier sources are made invisible
    // but stay as children for reuse.
    for (ViewGroupIterator<VideoPlayerView> iter = new ViewGroupIterator<>(
        VideoOverlayView.this, VideoPlayerView.class);
        iter.hasNext(); ) {
      VideoPlayerView view = iter.next();
      view.view().setVisibility(this.videoView.equals(view) ? VISIBLE : INVISIBLE);
    }

    // The video is positioned before SHOW_MEDIA is announced.
    updateVideoViewPosition(layoutState.offsetLeft, layoutState.offsetTop);
    setPlaybackState(SHOW_MEDIA);
    return true;
  }

  /**
   * Does nothing until the error view exists; inflateErrorViewIfNecessary sizes it when it is
   * created.
   */
  private void updateErrorViewSize(int width, int height) {
    if (errorView != null) {
      ViewGroup.LayoutParams layoutParams = errorView.getLayoutParams();
      layoutParams.width = width;
      layoutParams.height = height;
      errorView.requestLayout();
    }
  }

  /**
   * Stops and hides the player but keeps it as a child for reuse. It clears the source and layout
   * and hides the shadow and error view, and it is harmless when nothing is playing.
   */
  public final void dismissPlayingVideo(int reason) {
    if (videoView != null) {
      videoView.stop(videoPlayer, reason);
      videoView.view().setVisibility(INVISIBLE);
    }
    videoSource = null;
    layoutState = null;
    setPlaybackState(SHOW_CONTENT);
    setShadowVisible(false);
    if (errorView != null && errorView.getVisibility() == VISIBLE) {
      errorView.setVisibility(GONE);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first back press of a held key, while media shows, dismisses and consumes the
    // event.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
        && playbackState == SHOW_MEDIA) {
      dismissPlayingVideo(3);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Repeated states are ignored, so the listener hears each change once.
   */
  private void setPlaybackState(int playbackState) {
    if (this.playbackState != playbackState) {
      this.playbackState = playbackState;
      if (eventListener != null) {
        eventListener.onOverlayStateChanged(playbackState);
      }
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Tied to attachment so the global layout listener is never left on a tree observer after
    // detach.
    getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    // Extra state is saved only while the overlay is showing something other than content,
    // together with the player's current position or 0 if there is no player.
    if (retainPlaybackState && playbackState != SHOW_CONTENT) {
      final Parcelable superState = super.onSaveInstanceState();
      final SavedState ss = new SavedState(superState);
      ss.playbackState = playbackState;
      ss.playbackBehavior = playbackBehavior;
      ss.videoSource = videoSource;
      ss.layoutState = layoutState;
      ss.inPreviewMode = inPreviewMode;
      ss.currentPlaybackPosition = videoView == null ? 0 : videoView.getCurrentPosition();
      return ss;
    }
    return super.onSaveInstanceState();
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    if (state instanceof SavedState) {
      SavedState ss = (SavedState) state;
      super.onRestoreInstanceState(ss.superState);
      // The state is assigned directly, so eventListener is not notified of the restored value.
      playbackState = ss.playbackState;
      playbackBehavior = ss.playbackBehavior;
      layoutState = ss.layoutState;
      // Replays the saved source from its saved position. this.videoSource is still null here, so
      // the same-source check in play cannot skip it.
      if (playbackState == SHOW_MEDIA) {
        play(ss.videoSource, layoutState, ss.currentPlaybackPosition, null, null, ss.inPreviewMode, 0);
      }
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (playbackState == SHOW_MEDIA) {
      // Landscape playback sends every event to the video and to a visible error view, and the
      // overlay claims the whole gesture.
      if (inFullscreenMode(getResources())) {
        videoView.view().dispatchTouchEvent(ev);
        if (errorView != null && errorView.getVisibility() == VISIBLE) {
          errorView.dispatchTouchEvent(ev);
        }
        return true;
      }

      // Let the DragHelper handle the event first; it tells whether the children
      // should get it too.
      final boolean doSuper = dragHelper.processEvent(ev);
      if (doSuper) {
        // Walks children topmost first and delivers to each, without stopping at the first one
        // that handles it.
        for (int i = getChildCount() - 1; i >= 0; i--) {
          View child = getChildAt(i);
          // Videos with positive translation, and the error-message view, get a copy moved back by
          // their translation, so they see coordinates in their own untranslated space. The copy
          // is recycled after use.
          if (child instanceof VideoPlayerView && (child.getTranslationX() > 0 ||
              child.getTranslationY() > 0) ||
              child.getId() == R.id.video_error_message) {
            MotionEvent offsetEv = MotionEvent.obtain(ev);
            offsetEv.setLocation(offsetEv.getX() -
                child.getTranslationX(), offsetEv.getY() - child.getTranslationY());
            child.dispatchTouchEvent(offsetEv);
            offsetEv.recycle();
          } else {
            // A touch-up that lands on the pinned video is sent as ACTION_CANCEL to the
            // other children.
            boolean stopPropagation = false;
            int action = ev.getAction() & MotionEvent.ACTION_MASK;
            float x = MotionEventCompat.getX(ev, 0);
            float y = MotionEventCompat.getY(ev, 0);
            boolean isPinned = isVideoPinnedAtTop();

            // An UP that lands on a pinned video is turned into a CANCEL for the other children,
            // so the list under the video does not register a tap. Untranslated videos get the raw
            // event.
            if (isPinned &&
                !(child instanceof VideoPlayerView) &&
                DragHelper.isViewUnderCoordinates(videoView.view(), x, y) &&
                action == MotionEvent.ACTION_UP) {
              stopPropagation = true;
            }
            if (stopPropagation) {
              MotionEvent offsetEv = MotionEvent.obtain(ev);
              offsetEv.setAction(MotionEvent.ACTION_CANCEL);
              child.dispatchTouchEvent(offsetEv);
              offsetEv.recycle();
            } else {
              child.dispatchTouchEvent(ev);
            }
          }
        }
      }
      // The overlay claims every event while media shows, whether or not a child used it.
      return true;
    }
    // Without media, a visible error view still gets the event before normal dispatch.
    if (errorView != null && errorView.getVisibility() == VISIBLE) {
      errorView.dispatchTouchEvent(ev);
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * A null argument leaves that axis alone. The translation is offset plus padding, and the stored
   * offset is the raw value.
   */
  final void updateVideoViewPosition(Integer offsetLeft, Integer offsetTop) {
    if (!inFullscreenMode(getResources())) {
      if (offsetLeft != null) {
        videoView.view().setTranslationX(offsetLeft + layoutState.paddingLeft);
        if (errorView != null) {
          errorView.setTranslationX(offsetLeft + layoutState.paddingLeft);
        }
        layoutState.offsetLeft = offsetLeft;
      }
      // For a sticky video with offsetTop -120 and paddingTop 24, the constrained offset is 0, the
      // translation 24, and -120 is stored.
      if (offsetTop != null) {
        // Keep the videoView from overshooting the top bounds of the scrolling view.
        int contrainedOffsetTop = playbackBehavior == BEHAVIOR_STICKY ? Math.max(offsetTop, 0)
            : offsetTop;
        videoView.view().setTranslationY(contrainedOffsetTop + layoutState.paddingTop);
        if (errorView != null) {
          errorView.setTranslationY(contrainedOffsetTop + layoutState.paddingTop);
        }
        layoutState.offsetTop = offsetTop;
        updateShadowPosition();
        // The shadow fades in over 150 ms while the constrained top is at or above 0 and fades out
        // otherwise, with any running fade cancelled first.
        boolean isPinned = contrainedOffsetTop <= 0;
        if (shadowView != null) {
          shadowView.animate().cancel();
          shadowView.animate().setDuration(150).alpha(isPinned ? 1 : 0);
        }
      }
    } else {
      // Landscape playback fills the overlay, so both views sit at zero translation.
      videoView.view().setTranslationX(0);
      videoView.view().setTranslationY(0);
      if (errorView != null) {
        errorView.setTranslationX(0);
        errorView.setTranslationY(0);
      }
    }
  }

  /**
   * Sticky playback only. It needs a current videoView, and it lazily creates a full-width 12dp
   * shadow view at child index 1, starting transparent and shifted above by its own height.
   */
  final void updateShadowPosition() {
    if (playbackBehavior == BEHAVIOR_STICKY) {
      // Position the shadow beneath the video.
      if (shadowView == null) {
        shadowView = new View(getContext());
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[] {0x22000000, 0x00000000});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        shadowView.setBackgroundDrawable(drawable);
        int height = (int) ViewUtil.dpToPx(12, getContext().getResources());
        ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        addView(shadowView, 1, params);
        shadowView.setAlpha(0);
        shadowView.setTranslationY(height * -1);
      }
      // The shadow sits at the video's drawn bottom: a layout bottom of 360 with translation 24
      // puts it at 384.
      float shadowTranslation = videoView.view().getBottom() + videoView.view().getTranslationY();
      shadowView.setTranslationY(shadowTranslation);
    }
  }

  /**
   * Changes alpha instantly, unlike the timed fade in updateVideoViewPosition, and does nothing
   * before the shadow exists.
   */
  final void setShadowVisible(boolean visible) {
    if (shadowView != null) {
      shadowView.setAlpha(visible ? 1 : 0);
    }
  }

  final boolean isVideoPinnedAtTop() {
    // Pinned means the video's layout top is 0 and it has no vertical translation. With no video
    // this is false.
    return videoView != null && videoView.view().getTop() == 0 && videoView.view().getTranslationY() == 0;
  }

  /**
   * Overlay state saved across recreation. Fields are written and read in one fixed order, and the
   * super state goes first.
   */
  public static final class SavedState implements android.os.Parcelable {
    /**
     * Used as the super state when a parcel held none, so superState is never null after reading.
     */
    private static final SavedState EMPTY_STATE = new SavedState();

    public int playbackState;
    public int playbackBehavior;
    public VideoSource videoSource;
    public LayoutState layoutState;
    public long currentPlaybackPosition;
    public boolean inPreviewMode;
    public final Parcelable superState;

    SavedState() {
      this.superState = null;
    }

    SavedState(Parcelable superState) {
      this.superState = superState;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      out.writeParcelable(superState, flags);
      out.writeInt(playbackState);
      out.writeInt(playbackBehavior);
      out.writeParcelable(videoSource, flags);
      out.writeParcelable(layoutState, flags);
      out.writeLong(currentPlaybackPosition);
      // The boolean is written as 1 or 0; the Parcel constructor reads 1 as true.
      out.writeInt(inPreviewMode ? 1 : 0);
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    /**
     * Required field that makes Parcelables from a Parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR =
        new Parcelable.Creator<SavedState>() {
          public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
          }

          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };

    /**
     * Builds the SavedState from a Parcel, as called through
     * CREATOR#createFromParcel.
     *
     * @param in The parcel that will be read from. Read these fields in the
     *            same order that they were written. For object types like the
     *            VideoSource field, also pass along the ClassLoader. Without
     *            the ClassLoader, Android can't construct the field.
     */
    SavedState(Parcel in) {
      Parcelable superState = in.readParcelable(FrameLayout.class.getClassLoader());
      // A null super state is replaced with EMPTY_STATE so onRestoreInstanceState always passes a
      // non-null state to the base class.
      this.superState = superState != null ? superState : EMPTY_STATE;
      this.playbackState = in.readInt();
      this.playbackBehavior = in.readInt();
      this.videoSource = in.readParcelable(VideoSource.class.getClassLoader());
      this.layoutState = in.readParcelable(LayoutState.class.getClassLoader());
      this.currentPlaybackPosition = in.readLong();
      this.inPreviewMode = in.readInt() == 1;
    }

    @Override
    public final String toString() {
      return videoSource == null ? null : videoSource.getId();
    }
  }
}
