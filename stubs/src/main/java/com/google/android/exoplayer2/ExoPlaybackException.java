// Stand-in for ExoPlayer 2's ExoPlaybackException: a playback error with its type (source, renderer
// or unexpected), told to the player's listeners.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
  public static final int TYPE_SOURCE = 0;
  public static final int TYPE_RENDERER = 1;
  public static final int TYPE_UNEXPECTED = 2;

  public final int type;

  public ExoPlaybackException(int type, Throwable cause) {
    super(cause);
    this.type = type;
  }
}
