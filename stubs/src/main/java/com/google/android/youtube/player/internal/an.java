// Stand-in for the YouTube player library's player command that signs the player out of its
// account; without a player service it does nothing when run.
package com.google.android.youtube.player.internal;

public final class an implements Runnable {
  final ax player;

  public an(ax player) {
    this.player = player;
  }

  @Override
  public final void run() {
  }
}
