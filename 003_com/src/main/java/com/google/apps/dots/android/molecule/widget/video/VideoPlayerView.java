package com.google.apps.dots.android.molecule.widget.video;

import android.view.ViewGroup;

import com.google.apps.dots.android.modules.video.common.VideoSource;

/**
 * A view that plays video sources of kind {@code S} on a {@link VideoPlayer}: the modules' playback
 * controls, plus playing a source (with or without sound), stopping, seeking and the overlay view
 * that shows the loading and error states.
 */
public interface VideoPlayerView<S extends VideoSource>
    extends com.google.apps.dots.android.modules.video.streaming.VideoPlayerView<S> {
  void play(VideoPlayer videoPlayer, S videoSource, int playbackReason);

  void playMuted(VideoPlayer videoPlayer, S videoSource, int playbackReason);

  void stop(VideoPlayer videoPlayer, int playbackReason);

  void seekTo(long timeMs);

  ViewGroup getOverlayView();
}
