// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment: a fragment holding
// a YouTubePlayerView.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
  public static YouTubePlayerSupportFragment newInstance() {
    return new YouTubePlayerSupportFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new YouTubePlayerView(getActivity());
  }

  /**
   * Ignores the developer key; the real fragment rejects a null or empty one.
   */
  @Override
  public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
    YouTubeInitializer.initialize(this, listener);
  }
}
