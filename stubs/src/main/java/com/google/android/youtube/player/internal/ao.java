// Stand-in for the YouTube player library's player command that loads a video by id; without a
// player service it does nothing when run.
package com.google.android.youtube.player.internal;

public final class ao implements Runnable {
  final ax player;
  final String videoId;

  public ao(ax player, String videoId) {
    this.player = player;
    this.videoId = videoId;
  }

  @Override
  public final void run() {
  }
}
