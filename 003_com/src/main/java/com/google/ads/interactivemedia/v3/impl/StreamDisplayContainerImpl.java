/*
 * Stream display container that passes the ad container view to its base class and holds a
 * VideoStreamPlayer that can be replaced later.
 */
package com.google.ads.interactivemedia.v3.impl;

import static com.google.common.base.Preconditions.checkNotNull;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

/** The SDK implementation of {@link StreamDisplayContainer}. */
public class StreamDisplayContainerImpl extends BaseDisplayContainerImpl
    implements StreamDisplayContainer {

  private VideoStreamPlayer videoStreamPlayer;

  public StreamDisplayContainerImpl(ViewGroup adContainer, VideoStreamPlayer videoStreamPlayer) {
    super(adContainer);
    // The constructor stores the player without the null check that the setter applies.
    this.videoStreamPlayer = videoStreamPlayer;
  }

  @Override
  public VideoStreamPlayer getVideoStreamPlayer() {
    return videoStreamPlayer;
  }

  @Override
  public void setVideoStreamPlayer(VideoStreamPlayer videoStreamPlayer) {
    // checkNotNull throws NullPointerException on null before the assignment, so the previous
    // player stays in place.
    this.videoStreamPlayer = checkNotNull(videoStreamPlayer);
  }
}
