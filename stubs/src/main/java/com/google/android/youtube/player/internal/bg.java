// Stand-in for the YouTube player library's playback event: its state (2 while playing) and the
// media position in milliseconds when it happened.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlaybackEvent;

public final class bg implements YouTubePlaybackEvent {
  public final int a$ar$edu$1ae10fd8_0;
  public final long c;

  public bg(int state, long mediaTimestampMillis) {
    this.a$ar$edu$1ae10fd8_0 = state;
    this.c = mediaTimestampMillis;
  }
}
