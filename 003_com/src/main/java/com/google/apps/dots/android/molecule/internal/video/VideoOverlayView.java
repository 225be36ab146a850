package com.google.apps.dots.android.molecule.internal.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.libraries.bind.util.Predicate;
import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.molecule.internal.video.VideoPlayer.VideoSource;
import com.google.apps.dots.android.modules.util.DeviceUtil;
import com.google.apps.dots.android.molecule.util.ViewGroupIterator;
import com.google.apps.dots.android.molecule.util.ViewUtil;

import java.util.Iterator;

import android.support.v7.widget.RecyclerView$OnScrollListener;
/**
 * The control piece of the video fullscreen component. A VideoOverlayView is intended to be added
 * to a layout near the root view, so that it can overlay other views in a z-ordering sense.
 *
 * Example from another Activity/Fragment: add this view to layout in an appropriate location. This
 * will be where the user can fullscreen a video.
 * <pre>
 *     VideoOverlayView videoOverlayView = new VideoOverlayView(context);
 *     mFrameLayout.addView(videoOverlayView);
 * </pre>
 *
 * Then, from the Activity/Fragment whose RecyclerView the OverlayView should track, call the
 * following, registering with this OverlayView.
 *
 * <pre>
 *     videoOverlayView.track(recyclerView, videoSourceMap);
 * </pre>
 *
 * With code like this, the OverlayView follows the tracked RecyclerView as the user scrolls,
 * keeping the playing VideoPlayer over the view it was started from. If the user initiates an
 * upward drag on the video, they can dismiss it.
 *
 * When the device is in landscape orientation, the video is shown fullscreen and receives all
 * touch events.
 */
public class VideoOverlayView extends FrameLayout {

  /**
   * Called only when the state really changes, because setState skips a set to the current value.
   */
  public interface EventListener {
    /**
     * Occurs when a playback state changes.
     */
    void onOverlayStateChanged(State newState);
  }

  /**
   * Returns a map from adapter position to the video source for the element in that adapter
   * position. This is used to find the view in the tracked RecyclerView that belongs to the
   * playing video.
   */
  public interface VideoSourceMap {
    /**
     * Keys are adapter positions. A position with no video has no entry, so a lookup there returns
     * null.
     */
    SparseArray<VideoSource> positionsToVideoSources();
  }

  /**
   * Tracks one touch gesture at a time: IDLE, then DOWN on touch-down, then MOVING once a vertical
   * drag starts on an undragged player. While MOVING it moves that player and may dismiss it on
   * release.
   */
  private static class DragHelper {
    private final int touchSlopPx;
    private int dragState = DRAG_STATE_IDLE;
    private float touchDownX = -1;
    private float touchDownY = -1;
    private VideoPlayer draggingView;
    private ViewGroup viewGroup;
    private VelocityTracker velocityTracker;
    private float maxVelocity;

    private static final int DRAG_STATE_IDLE = 0;
    private static final int DRAG_STATE_DOWN = 1;
    private static final int DRAG_STATE_MOVING = 2;
    private Runnable onDismissed;

    /**
     * Touch slop and maximum fling velocity come from ViewConfiguration, so they are already
     * scaled for screen density.
     */
    public DragHelper(ViewGroup viewGroup) {
      Context context = viewGroup.getContext();
      this.viewGroup = viewGroup;
      touchSlopPx = ViewConfiguration.get(context).getScaledTouchSlop();
      velocityTracker = VelocityTracker.obtain();
      maxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }

    public void setOnDismissed(Runnable onDismissed) {
      this.onDismissed = onDismissed;
    }

