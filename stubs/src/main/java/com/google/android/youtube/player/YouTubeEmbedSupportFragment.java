// Stand-in for the YouTube player library's YouTubeEmbedSupportFragment: the support-library embed
// fragment. This build has no YouTube player service, so its player records the commands it is
// given and nothing plays.
package com.google.android.youtube.player;

import android.support.v4.app.Fragment;

import com.google.android.youtube.player.internal.ad;
import com.google.android.youtube.player.internal.r;
import com.google.android.youtube.player.internal.s;

public final class YouTubeEmbedSupportFragment extends Fragment {
  /** The fragment's embedded player controller. */
  public final ad a = new ad();
  private final s playbackEventListeners = new s();
  private final r errorListeners = new r();

  /** Asks the player to play the loaded video. */
  public final void play() {
    a.h_2.z();
  }

  public final synchronized void registerErrorListener(YouTubeEmbedError$Listener listener) {
    errorListeners.a(listener);
  }

  public final synchronized void registerPlaybackEventListener(
      YouTubePlaybackEvent$Listener listener) {
    playbackEventListeners.a(listener);
  }

  public final synchronized void unregisterErrorListener(YouTubeEmbedError$Listener listener) {
    errorListeners.b(listener);
  }

  public final synchronized void unregisterPlaybackEventListener(
      YouTubePlaybackEvent$Listener listener) {
    playbackEventListeners.b(listener);
  }
}
