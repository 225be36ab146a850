// Stand-in for the YouTube player library's player command that sets the account the player signs
// in with; without a player service it does nothing when run.
package com.google.android.youtube.player.internal;

public final class am implements Runnable {
  final ax player;
  final String accountName;

  public am(ax player, String accountName) {
    this.player = player;
    this.accountName = accountName;
  }

  @Override
  public final void run() {
  }
}