    /**
     * Returns true when the caller should pass the event on to the children, and false when the
     * drag consumes it.
     */
    public boolean onDispatchTouchEvent(MotionEvent ev) {
      int action = ev.getAction();
      // The mask strips the pointer-index bits, so the switch sees the bare action.
      int actionMasked = action & ev.ACTION_MASK;

      // Only the first pointer is tracked. Extra pointers do not change the drag state.
      float x = MotionEventCompat.getX(ev, 0);
      float y = MotionEventCompat.getY(ev, 0);

      boolean shouldLetEventPassThrough = true;
      velocityTracker.addMovement(ev);
      switch (actionMasked) {
        case MotionEvent.ACTION_DOWN:
          touchDownX = x;
          touchDownY = y;
          dragState = DRAG_STATE_DOWN;
          break;
        case MotionEvent.ACTION_POINTER_DOWN:
          break;
        case MotionEvent.ACTION_MOVE:
          switch (dragState) {
            case DRAG_STATE_DOWN:
              VideoPlayer videoUnder = findDraggableVideoPlayerUnder(x, y);
              if (videoUnder != null){
                float dx = Math.abs(x - touchDownX);
                float dy = Math.abs(y - touchDownY);
                // Vertical motion is checked first, so if both axes pass the slop the gesture
                // becomes a drag. Horizontal motion alone past the slop ends the gesture, so
                // sideways swipes pass through.
                if (dy >= touchSlopPx){
                  dragState = DRAG_STATE_MOVING;
                  draggingView = videoUnder;
                  shouldLetEventPassThrough = false;
                } else if (dx >= touchSlopPx){
                  resetDragState();
                }
              } else {
                resetDragState();
              }
              break;
            case DRAG_STATE_MOVING:
              // The player only moves upward. For example, down at y=400 and now at y=350 gives a
              // translation of -50, and moving below 400 gives 0.
              draggingView.view().setTranslationY(-1f * Math.max(0, touchDownY - y));
              shouldLetEventPassThrough = false;
              break;
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          switch (dragState){
            case DRAG_STATE_MOVING:
              // Velocity is in pixels per second, capped at the scaled maximum fling velocity.
              // Upward motion is negative.
              velocityTracker.computeCurrentVelocity(1000, maxVelocity);
              final float yVelocity = velocityTracker.getYVelocity();
              final float pctDragged = -draggingView.view().getTranslationY() / (float) draggingView.view().getHeight();
              // && binds tighter than ||, so an upward fling faster than 3000 px/s dismisses on
              // its own.
              boolean shouldDismiss = (pctDragged > .5)  && yVelocity < -500 || yVelocity < -3000;
              if (shouldDismiss){
                // Slides the player up by its own height over 150 ms, then runs onDismissed. The
                // view passes dismissPlayingVideo as onDismissed.
                draggingView.view().animate().translationY(-1f * draggingView.view().getHeight()).setDuration(150).setListener(
                    new AnimatorListenerAdapter() {
                      @Override
                      public void onAnimationEnd(Animator animation) {
                        if (onDismissed != null) {
                          onDismissed.run();
                        }
                      }
                    });
              } else {
                draggingView.view().animate().translationY(0).setListener(null);
              }
              // swallow the event
              shouldLetEventPassThrough = false;
            case DRAG_STATE_DOWN:
              // pass this through, let the video handle the click
            case DRAG_STATE_IDLE:
              // just pass it through.
          }
          // Every up or cancel ends the gesture, whichever state it was in.
          resetDragState();
          break;
      }

      return shouldLetEventPassThrough;
    }

    private VideoPlayer findDraggableVideoPlayerUnder(float x, float y){
      int childCount = viewGroup.getChildCount();
      VideoPlayer videoPlayer = null;

      // Walks from the last child, which is drawn on top, so the topmost matching player wins.
      for (int i = childCount - 1; i >= 0 ; i--) {
        final View child = viewGroup.getChildAt(i);
        if (!(child instanceof VideoPlayer)) continue;
        // We're only interested in video views that aren't being dragged
        if (child.getTranslationY() != 0) continue;
        if (isViewUnderCoordinates(child, x, y)){
          videoPlayer = (VideoPlayer) child;
          break;
        }
      }
      return videoPlayer;
    }

    /**
     * Uses layout bounds in the parent's coordinates and ignores translation. Left and top are
     * inclusive, right and bottom exclusive.
     */
    static boolean isViewUnderCoordinates(View view, float x, float y){
      return x >= view.getLeft() &&
             x < view.getRight() &&
             y >= view.getTop() &&
             y < view.getBottom();
    }

    private void resetDragState() {
      draggingView = null;
      touchDownX = touchDownY = -1;
      velocityTracker.clear();
      dragState = DRAG_STATE_IDLE;
    }
  }

