/*
 * Video player view that stacks a full-size VideoView under a bottom-aligned progress bar and
 * forwards the VideoPlayer calls to the VideoView. While attached to a window, a Handler task
 * polls the VideoView once per second to update the bar. Tapping the view toggles playback, and
 * hiding the window pauses a playing video.
 */
package com.google.apps.dots.android.molecule.internal.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.apps.dots.android.molecule.R;
import com.google.apps.dots.android.molecule.util.ViewUtil;

import java.util.concurrent.TimeUnit;

/**
 * A View which wraps an {@link com.google.apps.dots.android.molecule.internal.video.VideoView}
 * and includes a progress indicator, such as for a long video to indicate buffering.
 */
public class UrlVideoView extends FrameLayout implements VideoPlayer<UrlVideoSource> {
  private static final int VIEW_ID = R.id.molecule__url_video_view;

  private final VideoView videoView;
  private final ProgressBar progressBar;
  private final Handler handler = new Handler();

  private static final long PROGRESS_UPDATE_DURATION = TimeUnit.SECONDS.toMillis(1);
  /**
   * Reposts itself every PROGRESS_UPDATE_DURATION, so it keeps running until onDetachedFromWindow
   * removes it.
   */
  private Runnable progressUpdateTask = new Runnable() {
    @Override
    public void run() {
      switch (videoView.getPlaybackState()) {
        case 4: // ready
          long duration = videoView.getDuration();
          progressBar.setIndeterminate(duration == 0);
          // Progress is a percentage of duration: at 30000 ms into a 120000 ms video this gives
          // round(0.25 * 100) = 25, and the buffered percentage becomes the secondary progress.
          progressBar.setProgress(Math.round(videoView.getCurrentPosition() * 1f / duration * 100));
          progressBar.setSecondaryProgress(videoView.getBufferedPercentage());
          progressBar.setMax(100);
          break;
        default:
          progressBar.setIndeterminate(true);
      }
      handler.postDelayed(this, PROGRESS_UPDATE_DURATION);
    }
  };


  public UrlVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setId(VIEW_ID);
    setBackgroundColor(Color.BLACK);

    // The inner VideoView gets the same attributes and style as this view, while the progress bar
    // uses the platform's horizontal style and starts indeterminate.
    videoView = addVideoView(new VideoView(context, attrs, defStyle));
    progressBar = addProgressBar(new ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal));

    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        videoView.togglePlayback();
      }
    });
  }

  public UrlVideoView(Context context) {
    this(context, null, 0);
  }

  private VideoView addVideoView(VideoView videoView) {
    LayoutParams foo = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    foo.gravity = Gravity.CENTER;
    addView(videoView, foo);
    return videoView;
  }

  private ProgressBar addProgressBar(ProgressBar progressBar) {
    LayoutParams bar = new FrameLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    bar.gravity = Gravity.BOTTOM;
    // Shift the progressBar down to account for padding, so it completely appears in the view.
    bar.bottomMargin = Math.round(ViewUtil.dpToPx(4, getContext().getResources())) * -1;
    progressBar.setIndeterminate(true);
    addView(progressBar, bar);
    return progressBar;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Polling begins one period after attachment rather than at once.
    handler.postDelayed(progressUpdateTask, PROGRESS_UPDATE_DURATION);
  }

  @Override protected void onDetachedFromWindow() {
    // Removing the task before detaching stops the self-reposting loop; without this it would keep
    // running and holding this view after it leaves the window.
    handler.removeCallbacks(progressUpdateTask);
    super.onDetachedFromWindow();
  }

  @Override protected void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
    // This only pauses; becoming visible again does not resume playback.
    if (visibility != View.VISIBLE && videoView.isPlaying()) {
      videoView.pause();
    }
  }

  /**
   * A null source is handed to the VideoView unchanged.
   */
  @Override public void play(UrlVideoSource nullableVideoSource) {
    videoView.play(nullableVideoSource);
  }

  @Override public void pause() {
    videoView.pause();
  }

  @Override public View view() {
    return this;
  }

  @Override public void seekTo(long positionMs) {
    videoView.seekTo(positionMs);
  }

  @Override public long getCurrentPosition() {
    return videoView.getCurrentPosition();
  }

  @Override
  public void release() {
    if (videoView != null) {
      videoView.release();
    }
  }
}
