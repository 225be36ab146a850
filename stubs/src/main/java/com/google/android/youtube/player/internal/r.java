// Stand-in for the YouTube player library's set of error listeners.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubeEmbedError;
import com.google.android.youtube.player.YouTubeEmbedError$Listener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class r {
  private final CopyOnWriteArrayList<YouTubeEmbedError$Listener> listeners = new CopyOnWriteArrayList<>();

  public final void a(YouTubeEmbedError$Listener listener) {
    listeners.addIfAbsent(listener);
  }

  public final void b(YouTubeEmbedError$Listener listener) {
    listeners.remove(listener);
  }

  public final void a(YouTubeEmbedError error) {
    for (YouTubeEmbedError$Listener listener : listeners) {
      listener.onYouTubeEmbedError$ar$ds(error);
    }
  }
}