  /**
   * Plays the video from the position of the given view, using the VideoOverlayView that is an
   * ancestor of that view.
   */
  public static void play (VideoSource videoSource, View originatingView) {
    // The originating view needs a VideoOverlayView ancestor and a scrolling parent. The list
    // item's size and position relative to that parent become the player's size and position.
    final VideoOverlayView videoOverlayView = ViewUtil.findTypedAncestor(originatingView, VideoOverlayView.class);
    final ViewGroup scrollingParent = ViewUtil.findScrollingParent(originatingView);
    // From the originating view, find the child-most view that is
    // fixed in the scrolling parent's layout.
    final View scrollingParentChild = ViewUtil.findAncestor(originatingView, new Predicate<View>() {
      @Override
      public boolean apply(View view) {
        // Matches the ancestor that is a direct child of the scrolling parent, which is the list
        // item itself.
        return view.getParent().equals(scrollingParent);
      }
    });
    videoOverlayView.play(videoSource, scrollingParentChild.getWidth(), scrollingParentChild.getHeight(),
        scrollingParentChild.getLeft(), scrollingParentChild.getTop());
  }
  /**
   * Current state of this VideoOverlayView.
   */
  public enum State {
    /**
     * A VideoSource has yet to be set.
     */
    UNINITIALIZED,
    /**
     * A VideoSource is set, but playback has not begun yet because the size of its view is not
     * known. Playback starts once the matching view is found after a layout pass.
     */
    IDLE,
    /**
     * Video source is loaded, and is playing.
     */
    PLAYING;
  }

  private @Nullable VideoPlayer videoPlayer;
  private @Nullable VideoSourceMap videoSourceMap;
  private @Nullable RecyclerView recyclerView;
  private @Nullable VideoSource videoSource;
  private @Nullable EventListener eventListener;
  private @Nullable SparseArray<VideoSource> positionsToVideoSources;

  private DragHelper dragHelper;
  /**
   * Stays UNINITIALIZED until play sets a source.
   */
  private State state = State.UNINITIALIZED;

  // 0 indicates that the top of the video is always at the top of the RV.
  // positive values indicate it's sometimes hidden below
  // negative values indicate it's actually above the top of the RV.
  private int offsetFromTop = -1;
  private int offsetFromLeft = -1;
  /**
   * -1 means no deferred seek. Before use it is clamped, so Math.max(0, -1) gives a seek to 0.
   */
  private long seekToTimeOnPlay = -1;
  private int videoViewHeight = -1;
  private int videoViewWidth = -1;

  public VideoOverlayView(Context context) {
    this(context, null, 0);
  }

  public VideoOverlayView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    dragHelper = new DragHelper(this);
    dragHelper.setOnDismissed(new Runnable() {
      @Override
      public void run() {
        dismissPlayingVideo();
      }
    });
  }

  /**
   * Begin tracking a given RecyclerView and corresponding video source map with this overlay view.
   */
  public VideoOverlayView track(RecyclerView recyclerView, VideoSourceMap videoSourceMap) {
    // Passing the same RecyclerView again does nothing. The scroll listener is not added twice,
    // and the earlier VideoSourceMap stays in place.
    if (this.recyclerView != recyclerView){
      this.videoSourceMap = videoSourceMap;
      this.recyclerView = recyclerView;
      this.recyclerView.addOnScrollListener(scrollListener);
    }
    return this;
  }

