// Stand-in for the YouTube player library's player: this build has no YouTube player service, so
// a play request is recorded and nothing plays.
package com.google.android.youtube.player.internal;

public final class aq {
  public bc i = bc.a;
  public Runnable h;

  public final void l() {
    Runnable request = h;
    h = null;
    if (request != null) {
      request.run();
    }
  }
}
