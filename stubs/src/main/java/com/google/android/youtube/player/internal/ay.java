// Stand-in for the YouTube player library's pending play request of a player.
package com.google.android.youtube.player.internal;

public final class ay implements Runnable {
  final aq player;

  public ay(aq player) {
    this.player = player;
  }

  @Override
  public final void run() {
  }
}
