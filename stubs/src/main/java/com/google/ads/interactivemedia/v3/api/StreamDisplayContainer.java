// Stand-in for the IMA SDK's stream display container interface (the SDK is not in this program):
// a display container that also holds the stream's player.
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

public interface StreamDisplayContainer extends BaseDisplayContainer {
  VideoStreamPlayer getVideoStreamPlayer();

  void setVideoStreamPlayer(VideoStreamPlayer videoStreamPlayer);
}
