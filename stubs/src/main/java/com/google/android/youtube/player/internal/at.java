// Stand-in for the YouTube player library's player command that pauses the video; without a player
// service it does nothing when run.
package com.google.android.youtube.player.internal;

public final class at implements Runnable {
  final ax player;

  public at(ax player) {
    this.player = player;
  }

  @Override
  public final void run() {
  }
}
