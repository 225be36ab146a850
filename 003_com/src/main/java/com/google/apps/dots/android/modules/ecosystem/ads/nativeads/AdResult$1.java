package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

/**
 * The playback state of a video ad, kept with its ad result so that it outlives the card's
 * rebinding: whether the video has started at least once and whether it has ended.
 */
public final class AdResult$1 {
  public boolean hasVideoStartedAtLeastOnce;
  public boolean hasVideoEnd;
}
