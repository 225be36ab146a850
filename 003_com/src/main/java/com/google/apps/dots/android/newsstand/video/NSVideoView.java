/*
 * A FrameLayout holding a required VideoView child, plus an optional progress bar and replay
 * button, all looked up by id after inflation. load binds a UrlVideoSource and registers this view
 * for state changes, which show or hide the progress bar. Taps on the video toggle pause and play,
 * and the replay button rewinds and resumes. Subclasses whose shouldAutoPlayOnScroll returns true
 * get a scroll listener, added only while the view is attached, that plays or pauses as the view
 * moves within its RecyclerView. Methods that use videoView need onFinishInflate to have run
 * first.
 */
package com.google.apps.dots.android.newsstand.video;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.apps.dots.android.molecule.widget.video.UrlVideoSource;
import com.google.apps.dots.android.molecule.widget.video.VideoView;
import com.google.apps.dots.android.molecule.widget.video.VideoView$StateListener;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * A FrameLayout that shows a video, with a replay button overlay ("Video UI").
 */
@Deprecated
public class NSVideoView extends FrameLayout implements VideoView$StateListener {
  private static final Logd LOGD = Logd.get(NSVideoView.class);
  private VideoView videoView;
  private ProgressBar progressBar;
  private View replayButton;
  /**
   * Passed to bind in load, and required before a scroll or visibility toggle may resume. A tap
   * that pauses clears it; a tap that plays sets it.
   */
  private boolean isAutoPlayEnabled;
  /**
   * Cleared when an action-2 toggle pauses and set when one resumes. While it is false, a scroll
   * toggle cannot resume.
   */
  private boolean isParentVisible = true;
  private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

  public NSVideoView(Context context) {
    this(context, null);
  }

  public NSVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Called from the constructor, so subclass overrides run before subclass fields are
    // initialized.
    initialize();
  }

  protected void initialize() {
    // This only builds the listener; onAttachedToWindow adds it to the view tree observer.
    if (shouldAutoPlayOnScroll()) {
      registerAutoPlayScrollListener();
      setAutoPlayEnabled(true);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    replayButton = findViewById(R.id.replay_button);
    progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    videoView = (VideoView) findViewById(R.id.video_view);
    // Only the VideoView is required; the replay button and progress bar are null-checked where
    // they are used.
    if (videoView == null) {
      throw new IllegalStateException("Video view must contain a VideoView");
    }
    // Subclasses set the starting volume through getInitialVolumePct, which returns 0 here.
    videoView.setInitialVolumePct(getInitialVolumePct());
    videoView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        togglePausePlay(0);
      }
    });
    if (replayButton != null) {
      replayButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onReplayRequested();
        }
      });
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with the removal in onDetachedFromWindow, so the listener is registered only while
    // attached.
    if (scrollChangedListener != null) {
      getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (scrollChangedListener != null) {
      getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
    }
    super.onDetachedFromWindow();
  }

  public void release() {
    // The state listener is cleared before release; load sets it again.
    videoView.setStateListener(null);
    videoView.release();
  }

  public void load(UrlVideoSource videoSource) {
    videoView.setStateListener(this);
    videoView.bind(videoSource, isAutoPlayEnabled);
  }

  public void resume() {
    videoView.resume();
  }

  public void pause() {
    videoView.pause();
  }

  public boolean isPlaying() {
    return videoView.isPlaying();
  }

  public void setAutoPlayEnabled(boolean isAutoPlayEnabled) {
    this.isAutoPlayEnabled = isAutoPlayEnabled;
  }

  /**
   * Toggles between pause and play. An action of 0 is a user tap, 2 a change in the visibility
   * of the parent.
   */
  public void togglePausePlay(int logdAction) {
    // A scroll toggle (action 1) while playing pauses and leaves both flags unchanged. While
    // paused, it resumes only if autoplay is on and the parent is visible. An action-2 toggle
    // skips the visibility check and marks the parent visible. A tap always resumes.
    if (isPlaying()) {
      if (logdAction == 0) {
        setAutoPlayEnabled(false);
      } else if (logdAction == 2) {
        isParentVisible = false;
      }
      pause();
    } else if (logdAction == 0 || (isAutoPlayEnabled
        && (isParentVisible || logdAction == 2))) {
      resume();
      if (logdAction == 0) {
        setAutoPlayEnabled(true);
      } else if (logdAction == 2) {
        isParentVisible = true;
      }
    }
  }

  protected void onReplayRequested() {
    // Reached only from the replay button's click listener, which is set only when the button
    // exists.
    replayButton.setVisibility(View.INVISIBLE);
    videoView.seekTo(0);
    resume();
  }

  public void setVolumePercentage(float volume) {
    videoView.setVolumePct(volume);
  }

  protected View getReplayButton() {
    return replayButton;
  }

  protected boolean shouldAutoPlayOnScroll() {
    return false;
  }

  protected float getInitialVolumePct() {
    return 0f;
  }

  protected VideoView getVideoView() {
    return videoView;
  }

  /**
   * Builds the scroll listener, added while the view is attached, that determines whether the
   * video is within the parent RecyclerView and 3/4 of the view isn't clipped. If this is true,
   * automatically start play.
   */
  private void registerAutoPlayScrollListener() {
    scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
      @Override
      public void onScrollChanged() {
        if (ViewCompat.isAttachedToWindow(NSVideoView.this)) {
          View parentRv = NSVideoView.this;
          // Walks up to the ancestor whose parent is the RecyclerView, which is the item view. If
          // the chain runs out, the result is null and the check is skipped.
          while (parentRv != null && !(parentRv.getParent() instanceof RecyclerView)) {
            parentRv = (View) parentRv.getParent();
          }
          if (parentRv != null) {
            // At least 3/4 of the view's height must lie within the RecyclerView.
            int top = parentRv.getTop();
            int bottom = parentRv.getBottom();
            int height = ((RecyclerView) parentRv.getParent()).getHeight();
            // For a view 400 tall, viewHeight is 300. In a RecyclerView 1000 tall, play is allowed
            // when the item's top is at most 700 and its bottom at least 300.
            int viewHeight = getHeight() * 3 / 4;
            boolean autoPlay = top <= height - viewHeight && bottom >= viewHeight;
            // Toggles only when the wanted state differs from the current one, so repeated scroll
            // events don't flip playback back and forth.
            if (autoPlay && !isPlaying()) {
              togglePausePlay(1);
            } else if (!autoPlay && isPlaying()) {
              togglePausePlay(1);
            }
          }
        }
      }
    };
  }

  @Override
  public void onVideoLoaded() {    
  }

  @Override
  public void onVideoReleased() {    
  }

  @Override
  public void onError(Exception error) {
    LOGD.e("Error in playback");
  }

  @Override
  public void onPlaybackStateChanged(boolean playWhenReady, int playbackState) {    
    LOGD.d("Playback state changed to: %s", playbackState);
    if (progressBar != null) {
      // States 3 and 2: buffering and preparing.
      boolean showProgressBar = playbackState == 3
          || playbackState == 2;
      progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.INVISIBLE);
    }
  }

}
