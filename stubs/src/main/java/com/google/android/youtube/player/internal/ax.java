// Stand-in for the YouTube player library's embedded player. This build has no YouTube player
// service (g$ar$class_merging stays null): commands run as they are given, and the results asked
// for (load, duration) never arrive.
package com.google.android.youtube.player.internal;

import java.util.ArrayList;
import java.util.List;

public final class ax {
  /** Account commands waiting for w(). */
  public final List<Runnable> d = new ArrayList<>();
  /** Duration results waiting for the player. */
  public final List<f> f = new ArrayList<>();
  /** The pending load command, run by D(). */
  public Runnable h;
  /** The play, pause and seek commands. */
  public Runnable j = aw.d;
  public Runnable k = aw.d;
  public Runnable o = aw.d;
  /** The result of the last load. */
  public f q;
  /** The player service; none in this build. */
  public a g$ar$class_merging;

  /** Runs the pending account commands. */
  public final void w() {
    List<Runnable> commands = new ArrayList<>(d);
    d.clear();
    for (Runnable command : commands) {
      command.run();
    }
  }

  /** Asks the player for the duration; without a service the results stay waiting. */
  public final void x() {
  }

  /** Runs the pause command. */
  public final void y() {
    k.run();
  }

  /** Runs the play command. */
  public final void z() {
    j.run();
  }

  /** Runs the pending load command. */
  public final void D() {
    Runnable command = h;
    h = null;
    if (command != null) {
      command.run();
    }
  }

  /** Drops a pending load command. */
  public final void E() {
    h = null;
  }

  /** Drops the duration results still waiting. */
  public final void F() {
    f.clear();
  }

  /** Reports a failed call to the player service. */
  public static void G() {
  }
}
