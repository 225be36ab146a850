package com.google.apps.dots.android.molecule.widget.video;

/**
 * Listener for events that happen in a single video view, such as
 * {@link #onRenderedFirstFrame(VideoView)}.
 */
public class PlaybackListener {

  /**
   * Called when a {@link VideoView} has finished loading a {@link VideoSource} and
   * it is ready for playback.
   */
  public void onVideoLoaded(VideoView videoView) { }

  /**
   * Called when {@link VideoView} displays its first frame.
   */
  public void onRenderedFirstFrame(VideoView videoView) { }

  /**
   * Called when a {@link VideoView} is done with its {@link VideoSource}.
   */
  public void onVideoReleased(VideoView videoView) { }

  /**
   * Reports each change of the loading state with its new value.
   */
  public void onLoadingChanged(VideoView videoView, boolean loading) { }

  /**
   * Called by the {@link VideoView} on an error encountered for the currently-playing source.
   */
  public void onError(VideoView videoView, Exception e, long positionMs) { }

  /**
   * Called when volume changes during playback.
   *
   * @param videoView the video that has the volume change attached to it.
   * @param volume the new volume.
   */
  public void onVolumeChanged(VideoView videoView, float volume, long positionMs) { }

  /**
   * Called when the state of the player changes.
   *
   * @param videoView the video with the updated playback state.
   * @param playWhenReady if {@code true} then playback will proceed when ready.
   * @param playbackState the new playback state.
   */
  public void onPlaybackStateChanged(VideoView videoView,
      boolean playWhenReady, int playbackState, long positionMs) { }

  /**
   * If {@code true}, indicates that the player requires to be notified of progress updates.
   * See: {@link #onProgressChanged(VideoView, long, long)}.
   */
  public boolean requiresProgressUpdates() {
    // Subclasses overriding onProgressChanged must also return true here; otherwise
    // MultiPlaybackListener does not forward progress to them.
    return false;
  }

  /**
   * Called with progress updates while the player is playing.
   */
  public void onProgressChanged(VideoView videoView, long positionMs, long durationMs) { }

  public void onPlay(VideoView videoView, int replacedIndex, long positionMs) { }

  public void onPause(VideoView videoView, int replacedIndex, long positionMs) { }

}