  /**
   * Begin playing a video from a given place onscreen. Provide the video view and placement
   * information from the views onscreen in order to initialize this video view to seamlessly
   * begin the playback initiated by a click, for example.
   */
  public boolean play(VideoSource videoSource, int videoViewWidth, int videoViewHeight, int offsetFromLeft, int offsetFromTop){
    // Uses the seek time stored when a play was deferred as IDLE. If none was stored, the field
    // still holds -1 and the seek goes to 0.
    long seekToTime = Math.max(0, seekToTimeOnPlay);
    seekToTimeOnPlay = -1;
    return play(videoSource, videoViewWidth, videoViewHeight, offsetFromLeft, offsetFromTop, seekToTime);
  }

  public boolean play(VideoSource videoSource, int videoViewWidth, int videoViewHeight, int offsetFromLeft, int offsetFromTop, long seekToTimeOnPlay){
    // track must have been called first.
    Util.checkPrecondition(this.recyclerView != null);
    // Asking for the source that is already playing does nothing and returns false.
    if (videoSource.equals(this.videoSource) && state == State.PLAYING) return false;

    // The old player is paused and the state passes through UNINITIALIZED before the new video
    // becomes PLAYING.
    if (this.videoSource != null && state == State.PLAYING) {
      dismissPlayingVideo();
    }

    this.videoSource = videoSource;
    // In landscape only the local sizes change. The stored videoViewWidth and videoViewHeight keep
    // their previous values.
    if (showFullscreen()) {
      // Make the size and location fill the whole container.
      videoViewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
      videoViewHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    } else if (videoViewHeight == -1) {
      this.videoViewWidth = this.videoViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
      this.seekToTimeOnPlay = seekToTimeOnPlay;
      setState(State.IDLE);
      return false;
    } else {
      this.videoViewWidth = videoViewWidth;
      this.videoViewHeight = videoViewHeight;
    }


    // Reuses a child player that can handle this source, resizing it, or else adds a new one.
    this.videoPlayer = reuseOrCreatePlayer(videoSource, videoViewWidth, videoViewHeight);
    this.videoPlayer.play(videoSource);
    this.videoPlayer.seekTo(seekToTimeOnPlay);
    // Needs this.videoPlayer already assigned, since every other player child is compared with it
    // and made INVISIBLE.
    hideInactiveVideoPlayers();

    updateVideoViewPosition(offsetFromLeft, offsetFromTop);
    setState(State.PLAYING);

    return true;
  }

  /**
   * Refreshes the adapter-position-to-video-source map from the tracked VideoSourceMap.
   */
  public void invalidateData() {
    // Needs track to have been called. The scroll listener reads this map without a null check, so
    // call this before scrolling while PLAYING.
    this.positionsToVideoSources = videoSourceMap.positionsToVideoSources();
  }

  private VideoPlayer reuseOrCreatePlayer(VideoSource source, int videoViewWidth, int videoViewHeight) {
    VideoPlayer videoPlayer = null;

    Iterator<View> iter = new ViewGroupIterator<>(this, VideoPlayer.class);
    while (iter.hasNext()) {
      final VideoPlayer candidate = (VideoPlayer) iter.next();

      // Only reuse a player that can handle this kind of source.
      if (source instanceof YouTubeVideoSource && candidate instanceof YouTubeVideoView
          || source instanceof UrlVideoSource && candidate instanceof UrlVideoView) {
        videoPlayer = candidate;
        break;
      }
    }
    if (videoPlayer != null) {
      ViewGroup.LayoutParams lp = videoPlayer.view().getLayoutParams();
      lp.width = videoViewWidth;
      lp.height = videoViewHeight;

      videoPlayer.view().requestLayout();
    } else {
      if (source instanceof YouTubeVideoSource) {
        videoPlayer = new YouTubeVideoView(getContext());
      } else if (source instanceof UrlVideoSource) {
        videoPlayer = new UrlVideoView(getContext());
      } else {
        return null;
      }
      LayoutParams lp = new LayoutParams(videoViewWidth, videoViewHeight);
      addView(videoPlayer.view(), lp);
    }
    return videoPlayer;
  }

