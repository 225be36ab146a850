package com.google.android.libraries.mediaframework.exoplayerextensions;

/** The media framework's player over ExoPlayer; its renderers come from a renderer builder. */
public final class ExoplayerWrapper {
  private ExoplayerWrapper() {}

  /** Builds the renderers that play one video. */
  public interface RendererBuilder {}
}
