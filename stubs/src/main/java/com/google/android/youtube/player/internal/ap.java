// Stand-in for the YouTube player library's player command that loads a video by url; without a
// player service it does nothing when run and its result never arrives.
package com.google.android.youtube.player.internal;

public final class ap implements Runnable {
  final ax player;
  final String url;
  final f result;

  public ap(ax player, String url, f result) {
    this.player = player;
    this.url = url;
    this.result = result;
  }

  @Override
  public final void run() {
  }
}
