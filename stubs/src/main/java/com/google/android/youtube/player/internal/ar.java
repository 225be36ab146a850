// Stand-in for the YouTube player library's player command that plays the video muted; without a
// player service it does nothing when run.
package com.google.android.youtube.player.internal;

public final class ar implements Runnable {
  final ax player;

  public ar(ax player) {
    this.player = player;
  }

  @Override
  public final void run() {
  }
}
