// Stand-in for the YouTube player library's set of playback-event listeners.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlaybackEvent;
import com.google.android.youtube.player.YouTubePlaybackEvent$Listener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class s {
  private final CopyOnWriteArrayList<YouTubePlaybackEvent$Listener> listeners = new CopyOnWriteArrayList<>();

  public final void a(YouTubePlaybackEvent$Listener listener) {
    listeners.addIfAbsent(listener);
  }

  public final void b(YouTubePlaybackEvent$Listener listener) {
    listeners.remove(listener);
  }

  public final void a(YouTubePlaybackEvent event) {
    for (YouTubePlaybackEvent$Listener listener : listeners) {
      listener.onYouTubePlaybackEvent$ar$ds(event);
    }
  }
}
