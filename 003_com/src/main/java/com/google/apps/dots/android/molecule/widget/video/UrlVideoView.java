/*
 * Wraps an inflated EmbedVideoView in a black frame so a URL source can be played through the
 * VideoPlayerView interface. Each play or playMuted first rebinds the embed view with fresh Data
 * for the given source and shows its controls, then starts the inner VideoView on that source.
 * Pause, resume$ar$ds, stop, seek, position and the overlay view are forwarded to the inner
 * VideoView. release clears that reference, and calling it again does nothing.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.video.common.VideoSource;

/**
 * {@link VideoPlayerView} for videos available at a URL, backed by an inflated
 * {@link EmbedVideoView}.
 */
public final class UrlVideoView extends FrameLayout implements VideoPlayerView {
  /**
   * Every instance gets this same fixed id in the constructor.
   */
  private final static int VIEW_ID = R.id.molecule__url_video_view;

  private VideoView videoView;
  private EmbedVideoView embedVideoView;
  public PlaybackListener playbackListener;

  public UrlVideoView(Context context) {
    this(context, null, 0);
  }

  private UrlVideoView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    setId(VIEW_ID);
    setBackgroundColor(Color.BLACK);

    // The layout is attached into this frame, and the next line takes child 0, so the embed view
    // must be the layout's root.
    LayoutInflater.from(getContext()).inflate(R.layout.molecule__embed_video_view, this, true);

    embedVideoView = (EmbedVideoView) getChildAt(0);
    embedVideoView.defaultVolumePct = 1;
    // Playback calls go to the VideoView held by the embed view, which is made visible here.
    videoView = embedVideoView.videoView;
    videoView.setVisibility(VISIBLE);
  }

  @Override
  public final View view() {
    return this;
  }

  private void preparePlaying(final UrlVideoSource urlVideoSource) {
    Data data = new Data();
    // playbackListener is read at every play, so assigning it takes effect on the next play or
    // playMuted call.
    EmbedVideoView.fillInData(data, urlVideoSource, null, playbackListener, 0, true, true, true,
        false, null);
    embedVideoView.updateBoundData(data);
    embedVideoView.showControls(true);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // While the embed view exists, touches go straight to it and skip this frame's own dispatch.
    return embedVideoView != null ? embedVideoView.dispatchTouchEvent(ev) :
        super.dispatchTouchEvent(ev);
  }

  @Override
  public final void play(VideoPlayer videoPlayer, VideoSource videoSource, int playDurationMs) {
    // A source that is not a UrlVideoSource throws ClassCastException here.
    UrlVideoSource urlVideoSource = (UrlVideoSource) videoSource;
    preparePlaying(urlVideoSource);
    videoView.play(videoPlayer, urlVideoSource, playDurationMs);
  }

  @Override
  public final void playMuted(VideoPlayer videoPlayer, VideoSource videoSource, int playDurationMs) {
    UrlVideoSource urlVideoSource = (UrlVideoSource) videoSource;
    preparePlaying(urlVideoSource);
    videoView.playMuted(videoPlayer, urlVideoSource, playDurationMs);
  }

  @Override
  public final void pause(int playDurationMs) {
    videoView.pause(playDurationMs);
  }

  @Override
  public final void resume$ar$ds() {
    videoView.resume$ar$ds();
  }

  @Override
  public final void stop(VideoPlayer videoPlayer, int playDurationMs) {
    videoView.stop(videoPlayer, playDurationMs);
  }

  @Override
  public final void seekTo(long timeMs) {
    videoView.seekTo(timeMs);
  }

  @Override
  public final long getCurrentPosition() {
    return videoView.getCurrentPosition();
  }

  @Override
  public final void release() {
    // The null check makes a second release a no-op.
    if (videoView != null) {
      videoView.release();
      videoView = null;
    }
  }

  @Override
  public final ViewGroup getOverlayView() {
    return videoView.overlayView;
  }
}
