package com.google.apps.dots.android.modules.video.streaming;

/**
 * Told when a {@link BoundVideoView} renders its first video frame (the newscast background page
 * pauses its still animation and hides its image then).
 */
public interface BoundVideoView$RenderListener {
  void onRenderedFirstFrame();
}