  private void hideInactiveVideoPlayers() {
    Iterator<View> iter = new ViewGroupIterator<>(this, VideoPlayer.class);
    while (iter.hasNext()) {
      final VideoPlayer videoPlayer = (VideoPlayer) iter.next();

      int visibility = (this.videoPlayer.equals(videoPlayer) ? View.VISIBLE : INVISIBLE);
      videoPlayer.view().setVisibility(visibility);
    }
  }

  /**
   * Hides the playing video.
   */
  public void dismissPlayingVideo() {
    // The player stays a child and is only hidden, so a later play can reuse it. Calling this with
    // no player still resets the source and state.
    if (this.videoPlayer != null) {
      this.videoPlayer.pause();
      this.videoPlayer.view().setVisibility(View.INVISIBLE);
    }
    this.videoSource = null;
    // MATCH_PARENT is not the WRAP_CONTENT marker, so layoutListener stays inactive after a
    // dismiss.
    this.videoViewWidth = videoViewHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    setState(State.UNINITIALIZED);
  }

  /**
   * Query the current playback state of this VideoOverlayView.
   */
  public State getState(){
    return this.state;
  }

  private void setState(State newState){
    if (state != newState){
      state = newState;
      if (eventListener != null){
        eventListener.onOverlayStateChanged(newState);
      }
    }
  }

