// Stand-in for the IMA SDK's AdDisplayContainer (the interactive media ads SDK is not in this program): the members the program calls.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

/** Where an ad shows: the view group that holds its UI and the player that plays its video. */
public interface AdDisplayContainer extends BaseDisplayContainer {
  void setAdContainer(ViewGroup container);

  VideoAdPlayer getPlayer();

  void setPlayer(VideoAdPlayer player);
}