  public void setEventListener(EventListener eventListener) {
    this.eventListener = eventListener;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    final ViewTreeObserver observer = getViewTreeObserver();
    // The listener is added on attach and removed on detach, so a detached view gets no layout
    // callbacks.
    observer.addOnGlobalLayoutListener(layoutListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    final ViewTreeObserver observer = getViewTreeObserver();
    observer.removeGlobalOnLayoutListener(layoutListener);
    if (videoPlayer != null){
      videoPlayer.release();
      videoPlayer = null;
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    SavedState saved = new SavedState(super.onSaveInstanceState());
    saved.state = state;
    saved.videoSource = videoSource;
    // Saves 0 when there is no player.
    saved.currentPlaybackPosition =
        videoPlayer == null
            ? 0
            : videoPlayer.getCurrentPosition();
    saved.offsetFromLeft = offsetFromLeft;
    saved.offsetFromTop = offsetFromTop;
    saved.videoViewWidth = videoViewWidth;
    saved.videoViewHeight = videoViewHeight;
    return saved;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    if (state instanceof SavedState) {
      super.onRestoreInstanceState(((SavedState) state).getSuperState());
      final SavedState saved = (SavedState) state;
      this.state = saved.state;
      this.offsetFromLeft = saved.offsetFromLeft;
      this.offsetFromTop = saved.offsetFromTop;
      this.videoViewWidth = saved.videoViewWidth;
      this.videoViewHeight = saved.videoViewHeight;


      // videoSource is not restored before this call, so play neither treats it as a repeat nor
      // dismisses anything. Because state is already PLAYING, setState does not notify the
      // listener. In landscape the restored video fills the view at top 0.
      if (this.state == State.PLAYING){
        final int width = showFullscreen() ? ViewGroup.LayoutParams.MATCH_PARENT : this.videoViewWidth;
        final int height = showFullscreen() ? ViewGroup.LayoutParams.MATCH_PARENT : this.videoViewHeight;
        final int offsetFromTop = showFullscreen() ? 0 : this.offsetFromTop;
        play(saved.videoSource, width, height, offsetFromLeft, offsetFromTop, Math.max(0, saved.currentPlaybackPosition));
      }
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    boolean handled = true;
    if (this.state != State.PLAYING) {
      return super.dispatchTouchEvent(ev);
    }
    if (showFullscreen()) {
      // In fullscreen the player gets every event, and its result is returned.
      handled = videoPlayer.view().dispatchTouchEvent(ev);
    } else {
      // The drag helper sees each event before any child.
      final boolean passThrough = dragHelper.onDispatchTouchEvent(ev);
      if (passThrough){
        final int childCount = getChildCount();
        // Every child gets the event, not only the one under the touch. A player with a positive
        // translation gets coordinates shifted into its own frame.
        for (int i = childCount - 1; i >= 0; i--) {
          View child = getChildAt(i);

          if (child instanceof VideoPlayer && (child.getTranslationX() > 0 || child.getTranslationY() > 0)) {
            final MotionEvent newEvent = MotionEvent.obtain(ev);
            newEvent.setLocation(
                newEvent.getX() - child.getTranslationX(),
                newEvent.getY() - child.getTranslationY());
            child.dispatchTouchEvent(newEvent);
            newEvent.recycle();
          } else {
            final int action = ev.getAction();
            final int actionMasked = action & ev.ACTION_MASK;
            float x = MotionEventCompat.getX(ev, 0);
            float y = MotionEventCompat.getY(ev, 0);

            // If this event ought to be a "play" for the user, no need to give it to underlying RV child.
            // This is because if we get here, then we know we have another video sitting on top of it,
            // and that pattern will produce confusion for the user.
            if (isVideoPinnedAtTop() && !(child instanceof VideoPlayer) && DragHelper.isViewUnderCoordinates(this.videoPlayer.view(), x, y) && actionMasked == MotionEvent.ACTION_UP){
              // Sending CANCEL instead of dropping the UP ends the gesture the child already
              // started.
              final MotionEvent newEvent = MotionEvent.obtain(ev);
              newEvent.setAction(MotionEvent.ACTION_CANCEL);
              child.dispatchTouchEvent(newEvent);
              newEvent.recycle();
            } else {
              child.dispatchTouchEvent(ev);
            }
          }
        }
      }
    }
    // Outside fullscreen this is always true, so this view consumes every event while PLAYING.
    return handled;
  }

  private void updateVideoViewPosition(int offsetFromLeft, int offsetFromTop){
    if (!showFullscreen()) {
      this.videoPlayer.view().setTranslationX(offsetFromLeft);
      // Don't allow videos drawn above the top line of the screen.
      this.videoPlayer.view().setTranslationY(Math.max(offsetFromTop, 0));

      // Stores the offset before clamping. For example, top -120 gives translation 0, while
      // offsetFromTop stays -120.
      this.offsetFromTop = offsetFromTop;
      this.offsetFromLeft = offsetFromLeft;
    }
  }

  /**
   * Helper function to snapping a video to top or bottom. Pauses the video.
   *
   * @param top True if snapping to top. False if snapping to bottom.
   * @param animate Animate the move; otherwise it happens at once.
   */
  private void snapVideoView(boolean top, boolean animate){
    if (!showFullscreen()) {
      // Bottom is the list's height, which puts the video just past the visible list area.
      offsetFromTop = top ? 0 : recyclerView.getHeight();
      videoPlayer.pause();
      // A duration of 0 moves it at once. The listener a drag-dismiss set is cleared, so this
      // move does not dismiss the video.
      videoPlayer.view().animate().translationY(offsetFromTop).setDuration(animate ? 300 : 0).setInterpolator(new FastOutSlowInInterpolator()).setListener(null);
    }
  }

  private boolean isVideoPinnedAtTop(){
    // Pinned means both the layout top and translationY are 0.
    return videoPlayer != null
        && videoPlayer.view().getTop() == 0
        && videoPlayer.view().getTranslationY() == 0;
  }

  private boolean showFullscreen(){
    // Checked on each call, so rotating the screen switches behavior without any stored flag.
    return DeviceUtil.getScreenOrientation(getContext().getResources()) == Configuration.ORIENTATION_LANDSCAPE;
  }

  private RecyclerView$OnScrollListener scrollListener = new RecyclerView$OnScrollListener() {
    // Snapping happens only on the scroll where the item first disappears, not on every later
    // scroll.
    private boolean foundMatchingViewOnLastScroll;
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      if (state != State.PLAYING) return;
      // Don't move video when it's being viewed fullscreen
      if (showFullscreen()) return;

      View videoUnderThisView = findViewForVideoSource(videoSource);

      if (videoUnderThisView != null){
        final int left = videoUnderThisView.getLeft();
        final int top = videoUnderThisView.getTop();
        updateVideoViewPosition(left, top);
      }

      // The video's view has just scrolled out of the list: move the video out of sight.
      if (!isVideoPinnedAtTop()) {
        if (videoUnderThisView == null && foundMatchingViewOnLastScroll){
          VideoOverlayView.this.snapVideoView(/* top= */ false, false);
        }
      }

      foundMatchingViewOnLastScroll = videoUnderThisView != null;
    }

  };

  /**
   * Scans only attached children. Returns null when the item is off-screen or its position has no
   * video.
   */
  private View findViewForVideoSource(VideoSource videoSource) {
    final int childCount = recyclerView.getLayoutManager().getChildCount();
    for (int i = 0 ; i < childCount ; i++){
      final View view = recyclerView.getLayoutManager().getChildAt(i);
      final int adapterPosition = recyclerView.getChildAdapterPosition(view);

      final VideoSource candidate = positionsToVideoSources.get(adapterPosition);
      if (candidate != null && candidate.equals(videoSource)) {
        return view;
      }
    }

    return null;
  }

  private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {
      // Acts only while a play is deferred as WRAP_CONTENT and the position map has been loaded.
      if (videoViewHeight != ViewGroup.LayoutParams.WRAP_CONTENT || positionsToVideoSources == null){
        return;
      }

      // find out which view matches current video and... play it from its location.
      View videoView = findViewForVideoSource(videoSource);
      if (videoView != null){
        // In portrait, the resulting play stores the item's real height. That replaces the marker
        // and stops further attempts.
        VideoOverlayView.play(videoSource, videoView);
      }
    }
  };

  protected static class SavedState implements Parcelable {
    /**
     * A state with a null super state, used when the parcel holds none.
     */
    public static final SavedState EMPTY_STATE = new SavedState();

    private final Parcelable superState;
    private State state;
    private VideoSource videoSource;
    private long currentPlaybackPosition;
    private int offsetFromLeft;
    private int offsetFromTop;
    private int videoViewWidth;
    private int videoViewHeight;

    SavedState(Parcelable superState) {
      this.superState = superState;
    }

    SavedState() {
      this.superState = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(superState, flags);
      // Written as an ordinal and read back through State.values(), so the constant order must
      // match between write and read. state must not be null here.
      dest.writeInt(state.ordinal());
      dest.writeParcelable(videoSource, flags);
      dest.writeLong(currentPlaybackPosition);
      dest.writeInt(offsetFromLeft);
      dest.writeInt(offsetFromTop);
      dest.writeInt(videoViewWidth);
      dest.writeInt(videoViewHeight);
    }

    @Override
    public String toString() {
      // Returns null when no source was saved.
      return videoSource == null ? null : videoSource.getId();
    }

    private SavedState(Parcel in) {
      // Reads the super state with FrameLayout's class loader.
      Parcelable superState = in.readParcelable(FrameLayout.class.getClassLoader());
      if (superState == null) {
        // Parcelable is probably empty.
        superState = EMPTY_STATE;
      }
      this.superState = superState;

      this.state = State.values()[in.readInt()];
      this.videoSource = in.readParcelable(VideoSource.class.getClassLoader());
      this.currentPlaybackPosition = in.readLong();
      this.offsetFromLeft = in.readInt();
      this.offsetFromTop = in.readInt();
      this.videoViewWidth = in.readInt();
      this.videoViewHeight = in.readInt();
    }

    public Parcelable getSuperState() {
      return superState;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };


  }
}
